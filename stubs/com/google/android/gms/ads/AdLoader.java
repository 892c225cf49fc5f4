// Local stand-in for the Google Mobile Ads SDK, not the SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * Nothing is requested from a server, unlike the SDK. The outcome is posted to the main
     * looper. An empty or null unit id reports failure code 1 to the ad listener. A success with
     * no native listener reports nothing.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(testAd());
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id", "com.google.android.gms.ads"));
            }
        });
    }

    // The plain test ad every load with a unit id delivers.
    private static NativeAd testAd() {
        return new NativeAd() {
            public String getHeadline() {
                return "Test ad";
            }

            public String getBody() {
                return "A plain test ad from the local stand-in.";
            }

            public String getAdvertiser() {
                return "Test advertiser";
            }

            public String getCallToAction() {
                return "Open";
            }

            public Image getIcon() {
                return new Image() {
                    public Drawable getDrawable() {
                        return new ColorDrawable(Color.rgb(66, 133, 244));
                    }
                };
            }
        };
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }
}
