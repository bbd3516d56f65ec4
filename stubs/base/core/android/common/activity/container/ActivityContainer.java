package base.core.android.common.activity.container;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the maker's base library's activity container, which is not served: the activity
 * that hosts a view, handed to the view so that what it builds reaches the activity and its
 * lifecycle.
 */
public final class ActivityContainer {

    private final ComponentActivity activity;

    public ActivityContainer(ComponentActivity activity) {
        this.activity = activity;
    }

    public ComponentActivity getActivity() {
        return activity;
    }
}
