/*
 * Defines an abstract contextual action mode. Subclasses supply the menu, inflater, title,
 * subtitle and custom view, and they also handle finish and invalidate. The base class keeps only
 * two values of its own, a tag object and a title-optional flag, which it stores and returns
 * unchanged. ActionModeCallback receives the create, prepare, item-click and destroy events of a
 * mode.
 */
package defpackage;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    /**
     * Caller-owned value that the base class never reads or changes.
     */
    private Object tag;
    private boolean titleOptional;

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

        boolean onCreateActionMode(ActionMode actionMode, Menu menu);

        void onDestroyActionMode(ActionMode actionMode);

        boolean onPrepareActionMode(ActionMode actionMode, Menu menu);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isUiFocusable();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int i);

    public abstract void setTitle(CharSequence charSequence);

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Only stored here; any effect on how the title is shown depends on code that reads
     * isTitleOptional.
     */
    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public boolean isTitleOptional() {
        return this.titleOptional;
    }
}
