package defpackage;

import java.util.Locale;

/**
 * What a plan card's user action may set on the card.
 */
public interface StorePlanViewCallbacks {

    void setTitle(String title);

    void setSubtitle(String subtitle);

    /**
     * Sets the card's checked state; title, subtitle and check are all a card's action may change.
     */
    void setChecked(boolean checked);

    /** The locale the card's prices are written for. */
    Locale getLocale();
}
