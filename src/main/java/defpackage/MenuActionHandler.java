/*
 * Runs one action on one stored item: setState records a DialogState and rebinds the view's icon
 * and label, and show() carries out that state's action on the item its key names in ItemStore.
 * OPEN closes the view and opens the item's URL, RENAME and EDIT_URL show prompts prefilled with
 * the title or URL whose answer is written back, and DELETE shows an alert whose answer deletes
 * the item. Every helper rereads state when called, so a dialog callback acts on the key current
 * when it fires, not the one current when the dialog opened.
 */
package defpackage;

import com.zalnelia.android.browser.dialog_activity.DialogController;
import com.zalnelia.android.browser.dialog_activity.DialogText;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActionHandler implements MenuActionListener {
    private final MenuActionView view;
    private final ItemStore repository;
    private final MenuNavigator navigator;
    private final DialogController dialogs;
    /**
     * Used only by the OPEN action, to open the item's URL.
     */
    private final ViewRenderer launcher;
    /**
     * Source of every displayed text, looked up by id, optionally with one format argument.
     */
    private final SignalProvider strings;

    /**
     * Null until setState is called; every helper then reports no key, no item and no action.
     */
    private DialogState state;

    public MenuActionHandler(MenuActionView view, ItemStore repository, MenuNavigator navigator, DialogController dialogs, ViewRenderer launcher, SignalProvider strings) {
        this.view = view;
        this.repository = repository;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.launcher = launcher;
        this.strings = strings;
    }

    /**
     * A null key returns null before the repository is consulted.
     */
    private final ContentItem findCurrentItem() {
        String key = currentKey();
        if (key == null) {
            return null;
        }
        return this.repository.findItem(key);
    }

    private final String currentKey() {
        DialogState dialogState = this.state;
        if (dialogState != null) {
            return dialogState.key();
        }
        return null;
    }

    private final String currentTitle() {
        ContentItem findCurrentItem = findCurrentItem();
        if (findCurrentItem != null) {
            return findCurrentItem.getTitle();
        }
        return null;
    }

    /**
     * The item's URL, shown as the subtitle and used to prefill the EDIT_URL prompt.
     */
    private final String currentSubtitle() {
        ContentItem findCurrentItem = findCurrentItem();
        if (findCurrentItem != null) {
            return findCurrentItem.getUrl();
        }
        return null;
    }

    /**
     * Yields null when there is no state or action, so the view may get a null icon; an action
     * outside the four cases throws.
     */
    private final Integer currentIconRes() {
        DialogState dialogState = this.state;
        DialogState.Action action;
        if (dialogState != null) {
            action = dialogState.action();
        } else {
            action = null;
        }
        if (action == null) {
            return null;
        }
        switch (action) {
            case OPEN:
                return ActionIcons.OPEN;
            case RENAME:
                return ActionIcons.RENAME;
            case EDIT_URL:
                return ActionIcons.EDIT_URL;
            case DELETE:
                return ActionIcons.DELETE;
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Returns "" instead of null when there is no action, so setLabel gets no null from here.
     */
    private final String currentLabel() {
        DialogState dialogState = this.state;
        DialogState.Action action;
        if (dialogState != null) {
            action = dialogState.action();
        } else {
            action = null;
        }
        if (action == null) {
            return "";
        }
        int labelId;
        switch (action) {
            case OPEN:
                labelId = StringIds2.LABEL_OPEN;
                break;
            case RENAME:
                labelId = StringIds2.LABEL_RENAME;
                break;
            case EDIT_URL:
                labelId = StringIds2.LABEL_EDIT_URL;
                break;
            case DELETE:
                labelId = StringIds2.LABEL_DELETE;
                break;
            default:
                throw new NoWhenBranchException();
        }
        return getString(labelId);
    }

    /**
     * Plain lookups go through getSignalType; formatted ones through getSignal with a single
     * argument.
     */
    private final String getString(int id) {
        return this.strings.getSignalType(id);
    }

    private final String getFormattedString(int formatId, String arg) {
        return this.strings.getSignal(formatId, arg);
    }

    /**
     * Called only from setState, after the new state is stored.
     */
    private final void refreshBindings() {
        this.view.setIcon(currentIconRes());
        this.view.setLabel(currentLabel());
    }

    @Override
    public void show() {
        DialogState dialogState = this.state;
        DialogState.Action action;
        if (dialogState != null) {
            action = dialogState.action();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case OPEN:
                    // The view closes before the URL opens; checkNotNull fails if the key no
                    // longer names an item.
                    this.view.close();
                    ViewRenderer viewRenderer = this.launcher;
                    ContentItem findCurrentItem = findCurrentItem();
                    Intrinsics.checkNotNull(findCurrentItem);
                    viewRenderer.open(findCurrentItem.getUrl());
                    break;
                case RENAME:
                    DialogController dialogController = this.dialogs;
                    String renameTitle;
                    String renameValue;
                    // The title is read twice, once formatted into the message and once as the
                    // prefilled answer; a missing title becomes "" in both places.
                    DialogText.PromptString promptString = new DialogText.PromptString(
                            "b_r_v_e",
                            getString(StringIds2.RENAME_TITLE),
                            getFormattedString(StringIds2.RENAME_MESSAGE_FORMAT, (renameTitle = currentTitle()) == null ? "" : renameTitle),
                            (renameValue = currentTitle()) == null ? "" : renameValue,
                            getString(StringIds2.RENAME_HINT),
                            getString(StringIds2.RENAME_POSITIVE),
                            getString(StringIds2.RENAME_NEGATIVE));
                    // The callback reads the key again on answer, so if setState ran in between,
                    // the new key is renamed; a null key fails checkNotNull.
                    DialogController.DefaultImpls.showDialog(dialogController, promptString, newTitle -> {
                        String key = currentKey();
                        Intrinsics.checkNotNull(key);
                        this.repository.rename(key, (String) newTitle);
                        return Unit.INSTANCE;
                    }, null, 4, null);
                    break;
                case EDIT_URL:
                    DialogController dialogController2 = this.dialogs;
                    String editTitle;
                    String editUrl;
                    // The message names the item by title, but the field is prefilled with its
                    // URL.
                    DialogText.PromptString promptString2 = new DialogText.PromptString("b_r_v_u", getString(StringIds2.EDIT_URL_TITLE), getFormattedString(StringIds2.EDIT_URL_MESSAGE_FORMAT, (editTitle = currentTitle()) == null ? "" : editTitle), (editUrl = currentSubtitle()) == null ? "" : editUrl, getString(StringIds2.EDIT_URL_HINT), getString(StringIds2.EDIT_URL_POSITIVE), getString(StringIds2.EDIT_URL_NEGATIVE));
                    DialogController.DefaultImpls.showDialog(dialogController2, promptString2, newUrl -> {
                        String key = currentKey();
                        Intrinsics.checkNotNull(key);
                        this.repository.updateUrl(key, (String) newUrl);
                        return Unit.INSTANCE;
                    }, null, 4, null);
                    break;
                case DELETE:
                    String deleteTitle;
                    // An alert rather than a prompt; the callback ignores the returned result and
                    // deletes whatever key is current.
                    DialogController.DefaultImpls.showDialog(this.dialogs, new DialogText.AlertString("b_r_v_d", getString(StringIds2.DELETE_TITLE), getFormattedString(StringIds2.DELETE_MESSAGE_FORMAT, (deleteTitle = currentTitle()) != null ? deleteTitle : ""), getString(StringIds2.DELETE_POSITIVE), getString(StringIds2.DELETE_NEGATIVE)), result -> {
                        String key = this.currentKey();
                        Intrinsics.checkNotNull(key);
                        this.repository.delete(key);
                        return Unit.INSTANCE;
                    }, null, 4, null);
                    break;
                default:
                    throw new NoWhenBranchException();
            }
        }
        // Reached after any of the four actions and also when state or its action is null.
        this.navigator.complete(null);
    }

    @Override
    public void setState(DialogState dialogState) {
        // When Intrinsics.areEqual holds for the old and new state, the view is not rebound.
        if (Intrinsics.areEqual(this.state, dialogState)) {
            return;
        }
        // Must come before refreshBindings, which reads this.state through currentIconRes and
        // currentLabel.
        this.state = dialogState;
        refreshBindings();
    }
}
