package defpackage;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

/**
 * A row of the launch-load statistics: one step of the billing connection and how long it took.
 */
public final class PurchaseDurationRowView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor, so this view can already serve as
     * the parent.
     */
    private final TextView text = ViewBinder.inflate(this, R.layout.view_purchase_duration_row).findViewById(R.id.purchase_duration_text);

    public PurchaseDurationRowView(Context context) {
        super(context);
    }

    public final void setViewModel(PurchaseDurationRowViewModel viewModel) {
        // A label of Connect with 120 shows "Connect: 120 ms".
        text.setText(viewModel.getLabel() + ": " + viewModel.getDurationMs() + " ms");
    }
}
