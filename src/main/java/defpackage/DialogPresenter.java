/*
 * Presenter for a text-input dialog: the view pushes typed text through setInputText, and each
 * button callback takes the latest stored text, hands it to one collaborator and dismisses the
 * dialog.
 */
package defpackage;

public final class DialogPresenter implements DialogContract {
    private final DialogView dialog;
    private final InputPreferences preferences;
    private final PageActions resultCallback;
    private final RewardedRouter settings;
    private final SaveHandler saveCallback;
    private final LifecycleHost clock;
    private final MessageHelper analytics;
    private String inputText;

    public DialogPresenter(DialogView dialog, InputPreferences preferences, PageActions resultCallback, RewardedRouter settings, SaveHandler saveCallback, LifecycleHost clock, MessageHelper analytics) {
        this.dialog = dialog;
        this.preferences = preferences;
        this.resultCallback = resultCallback;
        this.settings = settings;
        this.saveCallback = saveCallback;
        this.clock = clock;
        this.analytics = analytics;
        this.inputText = "";
    }

    @Override
    public void onContinue() {
        // The 2 is a Kotlin default-argument mask asking the interface for the default of the
        // second parameter, so only the text is supplied; the show call below uses the same
        // pattern.
        InputPreferences.DefaultImpls.save(this.preferences, this.inputText, null, 2, null);
        this.dialog.dismiss();
        MessageHelper.DefaultImpls.show(this.analytics, StringIds2.CONTINUE, false, 2, null);
    }

    @Override
    public void setInputText(String str) {
        this.inputText = str;
    }

    @Override
    public void onSubmit() {
        // The enabled flag is read at submit time and passed to the link builder with the text;
        // the built string reaches the result callback before the dialog closes.
        boolean enabled = this.clock.getState().isEnabled();
        String s = this.settings.getLinkBuilder().build(this.inputText, enabled);
        this.resultCallback.handle(new PageActions.PageActionsListener(s, false));
        this.dialog.dismiss();
    }

    @Override
    public void onPaste() {
        // Dismissing comes first; the dialog is shown again only when a closest match exists, so a
        // null match leaves it closed.
        this.dialog.dismiss();
        String closestMatch = this.preferences.getClosestMatch();
        if (closestMatch == null) {
            return;
        }
        this.dialog.show(closestMatch);
    }

    @Override
    public void onSave() {
        this.saveCallback.save(this.inputText);
        this.dialog.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
