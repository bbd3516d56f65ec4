package defpackage;

import android.os.IInterface;

/**
 * Binder wrapper around an object handed across processes.
 */
public interface MediaContentStub extends IInterface {
}
