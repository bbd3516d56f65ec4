/*
 * Declares a binder interface built around MediaContentStub values. Four calls share a list,
 * content and AssetCallback signature, and resolve derives a MediaContentStub from two others plus
 * a key and an extra. The remaining calls cancel, close, set a listener or start a load.
 */
package defpackage;

import android.os.IInterface;

import java.util.List;

public interface ClearcutServiceCallbacks extends IInterface {
    void cancel(MediaContentStub content);

    void close(MediaContentStub content);

    void getAssets(List items, MediaContentStub content, AssetCallback callback);

    void listAssets(List items, MediaContentStub content, AssetCallback callback);

    void queryAssets(List items, MediaContentStub content, AssetCallback callback);

    void queryList(List items, MediaContentStub content, AssetCallback callback);

    MediaContentStub resolve(MediaContentStub source, MediaContentStub target, String key, MediaContentStub extra);

    void setListener(Listener listener);

    void startLoad(MediaContentStub content, LoadParams params, LoadListener listener);
}
