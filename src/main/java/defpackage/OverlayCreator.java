package defpackage;

import android.os.IInterface;

/**
 * The binder interface that creates ad overlays.
 */
public interface OverlayCreator extends IInterface {
}
