/*
 * Builds a RolloutsListener from user metadata and registers it under "firebase" with the rollouts
 * registry. Registration is deferred until the registry's provider becomes available. A null
 * metadata provider only logs a warning.
 */
package defpackage;

public class RolloutsSubscriber {

    private final ComponentRegistry registry;

    public RolloutsSubscriber(ComponentRegistry registry) {
        this.registry = registry;
    }

    private static void registerRolloutsListener(RolloutsListener listener, Provider2 dependency) {
        ((RolloutsRegistry) dependency.get()).register("firebase", listener);
        Logger2.getLogger().debug("Registering RemoteConfig Rollouts subscriber");
    }

    public void subscribe(UserMetadataProvider metadataProvider) {
        if (metadataProvider != null) {
            RolloutsListener listener = new RolloutsListener(metadataProvider);
            // The listener is created now but registered only when whenAvailable supplies the
            // provider, which may happen later.
            registry.whenAvailable(provider -> registerRolloutsListener(listener, provider));
        } else {
            Logger2.getLogger().warn("Didn't successfully register with UserMetadata for rollouts listener");
        }
    }
}
