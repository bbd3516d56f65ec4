package defpackage;

/**
 * Shows the floating windows' tutorial popups once initialized.
 */
public interface FloatingTutorialManager {

    /**
     * An implementation decides what a second call does.
     */
    void initialize();
}
