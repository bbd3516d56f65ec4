package defpackage;

import java.util.List;

/**
 * The paywall view's side: rows to show, its activity to finish, and whether it stands upright,
 * which is when the paywall is tall.
 */
public interface ActionCallbacks extends PaywallView {

    void updateItems(List<Object> items);

    void finishActivity();

    boolean isPortrait();

    @Override
    default void showItems(List items) {
        // The raw list passes straight through as the rows to show.
        updateItems(items);
    }

    @Override
    default boolean isTallLayout() {
        // Only portrait counts as tall; landscape never does.
        return isPortrait();
    }

    @Override
    default void close() {
        finishActivity();
    }
}
