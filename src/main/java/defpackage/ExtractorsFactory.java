/*
 * Each call returns new MP4 and ADTS extractors, in that order.
 */
package defpackage;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements ExtractorsProvider {
  @Override
  public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    int flags = ExtractorConstants.flags;
    return new Extractor[] {new Mp4Extractor(), new AdtsExtractor()};
  }
}
