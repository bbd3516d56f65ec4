package defpackage;

import java.util.List;

/**
 * The certificate pinner: the SHA-256 pins a server certificate must match, fixed ones and those
 * the remote config adds. Nothing in the app checks a certificate yet.
 */
public final class Service {

    private final CertificatePinnerFactory.Config config;
    private final List fixedPins;

    /**
     * Package-private; it holds the config and the fixed pins as given.
     */
    Service(CertificatePinnerFactory.Config config, List fixedPins) {
        this.config = config;
        this.fixedPins = fixedPins;
    }
}
