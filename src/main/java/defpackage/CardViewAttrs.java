/*
 * Exposes CardView's cardViewStyle theme attribute id as a constant; never instantiated.
 */
package defpackage;

/**
 * CardView's theme attributes.
 */
public final class CardViewAttrs {

    public static final int cardViewStyle = androidx.cardview.R.attr.cardViewStyle;

    private CardViewAttrs() {
    }
}
