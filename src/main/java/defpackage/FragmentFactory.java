/*
 * Abstract base: subclasses supply view lookup by id and a readiness flag, while createFragment
 * defaults to AndroidX Fragment.instantiate, which builds a fragment from its class name and
 * arguments.
 */
package defpackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory {
    public abstract View findViewById(int i);

    public abstract boolean isReady();

    public Fragment createFragment(Context context, String str, Bundle bundle) {
        return Fragment.instantiate(context, str, bundle);
    }
}
