package defpackage;

/**
 * The full version as a subscription: its price, its billing period, and the free trial if any.
 */
public final class FullVersionHelpState extends FullVersionRequirementsState {

    /**
     * All fields are final. A changed offer needs a new state passed to showState, and a null
     * action message must be handled by the overlay.
     */
    private final String message;
    private final String subtitle;
    private final String actionMessage;

    /** The action message is null when the offer has no free trial. */
    public FullVersionHelpState(String message, String subtitle, String actionMessage) {
        this.message = message;
        this.subtitle = subtitle;
        this.actionMessage = actionMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getActionMessage() {
        return actionMessage;
    }
}
