package defpackage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

import java.util.List;

/**
 * The bookmark row menu: over the bookmarks list while a bookmark is selected, a row for each of
 * its actions. Its presenter builds the rows for the selected bookmark as it starts, so the menu
 * starts it each time a bookmark is selected and ends it when the menu closes. A touch beside the
 * rows closes the menu.
 */
public final class BookmarkMenuLayout extends LinearLayout implements MenuView, MenuNavigator {

    /**
     * These are set during construction, so the locator must be ready when the layout is inflated.
     */
    private final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
    private final StateStore selection = services.getMedia();
    private final MenuContract presenter = new BookmarkMenuPresenter2(this, selection);
    /**
     * Starts the presenter only when a bookmark is selected while the menu is hidden. A change
     * while the menu shows does not rebuild its rows.
     */
    private final SelectionStore.SelectionListener opener = () -> {
        if (selection.getSelection() != null && getVisibility() != VISIBLE) {
            presenter.onAttachedToWindow();
        }
    };

    public BookmarkMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A click on the layout itself, beside the rows, closes the menu. The rows take their own
        // clicks.
        setOnClickListener(view -> presenter.hide());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        selection.addListener(opener);
        // A bookmark still selected, as when the screen is made again, shows its menu again.
        opener.onSelectionChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops hearing selections before ending the presenter, so nothing starts it again after
        // detach.
        selection.removeListener(opener);
        presenter.onDetachedFromWindow();
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(DimenConverter.toVisibility(visible));
        // Ending the presenter on hide lets the next selection start it again, because the opener
        // needs the menu hidden.
        if (!visible) {
            presenter.onDetachedFromWindow();
        }
    }

    @Override
    public void setHasSelection(boolean hasSelection) {
        // A selection alone does not show the menu here. Only losing the selection hides it.
        if (!hasSelection) {
            setVisible(false);
        }
    }

    @Override
    public void setItems(List items) {
        // The rows are rebuilt each time, one for each item. Each item must be a DialogState, or
        // the cast throws.
        removeAllViews();
        for (Object item : items) {
            ActionRow row = new ActionRow(getContext(), this);
            row.handler.setState((DialogState) item);
            addView(row);
        }
    }

    /** A row's action has run, or its dialog is open: the menu closes. */
    @Override
    public void complete(Object result) {
        presenter.dismiss();
    }

    private static final class ActionRow extends TextView implements MenuActionView {

        private final MenuActionListener handler;

        ActionRow(Context context, MenuNavigator navigator) {
            super(context);
            ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
            // Each row has its own handler, with this menu as its navigator, so a finished row
            // closes the menu.
            handler = new MenuActionHandler(this, services.getItemStore(), navigator,
                    services.getDialogController(), services.getViewRenderer(), services.getSignalProvider());
            int padding = (int) DimenConverter.dpToPx(16f);
            setPadding(padding, padding, padding, padding);
            setCompoundDrawablePadding(padding);
            setBackgroundResource(R.color.theme_card);
            setTextColor(context.getColor(R.color.theme_text));
            setOnClickListener(view -> handler.show());
        }

        @Override
        public void setIcon(Integer icon) {
            // Null means no icon, and 0 clears the start drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
        }

        @Override
        public void setLabel(String label) {
            setText(label);
        }

        /**
         * The row's context must be an Activity, or the cast throws. Closing finishes that whole
         * screen.
         */
        @Override
        public void close() {
            ((Activity) getContext()).finish();
        }
    }
}
