package defpackage;

/**
 * Something shown or hidden that tells its listeners when that turns: the main screen's progress
 * indicator, and a floating window's menu, whose page menu follows it.
 */
public interface ProgressBar {

    void setVisible(boolean visible);

    boolean isVisible();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {

        /**
         * Called after the shown state turns; isVisible gives the new value.
         */
        void onVisibilityChanged();
    }
}
