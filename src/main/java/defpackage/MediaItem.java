/*
 * Immutable description of a media entry. It keeps the URI, subtitle configurations and DRM
 * configuration as given. The media id, cache key and tag are stored as null, and the start
 * position is stored as a fixed sentinel. equals and hashCode depend only on the URI, the subtitle
 * list and the DRM configuration, because every other term compares or adds constants.
 */
package defpackage;

import android.net.Uri;

import java.util.List;

public final class MediaItem {
    /**
     * Indices 0 to 7 written in base 36, so each key is a single character from "0" to "7".
     */
    private static final String FIELD_KEY_0 = Integer.toString(0, 36);
    private static final String FIELD_KEY_1 = Integer.toString(1, 36);
    private static final String FIELD_KEY_2 = Integer.toString(2, 36);
    private static final String FIELD_KEY_3 = Integer.toString(3, 36);
    private static final String FIELD_KEY_4 = Integer.toString(4, 36);
    private static final String FIELD_KEY_5 = Integer.toString(5, 36);
    private static final String FIELD_KEY_6 = Integer.toString(6, 36);
    private static final String FIELD_KEY_7 = Integer.toString(7, 36);
    public static final ConfigProvider CREATOR = new ItemCreator();
    public final Uri uri;
    public final String mediaId;
    public final List subtitleConfigurations;
    public final String customCacheKey;
    public final DrmConfiguration drmConfiguration;
    public final List streamKeys;
    public final Object tag;
    public final long startPositionUs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem other2 = (MediaItem) other;
        return this.uri.equals(other2.uri) && Constants2.areEqual(null, null) && Constants2.areEqual(null, null) && Constants2.areEqual(null, null) && this.subtitleConfigurations.equals(other2.subtitleConfigurations) && Constants2.areEqual(null, null) && this.drmConfiguration.equals(other2.drmConfiguration) && Constants2.areEqual(null, null) && Constants2.areEqual(Long.valueOf(-9223372036854775807L), Long.valueOf(-9223372036854775807L));
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with powers of 31: 923521 is 31^4 and 961 is 31^2. The final 31L
        // moves the arithmetic to long before the sentinel constant is added, and the cast keeps
        // the low 32 bits.
        return (int) ((((this.uri.hashCode() * 923521) + this.subtitleConfigurations.hashCode()) * 961 + this.drmConfiguration.hashCode()) * 31 * 31L + -9223372036854775807L);
    }

    MediaItem(Uri uri, String mediaId, BaseMarker2 localConfiguration, ClippingConfiguration clippingConfiguration, List subtitleConfigurations, String customCacheKey, DrmConfiguration drmConfiguration, Object tag, long liveOffsetUs, AdsConfiguration adsConfiguration) {
        this.uri = uri;
        int sdkInt = MediaUtil.SDK_INT;
        this.mediaId = null;
        this.subtitleConfigurations = subtitleConfigurations;
        this.customCacheKey = null;
        this.drmConfiguration = drmConfiguration;
        // streamKeys comes from a builder that receives no elements in this constructor.
        ImmutableListBuilder builder = new ImmutableListBuilder();
        if (drmConfiguration.size() > 0) {
            IteratorHelper.checkElement(drmConfiguration.get(0));
            throw null;
        }
        this.streamKeys = builder.build();
        this.tag = null;
        // The start position is fixed at -9223372036854775807, which is one above Long.MIN_VALUE.
        this.startPositionUs = -9223372036854775807L;
    }
}
