/*
 * Inflates a two-product card layout and keeps, for each of the slots PRODUCT_1 and PRODUCT_2, its
 * feature container, button, card and title view. Taps on either button pass that slot to a
 * UserAction obtained through getUserAction. Outside edit mode that action is a
 * SubscriptionManager given a ProductViewListener that writes titles, card colours and feature
 * rows back into these views; in edit mode it is a NoOpUserAction. Window attach and detach are
 * forwarded to the same holder after the framework's own handling.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductCardView extends FrameLayout {

    private final View rootView;
    /**
     * Each of these four maps holds exactly the keys PRODUCT_1 and PRODUCT_2, pointing at views
     * found in rootView.
     */
    private final Map featureContainers;
    private final Map clickTargets;
    private final Map cards;
    private final Map productTitles;
    private final TextView titleView;
    /**
     * Holds what resolveUserAction returns; clicks, attach and detach all read it through
     * getUserAction.
     */
    private final LazyValue userActionHolder;

    public interface TitleListener {
        void onTitleChanged(String title);
    }

    public ProductCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because every findChildView call below searches rootView.
        this.rootView = ViewBinder.instance.inflate(this, LayoutIds.productCards);
        Map map = ImmutableMapFactory.mapOf(
                MimePair.of(ProductSlot.PRODUCT_1, findChildView(ResourceIds.product1Features)),
                MimePair.of(ProductSlot.PRODUCT_2, findChildView(ResourceIds.product2Features))
        );
        this.featureContainers = map;
        this.clickTargets = ImmutableMapFactory.mapOf(
                MimePair.of(ProductSlot.PRODUCT_1, findChildView(ResourceIds.product1Button)),
                MimePair.of(ProductSlot.PRODUCT_2, findChildView(ResourceIds.product2Button))
        );
        this.cards = ImmutableMapFactory.mapOf(
                MimePair.of(ProductSlot.PRODUCT_1, findChildView(ResourceIds.product1Card)),
                MimePair.of(ProductSlot.PRODUCT_2, findChildView(ResourceIds.product2Card))
        );
        this.productTitles = ImmutableMapFactory.mapOf(
                MimePair.of(ProductSlot.PRODUCT_1, findChildView(ResourceIds.product1Title)),
                MimePair.of(ProductSlot.PRODUCT_2, findChildView(ResourceIds.product2Title))
        );
        this.titleView = (TextView) findChildView(ResourceIds.titleText);
        this.userActionHolder = LazyFactory.instance.create(() -> resolveUserAction(this));

        // Turning off child clipping lets child views draw past this layout's bounds.
        setClipChildren(false);

        // Each button's listener captures its own slot, so a tap on the second button reports
        // PRODUCT_2.
        for (Map.Entry entry : (Set<Map.Entry>) clickTargets.entrySet()) {
            ProductSlot product = (ProductSlot) entry.getKey();
            ((View) entry.getValue()).setOnClickListener(view -> onProductClicked(this, product, view));
        }
    }

    /**
     * The clicked view is ignored; only the captured slot is forwarded.
     */
    private static final void onProductClicked(ProductCardView $this, ProductSlot product, View it) {
        $this.getUserAction().onProductSelected(product);
    }

    /**
     * These static accessors give the anonymous listener below its access to the private fields.
     */
    public static final TextView getTitleView(ProductCardView $this) {
        return $this.titleView;
    }

    public static final Map getFeatureContainers(ProductCardView $this) {
        return $this.featureContainers;
    }

    public static final Map getProductTitles(ProductCardView $this) {
        return $this.productTitles;
    }

    public static final Map getCards(ProductCardView $this) {
        return $this.cards;
    }

    private final UserAction getUserAction() {
        return (UserAction) this.userActionHolder.getValue();
    }

    private final View findChildView(int id) {
        return this.rootView.findViewById(id);
    }

    private final ProductViewListener createViewListener() {
        return new ProductViewListener() {

            @Override
            public void setProductTitle(ProductSlot product, String rating) {
                ((TextView) ImmutableMapFactory.getValue(ProductCardView.getProductTitles(ProductCardView.this), product)).setText(rating);
            }

            @Override
            public void setProductHighlighted(ProductSlot product, boolean available) {
                ((CardView) ImmutableMapFactory.getValue(ProductCardView.getCards(ProductCardView.this), product))
                        .setCardBackgroundColor(available ? -16711936 : -65536);
            }

            @Override
            public void showFeatures(ProductSlot product, List features, TitleListener listener) {
                ViewGroup container = (LinearLayout) ImmutableMapFactory.getValue(ProductCardView.getFeatureContainers(ProductCardView.this), product);
                // Clearing first makes each call replace the rows, so showing three features twice
                // still leaves three rows.
                container.removeAllViews();

                for (FeatureViewModel feature : (List<FeatureViewModel>) features) {
                    FeatureView view = new FeatureView(ProductCardView.this.getContext(), null, 0, 6, null);
                    view.setViewModel(feature);
                    view.setLogger(listener);
                    // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height.
                    container.addView(view, -1, -2);
                }
            }

            @Override
            public void setTitle(String title) {
                ProductCardView.getTitleView(ProductCardView.this).setText(title);
            }
        };
    }

    private final UserAction createUserAction() {
        // In the layout editor no services are looked up; the no-op action is returned instead.
        if (isInEditMode()) {
            return new NoOpUserAction();
        }
        // The manager receives the listener built above, plus an encoder and a bridge client from
        // ServiceLocator2.
        return new SubscriptionManager(
                createViewListener(),
                ServiceLocator2.accessor.getEncoder(),
                ServiceLocator2.accessor.getBridgeClient()
        );
    }

    private static final UserAction resolveUserAction(ProductCardView $this) {
        return $this.createUserAction();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    // Kotlin default-argument constructor: bit 2 drops the attribute set, bit 4 the style attribute.
    public ProductCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // For example, mask 6 sets both bits, so the call becomes this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
