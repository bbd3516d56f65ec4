/*
 * Builds the page that asks to draw over other apps. A presenter drives it through an inner view
 * object: it sets the stage, which relabels the main button and hides the skip button once the
 * permission is granted, and it fills the list of items. The main button calls the presenter's
 * onStart and the other its onPause. The presenter is told when this page attaches to and detaches
 * from the window, so it is active only while the page is shown.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.List;

/**
 * Onboarding's sixth page: the permission to draw over other apps, which the floating windows
 * need. Its main button asks for it, then goes on; the other goes on without it.
 */
public final class OnBoardingSixthPageView extends OnBoardingPageView {

    /**
     * Holds the rows the presenter hands over through setItems.
     */
    private final ItemListHolder adapter = new ItemListHolder();
    private final TextView primaryButtonText;
    private final View secondaryButton;
    private final PermissionScreenActions userAction;

    public OnBoardingSixthPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_permission);
        final RecyclerView items = findViewById(R.id.on_boarding_permission_items);
        items.setLayoutManager(new LinearLayoutManager(context));
        items.setAdapter(adapter);
        primaryButtonText = findViewById(R.id.on_boarding_permission_primary_text);
        secondaryButton = findViewById(R.id.on_boarding_permission_secondary);
        // Built only after the button fields are set, because the view handed to the presenter
        // writes to them.
        userAction = createUserAction();
        findViewById(R.id.on_boarding_permission_primary).setOnClickListener(view -> userAction.onStart());
        secondaryButton.setOnClickListener(view -> userAction.onPause());
    }

    private PermissionScreenActions createUserAction() {
        final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
        // The page stack comes from this page, while the other collaborators come from the service
        // locator.
        return new PermissionScreenPresenter(createView(), services.getQueue(), new NavigationBarDetector(), new InsetsHelper(),
                services.getController(), services.getBillingController(), services.getBridge(), services.getPageFlow(),
                services.getActivityRef(), services.getReceiverStore(), services.getValueStore(), getPageStack(),
                services.getOverrideStore(), services.getAuthStore(), services.getHandlerAccess2(), services.getColorSource());
    }

    private PermissionScreenView createView() {
        return new PermissionScreenView() {
            @Override
            public void setStage(PermissionStage stage) {
                // Once granted, the main button goes on and there is nothing to skip.
                final boolean granted = stage == PermissionStage.POST_PERMISSION;
                primaryButtonText.setText(granted ? R.string.typewriter_continue : R.string.on_boarding_permission_allow);
                secondaryButton.setVisibility(DimenConverter.toVisibility(!granted));
            }

            @Override
            public void setItems(List items) {
                adapter.setItems(items);
            }

            @Override
            public Activity getActivity() {
                // Casts the context, so the page must be inflated with an Activity context or this
                // throws ClassCastException.
                return (Activity) getContext();
            }

            @Override
            public float dpToPx(float dp) {
                return DimenConverter.dpToPx(dp);
            }

            @Override
            public int getScreenHeight() {
                // Full display height in pixels, taken from the display metrics rather than from
                // this view's own size.
                return getResources().getDisplayMetrics().heightPixels;
            }

            @Override
            public void close() {
                // Finishes the whole activity instead of popping this page off the stack.
                getActivity().finish();
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after super, so the view is already attached when the presenter starts.
        userAction.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called on every detach, which stops the presenter when the page leaves the window.
        userAction.onDetachedFromWindow();
    }
}
