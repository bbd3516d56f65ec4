package defpackage;

/**
 * The two product places of a product card.
 */
public enum ProductSlot {
    /**
     * The first of the card's two product places.
     */
    PRODUCT_1,
    PRODUCT_2
}
