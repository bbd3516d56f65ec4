/*
 * Supplies AssetFileDescriptors for the UriFetcher base class. It opens the content URI read-only
 * through the content resolver, reports AssetFileDescriptor as its data class, and closes a
 * descriptor by casting the untyped object handed to close.
 */
package defpackage;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends UriFetcher {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public Class getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected void close(Object obj) throws IOException {
    // The cast assumes the object came from openResource; any other type throws
    // ClassCastException.
    closeDescriptor((AssetFileDescriptor) obj);
  }

  protected void closeDescriptor(AssetFileDescriptor assetFileDescriptor) throws IOException {
    assetFileDescriptor.close();
  }

  @Override
  protected AssetFileDescriptor openResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
    AssetFileDescriptor descriptor =
        contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null; turning that into FileNotFoundException gives
    // callers a single failure path.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return descriptor;
  }
}
