package defpackage;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/**
 * The app's activities: a component activity whose back presses go through its dispatcher.
 */
public abstract class BaseActivity extends ComponentActivity {

    public final OnBackPressedDispatcher getBackDispatcher() {
        // BackCallback instances register here to take back presses.
        return getOnBackPressedDispatcher();
    }
}
