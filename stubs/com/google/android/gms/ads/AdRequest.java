package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdRequest: what a load asks for. The stand-in's loads never
 * fill, whatever the request says.
 */
public final class AdRequest {

    /** The error code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
