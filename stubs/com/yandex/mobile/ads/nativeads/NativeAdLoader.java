// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    public NativeAdLoader(Context context) {
    }

    /**
     * No request is made. A non-empty unit id always yields the fixed ad, whose binding never
     * throws, and an empty or null one gets error code 2.
     */
    public void loadAd(AdRequest request, NativeAdLoadListener listener) {
        String id = request.getAdUnitId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null && !id.isEmpty()) listener.onAdLoaded(NativeAdLoader::bindTestAd);
            else listener.onAdFailedToLoad(new AdRequestError(2, "Empty ad unit id"));
        });
    }

    // The plain test ad: fills the bound text views and the icon.
    private static void bindTestAd(NativeAdViewBinder binder) {
        setText(binder.title, "Test ad");
        setText(binder.body, "A plain test ad from the local stand-in.");
        setText(binder.callToAction, "Open");
        setText(binder.sponsored, "Test advertiser");
        setText(binder.domain, "example.test");
        setText(binder.age, "18+");
        if (binder.icon != null) binder.icon.setBackgroundColor(Color.rgb(255, 204, 0));
    }

    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }
}
