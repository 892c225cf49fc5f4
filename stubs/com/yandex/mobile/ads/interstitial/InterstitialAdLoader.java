// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context) {
    }

    /**
     * No request is made. A non-empty unit id always succeeds, and an empty or null one gets error
     * code 2.
     */
    public void loadAd(AdRequest request, InterstitialAdLoadListener listener) {
        String id = request.getAdUnitId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && !id.isEmpty()) listener.onAdLoaded(new InterstitialAd());
            else listener.onAdFailedToLoad(new AdRequestError(2, "Empty ad unit id"));
        });
    }
}
