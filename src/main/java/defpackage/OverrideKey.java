package defpackage;

/**
 * A row of the remote-config values: the key whose value, and override, it shows. Each list that
 * is built has rows of its own, so a row bound again shows the values anew.
 */
public final class OverrideKey {

    private final String key;

    /**
     * No equals is defined, so two rows of one key are still distinct objects.
     */
    public OverrideKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
