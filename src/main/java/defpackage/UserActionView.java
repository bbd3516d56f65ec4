/*
 * Custom frame layout that inflates a row with an icon, title, subtitle and button, and delegates
 * its behaviour to a lazily created user-action object. That object receives a binder that writes
 * text to the title and subtitle and swaps the icon between the checked and unchecked drawables.
 * Outside the layout editor the object is a theme toggle built from the service locator; inside
 * the editor it does nothing. Window attach and detach, button clicks and view-model binding are
 * all forwarded to it.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class UserActionView extends FrameLayout {
    private final View actionRoot;
    private final View actionButton;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final LazyValue userAction;

    public UserActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The row must be inflated first, because every findChild lookup below searches inside it.
        this.actionRoot = ViewBinder.INSTANCE.inflate(this, LayoutIds.userActionView);
        this.actionButton = findChild(ResourceIds.userActionButton);
        this.iconView = (ImageView) findChild(ResourceIds.userActionIcon);
        this.titleView = (TextView) findChild(ResourceIds.userActionTitle);
        this.subtitleView = (TextView) findChild(ResourceIds.userActionSubtitle);
        // Deferring creation means the service locator is not touched until attach, a click or
        // setViewModel first asks for the action.
        this.userAction = LazyFactory.INSTANCE.create(() -> lazyUserAction(this));
        // Clicks go through the lazy getter, so whichever of attach, click or binding comes first
        // creates the action.
        this.actionButton.setOnClickListener(view ->
                onButtonClick(this, view));
    }

    private static final void onButtonClick(UserActionView view, View it) {
        view.getUserAction().onButtonClicked();
    }

    /**
     * Static accessors let the anonymous binder reach the private child views.
     */
    public static final ImageView getIconView(UserActionView self) { return self.iconView; }
    public static final TextView getSubtitleView(UserActionView self) { return self.subtitleView; }
    public static final TextView getTitleView(UserActionView self) { return self.titleView; }

    private final View findChild(int r) {
        return actionRoot.findViewById(r);
    }

    private final ViewLifecycleListener getUserAction() {
        return (ViewLifecycleListener) userAction.getValue();
    }

    private final CheckableLabel createViewBinder() {
        return new CheckableLabel() {
            @Override
            public void setPrimaryText(String text) {
                UserActionView.getTitleView(UserActionView.this).setText(text);
            }

            @Override
            public void setSecondaryText(String text) {
                UserActionView.getSubtitleView(UserActionView.this).setText(text);
            }

            @Override
            public void setChecked(boolean checked) {
                // true selects the checked drawable and false the unchecked one, so the icon
                // mirrors the toggle state.
                int icon = checked ? DrawableIds.checkedIcon : DrawableIds.uncheckedIcon;
                UserActionView.getIconView(UserActionView.this).setImageResource(icon);
            }
        };
    }

    private final ViewLifecycleListener createUserAction() {
        // In the layout editor a no-op action is returned, so the service locator is never
        // consulted there.
        if (isInEditMode()) return new NoOpUserAction();
        CheckableLabel binder = createViewBinder();
        ServiceLocator2.ServiceAccessor svc = ServiceLocator2.accessor;
        // The queue, handler access and theme manager are all read from the same accessor at the
        // moment of creation.
        return new ThemeToggle(binder, svc.getQueue(), svc.getHandlerAccess2(), svc.getThemeManager2());
    }

    private static final ViewLifecycleListener lazyUserAction(UserActionView self) {
        return self.createUserAction();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forwarding after the super call lets the action react to attach once the framework has
        // attached the view.
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    public final void setViewModel(ViewLifecycleListener.ViewCallback viewModel) {
        // Binding goes through the lazy getter, so calling this before attach still creates the
        // action and binds the view model to it.
        getUserAction().bind(viewModel);
    }

    // Default-arguments constructor: bits of mask select the default for attrs (2) and defStyleAttr (4).
    public UserActionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // With mask 6 both defaults apply, giving null attrs and style 0. With mask 2 only attrs
        // becomes null and the given style is kept.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** In the layout editor the row does nothing. */
    private static final class NoOpUserAction implements ViewLifecycleListener {
        NoOpUserAction() { }

        @Override
        public void onButtonClicked() { }

        @Override
        public void bind(ViewCallback viewModel) { }

        @Override
        public void onAttachedToWindow() { }

        @Override
        public void onDetachedFromWindow() { }
    }
}
