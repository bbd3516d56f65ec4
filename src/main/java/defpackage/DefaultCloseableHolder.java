package defpackage;

/**
 * The holder AutoCloseableHolder.create returns; it holds nothing to close.
 */
public final class DefaultCloseableHolder extends AutoCloseableHolder {
    /**
     * Closing does nothing, so calling close more than once is harmless.
     */
    @Override
    public void close() {
    }
}
