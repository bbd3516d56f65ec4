package defpackage;

/**
 * The main screen's progress indicator.
 */
public interface ProgressBar {

    void setVisible(boolean visible);
}
