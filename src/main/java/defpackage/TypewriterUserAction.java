package defpackage;

/**
 * What the terms page's user does: continue, or read the terms. The view's names for its two
 * buttons are handed on to them.
 */
public interface TypewriterUserAction {

    void onAttachedToWindow();

    void onDetachedFromWindow();

    default void onContinueClicked() {
    }

    default void onTermsClicked() {
    }

    /**
     * The primary button continues and the secondary one opens the terms. Both do nothing unless
     * overridden.
     */
    default void onPrimaryAction() {
        onContinueClicked();
    }

    default void onSecondaryAction() {
        onTermsClicked();
    }
}
