package defpackage;

/**
 * Gives the launch history.
 */
public interface LaunchManagerProvider {

    /**
     * The flags of the launch history read false until it has initialized.
     */
    LaunchManager getLaunchManager();
}
