/*
 * A banner view that inflates its layout and finds its icon, title and subtitle children. It hands
 * clicks and view models to a UserAction that is built lazily. In the layout editor that action is
 * an EmptyUserAction. Otherwise it is an ActionBannerPresenter fed with ServiceLocator2 services
 * and with a ViewCallback that writes into the child views. Clicks and setViewModel both go
 * through getUserAction, so whichever comes first triggers creation.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionBannerView extends FrameLayout {
    /**
     * Field initializers run in declaration order, so the layout must be inflated here before the
     * findView calls below, which search rootView.
     */
    private final View rootView = ViewBinder.INSTANCE.inflate(this, R.layout.view_action_banner);
    private final View clickableArea = this.findView(R.id.clickable_area);
    private final ImageView iconView = (ImageView)this.findView(R.id.icon);
    private final TextView titleView = (TextView)this.findView(R.id.title);
    private final TextView subtitleView = (TextView)this.findView(R.id.subtitle);
    private final LazyValue userActionLazy;

    public ActionBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ActionBannerView bannerView = this;
        // Building the action is deferred to the first getUserAction call instead of running
        // during construction, so services are not resolved while the view is still being created.
        this.userActionLazy = LazyFactory.INSTANCE.create(() -> bannerView.createUserAction());
        this.clickableArea.setOnClickListener((View view) -> ActionBannerView.handleClick(bannerView, view));
    }

    public ActionBannerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For
        // example, mask 6 calls the main constructor with (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final View findView(int id) {
        return this.rootView.findViewById(id);
    }

    private final UserAction getUserAction() {
        return (UserAction)this.userActionLazy.getValue();
    }

    private final ViewCallback createViewCallback() {
        return new ViewCallback() {
            @Override
            public void setIcon(Integer icon) {
                // A null icon clears the image rather than being unboxed, which would throw
                // NullPointerException.
                if(icon == null) {
                    ActionBannerView.this.iconView.setImageDrawable(null);
                    return;
                }
                ActionBannerView.this.iconView.setImageResource(((int)icon));
            }

            @Override
            public void setSubtitle(String s) {
                ActionBannerView.this.subtitleView.setText(s);
            }

            @Override
            public void setTitle(String s) {
                ActionBannerView.this.titleView.setText(s);
            }
        };
    }

    private final UserAction createUserAction() {
        if(this.isInEditMode()) {
            return new EmptyUserAction();
        }
        return new ActionBannerPresenter(this.createViewCallback(), ServiceLocator2.access.getQueue(), ServiceLocator2.access.getSensor(), ServiceLocator2.access.getReceiverStore(), ServiceLocator2.access.getMetricStore().forName(this.getResources().getString(R.string.ads_banner)), ServiceLocator2.access.getHandlerAccess2());
    }

    private static final void handleClick(ActionBannerView bannerView, View view) {
        bannerView.getUserAction().onClick();
    }

    public final void setViewModel(FavoriteFeature viewModel) {
        this.getUserAction().bindViewModel(viewModel);
    }
}
