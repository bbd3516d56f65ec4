package defpackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

/**
 * The popup over text selected in a floating window: copy the selection or paste the clipboard.
 */
public final class TextSelectionMenu extends LinearLayout {

    /**
     * The field starts empty so that copy never puts null text in the clip.
     */
    private String selectedText = "";
    private Runnable dismissDelegate;
    private PasteDelegate pasteDelegate;

    public TextSelectionMenu(Context context) {
        super(context);
        setBackgroundResource(R.color.theme_card);
        addButton(android.R.string.copy, this::copy);
        addButton(android.R.string.paste, this::paste);
    }

    private void addButton(int textResId, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(textResId);
        // The padding is 12dp converted to pixels, so the touch area scales with screen density.
        int padding = (int) DimenConverter.dpToPx(12f);
        button.setPadding(padding, padding, padding, padding);
        // The action runs first, then the popup closes. Without a dismiss delegate the popup stays
        // open.
        button.setOnClickListener(v -> {
            action.run();
            if (dismissDelegate != null) {
                dismissDelegate.run();
            }
        });
        addView(button);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private void copy() {
        // The clip label is null; only the selected text goes to the clipboard.
        clipboard().setPrimaryClip(ClipData.newPlainText(null, selectedText));
    }

    private void paste() {
        ClipData clip = clipboard().getPrimaryClip();
        // Nothing happens when the clipboard is empty or holds no items, or when no paste delegate
        // is set.
        if (clip == null || clip.getItemCount() == 0 || pasteDelegate == null) {
            return;
        }
        // Only the first item is pasted. coerceToText turns non-text items, such as URIs, into
        // text.
        pasteDelegate.paste(clip.getItemAt(0).coerceToText(getContext()).toString());
    }

    public void setTextSelected(String text) {
        selectedText = text;
    }

    /** Runs after either button, to close the popup. */
    public void setDismissDelegate(Runnable delegate) {
        dismissDelegate = delegate;
    }

    public void setPasteDelegate(PasteDelegate delegate) {
        pasteDelegate = delegate;
    }

    /** Puts pasted text where the selection is. */
    public interface PasteDelegate {

        void paste(String text);
    }

    /** Told when the popup closes, so the selection's action mode ends with it. */
    public interface SelectionMenuCallback {

        void dismiss();
    }
}
