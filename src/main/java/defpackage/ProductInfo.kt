package defpackage

/**
 * A product the app sells: its store id and whether it is a subscription or a one-time purchase.
 */
data class ProductInfo(val productId: String, val productType: BillingApi.ProductType) {

    /** The store id, as some callers name it. */
    val id: String get() = productId
}
