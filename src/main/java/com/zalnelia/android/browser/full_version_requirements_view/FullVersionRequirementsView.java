/*
 * Shows either a full-version lock panel or a help panel inside a frame, depending on the state a
 * presenter pushes to it. The layout is inflated into the frame during field initialization, and
 * each child view is looked up from it. The presenter is created lazily on its first use, which is
 * normally the first attach. It receives an anonymous screen that maps each state type to panel
 * visibility and text. Attach and detach are forwarded to that one presenter; in the layout editor
 * a no-op action is used instead.
 */
package com.zalnelia.android.browser.full_version_requirements_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnelia.android.browser.R;

import defpackage.DimenConverter;
import defpackage.Equality;
import defpackage.FullVersionEmptyState;
import defpackage.FullVersionHelpState;
import defpackage.FullVersionLockedState;
import defpackage.FullVersionRequirementsScreen;
import defpackage.FullVersionRequirementsState;
import defpackage.FullVersionRequirementsUserAction;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.NoWhenBranchException;
import defpackage.ServiceLocator2;
import defpackage.SubscriptionPresenter;
import defpackage.ViewBinder;

public final class FullVersionRequirementsView extends FrameLayout {

    /**
     * No-op action used in edit mode, so the preview never builds the presenter or asks the
     * service locator for anything.
     */
    public static final class EmptyUserAction implements FullVersionRequirementsUserAction {

        EmptyUserAction() {
        }

        @Override
        public void onAttachedToWindow() {
            // Empty implementation.
        }

        @Override
        public void onDetachedFromWindow() {
            // Empty implementation.
        }
    }

    /**
     * Field initializers run in order after the FrameLayout constructor, so this inflation must
     * stay above every findView field that reads contentView.
     */
    @NonNull
    private final View contentView = ViewBinder.INSTANCE.inflate(this, R.layout.view_floating_browser_error);

    @NonNull
    private final View lockView = findView(R.id.full_version_view_lock);

    @NonNull
    private final TextView titleText = findView(R.id.full_version_view_title);

    @NonNull
    private final View helpView = findView(R.id.full_version_view_help);

    @NonNull
    private final TextView messageText = findView(R.id.full_version_view_message);

    @NonNull
    private final TextView subtitleText = findView(R.id.full_version_view_subtitle);

    @NonNull
    private final TextView actionText = findView(R.id.full_version_view_action);

    /**
     * Built on the first getValue call and reused afterwards, so every later attach and detach
     * goes to the same action object.
     */
    @NonNull
    private final LazyValue<FullVersionRequirementsUserAction> userActionLazy = LazyFactory.INSTANCE.create(() ->
        FullVersionRequirementsView.this.createUserAction()
    );

    @NonNull
    private FullVersionRequirementsUserAction getUserAction() {
        return userActionLazy.getValue();
    }

    /**
     * The cast is unchecked, so an id whose view has the wrong type fails with a
     * ClassCastException where the result is assigned.
     */
    @NonNull
    private <T extends View> T findView(@IdRes int viewId) {
        //noinspection unchecked
        return (T) contentView.findViewById(viewId);
    }

    @NonNull
    private FullVersionRequirementsScreen createStateListener() {
        return new FullVersionRequirementsScreen() {
            @Override
            public void showState(FullVersionRequirementsState state) {
                // Both panels are hidden for any state that is neither locked nor help, including
                // the empty state, before the early return below.
                lockView.setVisibility(DimenConverter.INSTANCE.toVisibility(state instanceof FullVersionLockedState));
                helpView.setVisibility(DimenConverter.INSTANCE.toVisibility(state instanceof FullVersionHelpState));

                // The empty state only hides the panels; the texts keep their previous values.
                if (Equality.areEqual(state, FullVersionEmptyState.INSTANCE)) {
                    return;
                }

                if (state instanceof FullVersionLockedState) {
                    titleText.setText(((FullVersionLockedState) state).getTitle());
                } else if (state instanceof FullVersionHelpState) {
                    final FullVersionHelpState stateMessage = (FullVersionHelpState) state;
                    messageText.setText(stateMessage.getMessage());
                    subtitleText.setText(stateMessage.getSubtitle());
                    @Nullable final String differentActionMessage = stateMessage.getActionMessage();
                    // The action text shows only with a message; without one it hides and keeps
                    // its old text.
                    actionText.setVisibility(DimenConverter.INSTANCE.toVisibility(differentActionMessage != null));
                    if (differentActionMessage == null) {
                        return;
                    }
                    actionText.setText(differentActionMessage);
                } else {
                    // Any state type other than empty, locked or help ends here.
                    throw new NoWhenBranchException();
                }
            }
        };
    }

    @NonNull
    private FullVersionRequirementsUserAction createUserAction() {
        if (isInEditMode()) {
            return new EmptyUserAction();
        }

        // The presenter receives the screen built above, so every state it pushes goes through
        // showState.
        return new SubscriptionPresenter(
            createStateListener(),

            ServiceLocator2.Companion.getData(),
            ServiceLocator2.Companion.getBridgeClient(),
            ServiceLocator2.Companion.getOverrideStore(),
            ServiceLocator2.Companion.getHandlerAccess2());
    }

    public FullVersionRequirementsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullVersionRequirementsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resolves the lazy action, so the first attach creates the presenter before it forwards
        // the call.
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }
}
