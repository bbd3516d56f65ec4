package defpackage;

import android.content.res.AssetManager;
import java.io.IOException;

/**
 * Opens an asset by its path; subclasses say how to open and close it.
 */
public abstract class AssetLoader {
    protected final AssetManager assetManager;
    protected final String assetPath;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    /**
     * The type of the object that open returns.
     */
    public abstract Class getDataClass();

    protected abstract void close(Object data) throws IOException;

    /**
     * close must later get back the same object this returns.
     */
    protected abstract Object open(AssetManager assetManager, String path) throws IOException;
}
