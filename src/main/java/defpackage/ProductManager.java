package defpackage;

import java.util.List;

/**
 * The products the app sells, read from the remote config.
 */
public interface ProductManager extends InitStateSource {

    /** Null until ready. */
    List getProducts();

    /** The product the full version is sold as first, or null. */
    ProductInfo getFirstProductInfo();

    /**
     * This only forwards to addListener, so both register with the same listeners.
     */
    default void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }
}
