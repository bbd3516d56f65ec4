package defpackage;

import java.util.List;
import java.util.Set;

/**
 * Builds the certificate pinner from its config and the fixed pins.
 */
public final class CertificatePinnerFactory {

    private final Config config;
    private final List pins;

    /**
     * The flag, the hash and the four providers belong to checking a certificate, which nothing
     * does yet.
     */
    public CertificatePinnerFactory(Config config, boolean enforced, String hash, ContextProvider contextProvider1,
            ContextProvider contextProvider2, ContextProvider contextProvider3, List pins,
            ContextProvider contextProvider4) {
        this.config = config;
        // Held as passed, without a copy.
        this.pins = pins;
    }

    /**
     * Each call builds a new Service over the same config and pin list.
     */
    public Service create() {
        return new Service(config, pins);
    }

    /**
     * Where the configured pins come from.
     */
    public interface Config {

        boolean isReady();

        void onError(Exception exception);

        String getId();

        /**
         * A raw Set; its element type is up to the implementation.
         */
        Set getPins();
    }
}
