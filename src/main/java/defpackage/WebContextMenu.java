/*
 * A single-row popup whose row copies the URL from its model to the clipboard as plain text, then
 * closes the popup through the dismiss delegate. The model is read when the row is tapped, so it
 * has to be set before then.
 */
package defpackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

/**
 * The popup over a long-pressed link in a floating window: copy the link's address.
 */
public final class WebContextMenu extends LinearLayout {

    private WebContextMenuModel viewModel;
    private Runnable dismissDelegate;

    public WebContextMenu(Context context) {
        super(context);
        setBackgroundResource(R.color.theme_card);
        TextView copyUrl = new TextView(context);
        copyUrl.setText(android.R.string.copyUrl);
        int padding = (int) DimenConverter.dpToPx(12f);
        copyUrl.setPadding(padding, padding, padding, padding);
        copyUrl.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has no label. The URL comes from the model at tap time, so a model set
            // after construction still takes effect.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, viewModel.getUrl()));
            // With no delegate set, the copy still happens but the popup stays open.
            if (dismissDelegate != null) {
                dismissDelegate.run();
            }
        });
        addView(copyUrl);
    }

    public void setViewModel(WebContextMenuModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setDismissDelegate(Runnable delegate) {
        dismissDelegate = delegate;
    }
}
