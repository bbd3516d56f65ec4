/*
 * Gates a video capability check on Constants2.SDK_INT and on a static cached flag that
 * getCachedResult and setCachedResult read and write.
 */
package defpackage;

import android.media.MediaCodecInfo;

abstract class CodecCapabilityHelper {

  private static Boolean supportsDynamicRangeParams;

  public static int supportsDynamicRangeParams(MediaCodecInfo.VideoCapabilities videoCaps, int width, int height, double frameRate) {
    // Below 29 the check is skipped and 0 is returned; at 29 or above the call delegates unless
    // the cached flag is true.
    if (Constants2.SDK_INT < 29) {
      return 0;
    }
    Boolean supported = CodecCapabilityHelper.supportsDynamicRangeParams;
    if (supported == null || !supported) {
      return VideoCapabilityChecker.evaluate(videoCaps, width, height, frameRate);
    }
    return 0;
  }

  static Boolean getCachedResult() {
    return supportsDynamicRangeParams;
  }

  static void setCachedResult(Boolean cachedResult) {
    supportsDynamicRangeParams = cachedResult;
  }
}
