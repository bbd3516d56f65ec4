package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The icons of the bookmark row menu's actions.
 */
public final class ActionIcons {

    /**
     * Drawable resource ids; the menu reads each action's icon from here.
     */
    public static final int OPEN = R.drawable.action_open;
    public static final int RENAME = R.drawable.action_rename;
    public static final int EDIT_URL = R.drawable.action_edit_url;
    public static final int DELETE = R.drawable.action_delete;

    /**
     * No instances; only the constants are used.
     */
    private ActionIcons() {
    }
}
