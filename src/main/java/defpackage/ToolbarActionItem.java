package defpackage;

/**
 * One button of a floating window's toolbar: the action it runs. Equal items show the same
 * button, so setting an equal one again changes nothing.
 */
public final class ToolbarActionItem {

    private final Action action;

    public ToolbarActionItem(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public boolean equals(Object other) {
        // Actions are compared by identity, which works for enum constants. Two items with null
        // actions are equal.
        return other instanceof ToolbarActionItem && ((ToolbarActionItem) other).action == action;
    }

    @Override
    public int hashCode() {
        // A null action hashes to 0, which agrees with equals for two null actions.
        return action == null ? 0 : action.hashCode();
    }

    public enum Action {
        REFRESH,
        BOOKMARK,
        FULLSCREEN,
        COLLAPSE,
        SETTINGS,
        CLOSE
    }
}
