/*
 * Drives one toolbar action button from the ToolbarActionItem given to setState. Each new item
 * updates the view's label text and icon, and performAction carries out the item's action on the
 * view, the bookmark store or the settings screen. After every performAction call, even one with
 * no item set, the popup given to setListener is dismissed. The bookmark action toggles: it
 * removes the stored item whose url matches the page, or adds the page's title and url, and then
 * shows a message saying which happened.
 */
package defpackage;

import com.zalnelia.android.browser.settings_activity.SettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ToolbarActionHandler implements Web {
    /**
     * Current item; null means no action, which gives an empty label, a null icon and a
     * performAction that only dismisses the popup.
     */
    private ToolbarActionItem label;
    /**
     * Popup dismissed after each performAction; when it is null, nothing is dismissed.
     */
    private PopupLauncher.Popup currentAction;
    private final ToolbarActionView view;
    private final ItemStore repository;
    private final SignalProvider resources;
    private final MessageHelper navigator;

    public ToolbarActionHandler(ToolbarActionView view, ItemStore repository, SignalProvider resources, MessageHelper navigator) {
        this.view = view;
        this.repository = repository;
        this.resources = resources;
        this.navigator = navigator;
    }

    /**
     * Returns the icon's drawable id for the current action, or null when no item is set.
     */
    private final Integer getTitleResId() {
        ToolbarActionItem.Action action = getCurrentAction();
        if (action == null) {
            return null;
        }
        int n;
        switch (action) {
            case REFRESH:
                n = DrawableIds.ic_refresh;
                break;
            case BOOKMARK:
            {
                String s = view.getUrl();
                // Evaluated only during refresh, which runs when setState receives a different
                // item; a bookmark toggle in performAction does not update this icon.
                n = (s != null && repository.containsUrl(s)) ? DrawableIds.ic_bookmark_filled : DrawableIds.ic_bookmark;
                break;
            }
            case FULLSCREEN:
                n = DrawableIds.ic_fullscreen;
                break;
            case COLLAPSE:
                n = DrawableIds.ic_collapse;
                break;
            case SETTINGS:
                n = DrawableIds.ic_settings;
                break;
            case CLOSE:
                n = DrawableIds.ic_close;
                break;
            default:
                // Reached only by an enum constant not listed above.
                throw new NoWhenBranchException();
        }
        return n;
    }

    /**
     * Returns the label text for the action, or an empty string when no item is set.
     */
    private final String getLabel() {
        ToolbarActionItem.Action action = getCurrentAction();
        if (action == null) {
            return "";
        }
        int n;
        switch (action) {
            case REFRESH:
                n = StringIds2.toolbar_refresh;
                break;
            case BOOKMARK:
                n = StringIds2.toolbar_bookmark;
                break;
            case FULLSCREEN:
                n = StringIds2.toolbar_fullscreen;
                break;
            case COLLAPSE:
                n = StringIds2.toolbar_collapse;
                break;
            case SETTINGS:
                n = StringIds2.toolbar_settings;
                break;
            case CLOSE:
                n = StringIds2.toolbar_close;
                break;
            default:
                throw new NoWhenBranchException();
        }
        return this.getString(n);
    }

    private final ToolbarActionItem.Action getCurrentAction() {
        ToolbarActionItem label = this.label;
        return (label != null) ? label.getAction() : null;
    }

    private final String getString(int n) {
        return this.resources.getString(n);
    }

    private final void refresh() {
        this.view.setLabel(this.getLabel());
        this.view.setIcon(this.getTitleResId());
    }

    @Override
    public void performAction() {
        ToolbarActionItem.Action currentAction = this.getCurrentAction();
        if (currentAction != null) {
            switch (currentAction) {
                case REFRESH:
                    this.view.reload();
                    break;
                case BOOKMARK:
                {
                    final String url = this.view.getUrl();
                    // The bookmark action needs a page url, and it is checked before the store is
                    // consulted.
                    Checks.checkNotNull(url);
                    MessageHelper messageHelper;
                    final int n;
                    if (this.repository.containsUrl(url)) {
                        final ItemStore repository = this.repository;
                        // Loads every stored item by id, then scans for the first one whose url
                        // equals the page url and removes it by id. If containsUrl reported the
                        // url but no item matches, the scan throws NoSuchElementException.
                        final Iterable<String> iterable = (Iterable<String>) repository.getIds();
                        final ArrayList<ContentItem> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (String id : iterable) {
                            list.add(this.repository.getItem(id));
                        }
                        final Iterator<ContentItem> iterator = list.iterator();
                        ContentItem contentItem;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            contentItem = iterator.next();
                            Checks.checkNotNull(contentItem);
                        } while (!Checks.areEqual(contentItem.getUrl(), url));
                        Checks.checkNotNull(contentItem);
                        repository.remove(contentItem.getId());
                        messageHelper = this.navigator;
                        n = StringIds2.bookmark_removed;
                    }
                    else {
                        final ItemStore repository2 = this.repository;
                        // Adding also requires a page title.
                        final String title = this.view.getTitle();
                        Checks.checkNotNull(title);
                        repository2.add(title, url);
                        messageHelper = this.navigator;
                        n = StringIds2.bookmark_added;
                    }
                    // Shows bookmark_removed or bookmark_added through the navigator.
                    MessageHelper.DefaultImpls.show(messageHelper, n, false, 2, null);
                    break;
                }
                case FULLSCREEN:
                    this.view.enterFullscreen();
                    break;
                case COLLAPSE:
                    this.view.collapse();
                    break;
                case SETTINGS:
                    // Opens settings with the context held by ServiceLocator2 rather than one from
                    // the view.
                    SettingsActivity.Companion.start(ServiceLocator2.accessor.getContext());
                    break;
                case CLOSE:
                    this.view.close();
                    break;
                default:
                    throw new NoWhenBranchException();
            }
        }
        final PopupLauncher.Popup currentAction2 = this.currentAction;
        if (currentAction2 != null) {
            currentAction2.dismiss();
        }
    }

    @Override
    public void setListener(final PopupLauncher.Popup currentAction) {
        this.currentAction = currentAction;
    }

    @Override
    public void setState(final ToolbarActionItem label) {
        // Skips the refresh when Checks.areEqual reports the item unchanged, so repeated setState
        // calls with an equal item leave the view untouched.
        if (Checks.areEqual(this.label, label)) {
            return;
        }
        this.label = label;
        this.refresh();
    }
}
