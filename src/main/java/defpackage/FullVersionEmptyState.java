package defpackage;

/**
 * No offer to show: no product is configured, or its details are not known yet.
 */
public final class FullVersionEmptyState extends FullVersionRequirementsState {

    /**
     * Has no fields, so one shared instance stands for every empty state.
     */
    public static final FullVersionEmptyState INSTANCE = new FullVersionEmptyState();

    private FullVersionEmptyState() {
    }
}
