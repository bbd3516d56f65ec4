package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdValue: what an ad earned, in micros of its currency.
 */
public final class AdValue {

    private final long valueMicros;

    private AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
