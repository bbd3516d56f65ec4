/*
 * Writes the stored version string into the given Bundle under the key omid_v. The argument must
 * be a Bundle, or the cast throws.
 */
package defpackage;

import android.os.Bundle;

public final class OmidVersionSetter implements BundleConsumer {
    private final String omidVersion;

    public OmidVersionSetter(String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public final void apply(Object obj) {
        BundleWriter.putString((Bundle) obj, "omid_v", this.omidVersion);
    }
}
