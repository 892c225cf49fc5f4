// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    // The companion, reached from code as BannerAdSize.a.
    public static final Companion a = new Companion();

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    // Read by the stand-in BannerAdView.
    public int getHeight() {
        return heightDp;
    }

    public static final class Companion {
        public BannerAdSize sticky(Context context, int widthDp) {
            return new BannerAdSize(50);
        }
    }
}
