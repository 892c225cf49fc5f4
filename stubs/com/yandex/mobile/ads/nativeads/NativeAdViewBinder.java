// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
// Only the views the stand-in test ad fills are kept; the other setters accept and drop theirs.
package com.yandex.mobile.ads.nativeads;

import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    TextView title;
    TextView body;
    TextView callToAction;
    TextView sponsored;
    TextView domain;
    TextView age;
    ImageView icon;

    private NativeAdViewBinder() {
    }

    public static class Builder {
        private final NativeAdViewBinder binder = new NativeAdViewBinder();

        /**
         * The ad view passed here is ignored in this stub, unlike the SDK's builder, which keeps
         * it as the view the binder belongs to.
         */
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setTitleView(TextView view) {
            binder.title = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            binder.body = view;
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            binder.callToAction = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            binder.sponsored = view;
            return this;
        }

        public Builder setDomainView(TextView view) {
            binder.domain = view;
            return this;
        }

        public Builder setAgeView(TextView view) {
            binder.age = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            binder.icon = view;
            return this;
        }

        public Builder setFaviconView(ImageView view) {
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setPriceView(TextView view) {
            return this;
        }

        public Builder setReviewCountView(TextView view) {
            return this;
        }

        public Builder setWarningView(TextView view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return binder;
        }
    }
}
