/*
 * Pass-through transformer that logs a signals bundle, formatted with format(2), and returns the
 * same bundle unchanged.
 */
package defpackage;

public final class AdRequestSignalsMapper implements Transformer {
    @Override
    public final Object apply(Object obj) {
        SignalsBundle signals = (SignalsBundle) obj;
        AdLog.debug("GMS AdRequest Signals: ");
        AdLog.debug(signals.format(2));
        return signals;
    }
}
