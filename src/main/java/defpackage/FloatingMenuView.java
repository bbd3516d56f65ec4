/*
 * The constructor makes one ToolbarButton and ToolbarActionHandler per toolbar action, stores each
 * handler by its action, and adds the bar as the first child. The presenter then supplies the rows
 * through setMenuItems and the visibility through setMenuVisible. Each row's click goes through
 * run, which reuses a stored handler or acts on the window directly, while ToolbarButton answers
 * the handlers by calling the window or the controller.
 */
package defpackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A floating window's menu, in the popup its menu button opens: the toolbar's buttons over the
 * window, then the page menu's rows over its page. The page menu's presenter follows the popup
 * while the menu is shown; a row runs, then disables the menu and closes the popup. Its bookmark
 * and reload rows run as the toolbar's buttons of the same name.
 */
final class FloatingMenuView extends LinearLayout implements BookmarkMenuView {

    /**
     * Each type setMenuItems receives needs an entry here, since the label is unboxed to a string
     * resource id.
     */
    private static final Map<BookmarkMenuItem.Type, Integer> LABELS = new EnumMap<>(Map.of(
            BookmarkMenuItem.Type.BOOKMARK, R.string.page_menu_bookmark,
            BookmarkMenuItem.Type.RELOAD, R.string.page_menu_reload,
            BookmarkMenuItem.Type.COPY_URL, R.string.page_menu_copy_url,
            BookmarkMenuItem.Type.SHARE_URL, R.string.page_menu_share_url));

    private final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
    private final FloatingBrowserView window;
    private final Map<ToolbarActionItem.Action, Web> toolbar = new EnumMap<>(ToolbarActionItem.Action.class);
    private final BookmarkMenuContract presenter;

    FloatingMenuView(Context context, FloatingBrowserView window, PopupLauncher.Popup popup) {
        super(context);
        this.window = window;
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.theme_card);
        LinearLayout bar = new LinearLayout(context);
        // Buttons follow the enum's order; run later finds the BOOKMARK and REFRESH handlers
        // through the toolbar map filled here.
        for (ToolbarActionItem.Action action : ToolbarActionItem.Action.values()) {
            ToolbarButton button = new ToolbarButton(context);
            Web handler = new ToolbarActionHandler(button, services.getItemStore(), services.getSignalProvider(),
                    services.getMessageHelper());
            handler.setListener(popup);
            handler.setState(new ToolbarActionItem(action));
            button.setOnClickListener(view -> handler.performAction());
            toolbar.put(action, handler);
            // A zero width with weight 1 splits the bar's width equally among the buttons.
            bar.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The bar must be the first child: setMenuItems keeps index 0 and replaces everything
        // after it.
        addView(bar);
        presenter = new BookmarkMenuPresenter(this, popup, services.getOverrideStore());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetachedFromWindow();
    }

    @Override
    public void setMenuVisible(boolean visible) {
        setVisibility(DimenConverter.toVisibility(visible));
    }

    /** The page menu's rows follow the toolbar, which stays first. */
    @Override
    public void setMenuItems(List<BookmarkMenuItem> items) {
        // For a bar and three rows, four children, this removes three from index 1; with the bar
        // alone it removes none.
        removeViews(1, getChildCount() - 1);
        for (BookmarkMenuItem item : items) {
            TextView row = new TextView(getContext());
            int padding = (int) DimenConverter.dpToPx(12f);
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(getContext().getColor(R.color.theme_text));
            row.setText(LABELS.get(item.getType()));
            // The lambda captures this row's type, so each row runs its own case in run.
            row.setOnClickListener(view -> run(item.getType()));
            addView(row);
        }
    }

    private void run(BookmarkMenuItem.Type type) {
        switch (type) {
            case BOOKMARK:
                toolbar.get(ToolbarActionItem.Action.BOOKMARK).performAction();
                break;
            case RELOAD:
                // The page menu's RELOAD row maps to the toolbar's REFRESH action.
                toolbar.get(ToolbarActionItem.Action.REFRESH).performAction();
                break;
            case COPY_URL:
                // The clip is labelled with the page title and holds the URL as plain text.
                getContext().getSystemService(ClipboardManager.class)
                        .setPrimaryClip(ClipData.newPlainText(window.getTitle(), window.getUrl()));
                break;
            case SHARE_URL:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, window.getUrl());
                getContext().startActivity(Intent.createChooser(send, getContext().getString(R.string.page_menu_share_url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Reached only after one of the four cases ran; the default throws first and leaves the
        // menu enabled.
        presenter.disable();
    }

    /** A toolbar button: its icon over its word, acting on the menu's window. */
    private final class ToolbarButton extends TextView implements ToolbarActionView {

        ToolbarButton(Context context) {
            super(context);
            int padding = (int) DimenConverter.dpToPx(8f);
            setPadding(padding, padding, padding, padding);
            setTextColor(context.getColor(R.color.theme_text));
        }

        @Override
        public String getUrl() {
            return window.getUrl();
        }

        @Override
        public String getTitle() {
            return window.getTitle();
        }

        @Override
        public void reload() {
            window.reloadWebView();
        }

        @Override
        public void enterFullscreen() {
            // The toolbar's fullscreen and collapse commands map to fitting the window to the
            // screen and resetting its layout.
            window.fitToScreen();
        }

        @Override
        public void collapse() {
            window.resetWindowLayout();
        }

        @Override
        public void close() {
            // Closing goes through the controller, given this window, rather than through the
            // window itself.
            services.getController().close(window);
        }

        @Override
        public void setLabel(String label) {
            setText(label);
        }

        @Override
        public void setIcon(Integer icon) {
            // The icon sits in the top slot, above the label; a null icon passes 0, which clears
            // it.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon == null ? 0 : icon, 0, 0);
        }
    }
}
