// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
// A banner: a load with a unit id shows a small plain "Test ad" view.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends FrameLayout {
    private int heightDp = 50;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize size) {
        heightDp = size.getHeight();
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched. The view is added at once, before onAdLoaded is posted. An empty or null
     * unit id keeps any earlier view and posts error code 2.
     */
    public void loadAd(AdRequest request) {
        String id = request.getAdUnitId();
        boolean ok = id != null && !id.isEmpty();
        if (ok) {
            TextView ad = new TextView(getContext());
            ad.setText("Test ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 236, 179));
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ok) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdRequestError(2, "Empty ad unit id"));
        });
    }
}
