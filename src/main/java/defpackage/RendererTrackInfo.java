/*
 * Holds track mapping results for each renderer. These are names, types, track groups, support
 * flags indexed by renderer, group and track, limits on mixed-MIME adaptation, and a separate
 * unmapped group list. getAdaptiveSupport combines the flags of one group into a single adaptive
 * level.
 */
package defpackage;

import java.util.Arrays;

public final class RendererTrackInfo {
    private final TrackGroupList[] trackGroups;
    private final String[] rendererNames;
    private final int[] rendererTypes;
    /**
     * Indexed as [renderer][group][track]. getAdaptiveSupport reads the low three bits and the
     * bits valued 8 and 16.
     */
    private final int[][][] support;
    private final TrackGroupList unmappedTrackGroups;
    private final int[] mixedMimeAdaptation;

    RendererTrackInfo(String[] rendererNames, int[] rendererTypes, TrackGroupList[] trackGroups,
                      int[] mixedMimeAdaptation, int[][][] support, TrackGroupList unmappedTrackGroups) {
        this.rendererNames = rendererNames;
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
        this.support = support;
        this.mixedMimeAdaptation = mixedMimeAdaptation;
        this.unmappedTrackGroups = unmappedTrackGroups;
    }

    /**
     * Picks the tracks whose low three flag bits equal 4 and takes the minimum of their 8 and 16
     * bits, starting from 16. When their sample MIME types differ, the result is also capped by
     * mixedMimeAdaptation[i]. For example, masked values 16 and 8 give 8, and with two MIME types
     * and a cap of 0 they give 0. With no qualifying track the result is 16. The argument z is not
     * read.
     */
    public final int getAdaptiveSupport(int i, int i2, boolean z) {
        int length =
                this.trackGroups[i].get(i2).length;
        int i3 = 0;
        int[] indices = new int[length];
        int i4 = 0;
        for (int i5 = 0; i5 < length; i5++) {
            // Only an exact value of 4 in the low three bits qualifies the track.
            if ((this.support[i][i2][i5] & 7) == 4) {
                indices[i4] = i5;
                i4++;
            }
        }
        int[] trackIndices = Arrays.copyOf(indices, i4);
        String str = null;
        boolean multipleMimeTypes = false;
        int adaptiveSupport = 16;
        // The first qualifying track's MIME type is the reference, and each later track is
        // compared against it.
        for (int i6 : trackIndices) {
            String str2 = this.trackGroups[i].get(i2).getFormat(i6).sampleMimeType;
            int i7 = i3 + 1;
            if (i3 == 0) {
                str = str2;
            } else {
                multipleMimeTypes |= !Constants2.areEqual(str, str2);
            }
            // Reads support by the track index i6, so it takes the flags of the chosen tracks.
            adaptiveSupport = Math.min(adaptiveSupport, this.support[i][i2][i6] & 24);
            i3 = i7;
        }
        return multipleMimeTypes ? Math.min(adaptiveSupport, this.mixedMimeAdaptation[i]) : adaptiveSupport;
    }

    public final int getTrackSupport(int i, int i2, int i3) {
        return this.support[i][i2][i3];
    }

    public final int getRendererType(int i) {
        return this.rendererTypes[i];
    }

    public final TrackGroupList getTrackGroups(int i) {
        return this.trackGroups[i];
    }

    public final TrackGroupList getUnmappedTrackGroups() {
        return this.unmappedTrackGroups;
    }
}
