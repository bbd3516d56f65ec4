/*
 * Delivers one fixed remote ad service to each listener it is given through onAdLoaded. An
 * argument that is not an AdListener raises ClassCastException.
 */
package defpackage;

public final class AdPayloadConsumer implements Consumer {
    public final RemoteAdService adService;

    public AdPayloadConsumer(RemoteAdService adService) {
        this.adService = adService;
    }

    @Override
    public final void accept(Object obj) {
        ((AdListener) obj).onAdLoaded(this.adService);
    }
}
