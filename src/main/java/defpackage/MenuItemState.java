/*
 * Value holder for a single menu action, with equality and hashing by that action, plus an enum of
 * the three possible actions.
 */
package defpackage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class MenuItemState {
    private final MenuAction action;

    // Constructor
    public MenuItemState(MenuAction action) {
        this.action = action;
    }

    // Getter method
    public final MenuAction getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuItemState)) return false;
        MenuItemState otherViewModel = (MenuItemState) other;
        // Identity comparison is enough because each enum constant is a single instance; a null
        // action equals only another null action.
        return this.action == otherViewModel.action;
    }

    @Override
    public int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        return "MainActivityMoreRowViewModel(type=" + action + ")";
    }

    public enum MenuAction {
        HOME,
        CLEAR_DATA,
        SETTINGS;

        /**
         * Immutable list of the constants in declaration order, built once from values().
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
