// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    // Read by the stand-in BannerAdView.
    public int getHeight() {
        return heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        // The height is always 50 dp here, whereas the SDK fits the height to the given width.
        return new BannerAdSize(50);
    }
}
