/*
 * Creates a certificate pinner whose configuration is read from an override store. The store is
 * obtained lazily from the service locator. The pinner's config callbacks query the store on each
 * call: readiness is an INITIALIZED status, the id comes from the store, and pins are reparsed
 * from a JSON array string every time. Errors go to the locator's data reporter. Fixed hex strings
 * are passed to the factory alongside these callbacks.
 */
package defpackage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

public final class CertificatePinConfig {
    /**
     * Wraps createConfig; the store is fetched when getConfig first reads the value, not at
     * construction.
     */
    private final Lazy configLazy;

    public CertificatePinConfig() {

        LazyFactory local = LazyFactory.INSTANCE;
        this.configLazy = local.lazy(() -> createConfig());
    }

    /**
     * Static bridges that the anonymous config in buildPinner uses to reach the private parsing
     * and store access.
     */
    public static final Set pinsOf(CertificatePinConfig config) {
        return config.parsePins();
    }

    public static final OverrideStore configOf(CertificatePinConfig config) {
        return config.getConfig();
    }

    /**
     * Builds a fresh set on each call, so a change in the stored JSON shows up on the next read.
     * For example, ["a","b","a"] yields {a, b}.
     */
    private final Set parsePins() {
        HashSet pins = new HashSet();
        String pinsJson = getConfig().getPinsJson();
        // A blank or missing pins string yields an empty set rather than a parse attempt.
        if (StringUtils.isBlank(pinsJson)) {
            return pins;
        }

        // A JSON error is swallowed: a bad array gives an empty set, and a failure partway keeps
        // the entries added before it.
        try {
            JsonArray json = new JsonArray(pinsJson);
            int length = json.length();
            for (int i = 0; i < length; i++) {
                pins.add(json.getString(i));
            }
        } catch (JsonException exception) {
        }

        return pins;
    }

    private final OverrideStore getConfig() {
        return (OverrideStore) this.configLazy.getValue();
    }

    private static final OverrideStore createConfig() {
        return ServiceLocator2.accessor.getOverrideStore();
    }

    public final Service buildPinner() {
        CertificatePinnerFactory.Config configAccessor = new CertificatePinnerFactory.Config() {
            @Override
            public boolean isReady() {
                // The pinner is treated as ready only once the store reports INITIALIZED; any
                // other status means not ready.
                return CertificatePinConfig.configOf(CertificatePinConfig.this).getStatus() == OverrideStore.Status.INITIALIZED;
            }

            @Override
            public void onError(Exception exception) {
                ServiceLocator2.accessor.getData().report(exception);
            }

            @Override
            public String getId() {
                return CertificatePinConfig.configOf(CertificatePinConfig.this).getId();
            }

            @Override
            public Set getPins() {
                return CertificatePinConfig.pinsOf(CertificatePinConfig.this);
            }
        };
        List pins = CollectionUtils.listOf("0ba34399e8a14f01991a19497638fe5145b50da073ea61efee25816a8e87a8ff",
                "1dbc10cade085555115653c2103bc6f3446de358d35336160a89156802c5ff54");
        ServiceLocator2.ServiceAccessor graph;
        // The same locator accessor is supplied in four of the factory's argument slots, next to
        // the fixed pin list.
        CertificatePinnerFactory builder = new CertificatePinnerFactory(configAccessor, false,
                "b914c6c8dda839b65a03f86d040007d9603ebe9c8522f2e9938ba97d791d6a3e", graph = ServiceLocator2.accessor,
                graph, graph, pins, graph);
        return builder.create();
    }
}
