package defpackage;

import android.os.IInterface;

/**
 * Binder interface of an interscroller ad.
 */
public interface InterscrollerAd extends IInterface {
}
