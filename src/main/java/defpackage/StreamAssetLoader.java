/*
 * Asset loader that opens a named asset from the AssetManager as an InputStream and closes it
 * through closeStream, which subclasses can override.
 */
package defpackage;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class StreamAssetLoader extends AssetLoader {
    public StreamAssetLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    protected void close(Object obj) throws IOException {
        // The cast relies on the object coming from open, which returns an InputStream.
        closeStream((InputStream) obj);
    }

    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    protected InputStream open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
