package defpackage;

/**
 * Gives the billing client.
 */
public interface BillingApiProvider {

    /**
     * The client behind the BillingApi interface, such as BillingRepository.
     */
    BillingApi getBillingApi();
}
