package defpackage;

import android.os.Bundle;

/**
 * Supplies a Bundle.
 */
public interface BundleSource {
    Bundle getBundle();
}
