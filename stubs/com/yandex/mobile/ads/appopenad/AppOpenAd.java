// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
// A shown ad reports shown, then dismissed, both posted on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd {
    private AppOpenAdEventListener listener;

    AppOpenAd() {
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is drawn on screen, unlike the SDK.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) listener.onAdShown();
        });
        handler.post(() -> {
            if (listener != null) listener.onAdDismissed();
        });
    }
}
