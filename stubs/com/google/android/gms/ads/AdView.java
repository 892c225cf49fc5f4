// Local stand-in for the Google Mobile Ads SDK, not the SDK: only the members this project calls.
// A banner: a load with a unit id shows a small plain "Test ad" view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing is fetched. The view is added at once, before onAdLoaded is posted. An empty or null
     * unit id leaves any earlier view in place and posts failure code 1.
     */
    public void loadAd(AdRequest request) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        if (ok) {
            TextView ad = new TextView(getContext());
            ad.setText("Test ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 236, 179));
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * density)));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            if (ok) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id", "com.google.android.gms.ads"));
        });
    }
}
