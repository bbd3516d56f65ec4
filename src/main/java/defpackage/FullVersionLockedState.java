package defpackage;

/**
 * The full version as a one-time product, shown by its price.
 */
public final class FullVersionLockedState extends FullVersionRequirementsState {

    private final String title;

    /**
     * Final, so a new price means a new state object.
     */
    public FullVersionLockedState(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
