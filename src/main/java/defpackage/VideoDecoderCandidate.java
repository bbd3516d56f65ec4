/*
 * Scores one video format of a track group for track selection. The constructor derives boolean
 * traits, sizes, a preferred mime position, a codec rank and a support tier from the format, the
 * selection config and the renderer's support bits. compareCapabilities orders candidates by these
 * traits. compareSupport orders them by pixel count and then bitrate, in a direction chosen from
 * the first candidate. isSameCodec groups candidates by mime type and by their secure and tunnel
 * flags.
 */
package defpackage;

final class VideoDecoderCandidate extends DecoderCandidate {
    private final VideoTrackConfig trackConfig;
    private final boolean withinFrameRateLimit;
    private final boolean hasNonNegativeValues;
    private final boolean hardwareAccelerated;
    private final boolean highFrameRate;
    private final boolean isBaseProfile;
    private final boolean isSecureCapable;
    private final boolean isTunnelCapable;
    private final int bitrate;
    private final int maxPixels;
    private final int decoderSupportFlags;
    private final int preferredMimeIndex;
    private final int codecRank;
    private final int supportLevel;

    public VideoDecoderCandidate(int trackGroupId, MediaTrackGroup trackGroup, int trackIndex,
                                  VideoTrackConfig config, int formatSupport, int adaptiveSupport,
                                  boolean checkContentTypeChange) {
        super(trackGroupId, trackGroup, trackIndex);
        trackConfig = config;
        // These are the adaptive support bits needed for tier 2. When non-seamless adaptation is
        // allowed, mask 24 accepts either bit 16 or bit 8; otherwise only bit 16 counts.
        int requiredBits = config.allowNonSeamlessAdaptation ? 24 : 16;
        // An unknown frame rate (-1) passes, and a known rate passes when it is not above
        // Integer.MAX_VALUE as a float. The flag is false whenever checkContentTypeChange is
        // false.
        withinFrameRateLimit = checkContentTypeChange
                && (format.frameRate == -1.0f || format.frameRate <= 2147483647f);
        // Each of width, height, frame rate and bitrate passes if it is unknown (-1) or
        // non-negative, and all four must pass. For example, width -5 fails the whole check.
        hasNonNegativeValues = checkContentTypeChange
                && (format.width == -1 || format.width >= 0)
                && (format.height == -1 || format.height >= 0)
                && (format.frameRate == -1.0f || format.frameRate >= 0)
                && (format.bitrate == -1 || format.bitrate >= 0);
        hardwareAccelerated = TrackSelector.isSupported(formatSupport, false);
        // An unknown frame rate counts as not high. For example, 30 fps sets the flag and 5 fps
        // does not.
        highFrameRate = format.frameRate != -1.0f && format.frameRate >= 10.0f;
        bitrate = format.bitrate;
        maxPixels = format.pixelCount();
        decoderSupportFlags = TrackSelector.flagScore(format.flags, 0);
        // True when no flags are set or when the lowest flag bit is set.
        isBaseProfile = format.flags == 0 || (format.flags & 1) != 0;
        // Integer.MAX_VALUE marks a mime type absent from the preferred list, and the first match
        // wins. For example, with a list of hevc then avc, an avc format gets index 1 and an av01
        // format gets MAX_VALUE.
        int prefIndex = Integer.MAX_VALUE;
        for (int i = 0; i < config.preferredMimeTypes.size(); i++) {
            if (format.mimeType != null && format.mimeType.equals(config.preferredMimeTypes.get(i))) {
                prefIndex = i;
                break;
            }
        }
        preferredMimeIndex = prefIndex;
        // Mask 0x180 covers bits 256 and 128, so this is true only when 128 is set and 256 is
        // clear.
        isSecureCapable = (formatSupport & 0x180) == 128;
        isTunnelCapable = (formatSupport & 64) == 64;
        String mime = format.mimeType;
        int rank;
        // A null mime type is switched on as an empty string, which avoids a NullPointerException
        // and falls through to rank 0.
        switch (mime != null ? mime : "") {
            case "video/av01":
                rank = 4;
                break;
            case "video/hevc":
                rank = 3;
                break;
            case "video/x-vnd.on2.vp9":
                rank = 2;
                break;
            case "video/avc":
                rank = 1;
                break;
            case "video/dolby-vision":
                rank = 5;
                break;
            default:
                rank = 0;
                break;
        }
        codecRank = rank;
        int tier = 0;
        // Tier 0 applies if flag bit 16384 is set, if the format is unsupported, or if the frame
        // rate is over the limit while the config disallows exceeding it. Tier 1 applies when the
        // format is supported, exceeding capabilities if the config allows. Tier 2 additionally
        // needs strict support, non-negative values, a frame rate within the limit, a known
        // bitrate and one of the required adaptive bits.
        if ((format.flags & 16384) == 0 && TrackSelector.isSupported(formatSupport, config.exceedCapabilitiesIfNeeded)
                && (withinFrameRateLimit || config.exceedLimitsIfNeeded)) {
            tier = 1;
            if (TrackSelector.isSupported(formatSupport, false) && hasNonNegativeValues && withinFrameRateLimit
                    && format.bitrate != -1 && (requiredBits & formatSupport) != 0) {
                tier = 2;
            }
        }
        supportLevel = tier;
    }

    public static int compareSupport(VideoDecoderCandidate a, VideoDecoderCandidate b) {
        // The direction depends only on a. When a is within the frame-rate limit and hardware
        // accelerated, the plain value ordering is used; otherwise the reversed one is used.
        Ordering orderingLow = a.withinFrameRateLimit && a.hardwareAccelerated
                ? TrackSelector.formatValueOrdering() : TrackSelector.formatValueOrdering().reversed();
        return CompareChain.start()
                .compareWith(a.maxPixels, b.maxPixels, orderingLow)
                .compareWith(a.bitrate, b.bitrate, orderingLow)
                .result();
    }

    public static int compareCapabilities(VideoDecoderCandidate a, VideoDecoderCandidate b) {
        // Each step is consulted only when all earlier steps tie. Hardware acceleration therefore
        // outranks support flags, which outrank profile, and so on down to tunnel capability.
        CompareChain chain = CompareChain.start()
                .compareFlags(a.hardwareAccelerated, b.hardwareAccelerated)
                .compareInts(a.decoderSupportFlags, b.decoderSupportFlags)
                .compareFlags(a.isBaseProfile, b.isBaseProfile)
                .compareFlags(a.highFrameRate, b.highFrameRate)
                .compareFlags(a.withinFrameRateLimit, b.withinFrameRateLimit)
                .compareFlags(a.hasNonNegativeValues, b.hasNonNegativeValues)
                .compareWith(a.preferredMimeIndex, b.preferredMimeIndex, Ordering.defaultOrdering().reversed())
                .compareFlags(a.isSecureCapable, b.isSecureCapable)
                .compareFlags(a.isTunnelCapable, b.isTunnelCapable);
        // Codec rank breaks remaining ties only when a is both secure and tunnel capable. The
        // ranks are dolby-vision 5, av01 4, hevc 3, vp9 2, avc 1 and any other type 0.
        if (a.isSecureCapable && a.isTunnelCapable) {
            chain = chain.compareInts(a.codecRank, b.codecRank);
        }
        return chain.result();
    }

    @Override
    public final int getSupportLevel() {
        return supportLevel;
    }

    @Override
    public final boolean isSameCodec(DecoderCandidate other) {
        // other must be a VideoDecoderCandidate, or this cast throws ClassCastException.
        VideoDecoderCandidate b = (VideoDecoderCandidate) other;
        return Constants2.areEqual(format.mimeType, b.format.mimeType)
                && isSecureCapable == b.isSecureCapable
                && isTunnelCapable == b.isTunnelCapable;
    }
}
