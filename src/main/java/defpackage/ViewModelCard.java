/*
 * FrameLayout that inflates a duration-row layout into itself and shows a view model's amount,
 * label and subtitle in three text views.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewModelCard extends FrameLayout {
    /**
     * Field initializers run in declaration order after the superclass constructor, so rootView
     * must stay first; findChildView reads it, and moving it below the text views would make those
     * lookups throw NullPointerException.
     */
    private final View rootView = ViewBinder.INSTANCE.inflate(this, LayoutIds.remoteConfigDurationRow);
    private final TextView amountText = (TextView) findChildView(ResourceIds.durationAmount);
    private final TextView labelText = (TextView) findChildView(ResourceIds.durationLabel);
    private final TextView subtitleText = (TextView) findChildView(ResourceIds.durationSubtitle);

    public ViewModelCard(Context context) {
        this(context, null, 0);
    }

    public ViewModelCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Looks up the ID inside the inflated layout, not the whole window.
     */
    private final View findChildView(int i) {
        return this.rootView.findViewById(i);
    }

    public final void setViewModel(RemoteConfigDurationRowViewModel remoteConfigDurationRowViewModel) {
        // The amount goes through String.valueOf before display; the label and subtitle are passed
        // to setText as returned.
        this.amountText.setText(String.valueOf(remoteConfigDurationRowViewModel.getAmount()));
        this.labelText.setText(remoteConfigDurationRowViewModel.getLabel());
        this.subtitleText.setText(remoteConfigDurationRowViewModel.getSubtitle());
    }

    /**
     * Constructor for Kotlin default arguments. Bit 2 of the mask replaces attributeSet with null,
     * and bit 4 replaces the style with 0; for example, mask 6 gives (context, null, 0). No bit
     * affects context.
     */
    public ViewModelCard(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet,
                (i2 & 4) != 0 ? 0 : i
        );
    }
}
