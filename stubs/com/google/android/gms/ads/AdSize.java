package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdSize: a banner's width and height in dp.
 */
public final class AdSize {

    /** The standard banner, 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
