/*
 * Binds the yandex_native_ad_view layout, a Yandex NativeAdView root holding thirteen child views,
 * to typed fields. inflate creates the view and passes it to bind, which checks each child by id
 * in a fixed order. It returns a binding only when all of them exist, so every public field of a
 * returned binding is non-null. unifiedNativeAdView and getRoot share one instance. The MediaView
 * and NativeAdView used here are the Yandex classes, not the Google ones with the same simple
 * names.
 */
package com.obnevio.googleadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevio.googleadssdk.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class YandexNativeAdViewBinding implements ViewBinding {
    /**
     * Uses the shared ad_advertiser id rather than a y_-prefixed one, and it is the first id that
     * bind checks.
     */
    public final TextView adAdvertiser;
    /**
     * Same object as rootView, because bind passes one cast root into both constructor slots.
     */
    public final NativeAdView unifiedNativeAdView;
    public final ImageView yAdAppIcon;
    public final TextView yAdBody;
    /**
     * Typed as a plain TextView, whereas the medium Google binding uses a MaterialButton for its
     * call-to-action.
     */
    public final TextView yAdCallToActionNew;
    public final ImageView yAdFavIcon;
    public final MediaView yAdMedia;
    public final TextView yAdTitle;
    public final TextView yDomain;
    public final ImageView yFeedback;
    public final TextView yPrice;
    public final TextView yReviewCount;
    public final TextView ySponsor;
    public final TextView yWarning;
    private final NativeAdView rootView;

    @Override
    public NativeAdView getRoot() {
        return this.rootView;
    }

    private YandexNativeAdViewBinding(NativeAdView rootView, TextView adAdvertiser, NativeAdView unifiedNativeAdView, ImageView yAdAppIcon, TextView yAdBody, TextView yAdCallToActionNew, ImageView yAdFavIcon, MediaView yAdMedia, TextView yAdTitle, TextView yDomain, ImageView yFeedback, TextView yPrice, TextView yReviewCount, TextView ySponsor, TextView yWarning) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.unifiedNativeAdView = unifiedNativeAdView;
        this.yAdAppIcon = yAdAppIcon;
        this.yAdBody = yAdBody;
        this.yAdCallToActionNew = yAdCallToActionNew;
        this.yAdFavIcon = yAdFavIcon;
        this.yAdMedia = yAdMedia;
        this.yAdTitle = yAdTitle;
        this.yDomain = yDomain;
        this.yFeedback = yFeedback;
        this.yPrice = yPrice;
        this.yReviewCount = yReviewCount;
        this.ySponsor = ySponsor;
        this.yWarning = yWarning;
    }

    public static YandexNativeAdViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static YandexNativeAdViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent only supplies
        // layout params. addView runs only when attachToParent is true, which needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.yandex_native_ad_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static YandexNativeAdViewBinding bind(View rootView) {
        // id is updated before every lookup, so on the first null it still names the missing view,
        // and the code after the nested ifs uses it for the error message.
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adAdvertiser != null) {
            // The root is cast right after the first child is found, before the other twelve
            // lookups. A root that is not a Yandex NativeAdView therefore throws
            // ClassCastException here, even when later children are also missing.
            NativeAdView unifiedNativeAdView = (NativeAdView) rootView;
            id = R.id.y_ad_app_icon;
            ImageView yAdAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yAdAppIcon != null) {
                id = R.id.y_ad_body;
                TextView yAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (yAdBody != null) {
                    id = R.id.y_ad_call_to_action_new;
                    TextView yAdCallToActionNew = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (yAdCallToActionNew != null) {
                        id = R.id.y_ad_fav_icon;
                        ImageView yAdFavIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (yAdFavIcon != null) {
                            id = R.id.y_ad_media;
                            // The cast target is the Yandex MediaView, so a Google MediaView
                            // declared at this id would fail the cast.
                            MediaView yAdMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
                            if (yAdMedia != null) {
                                id = R.id.y_ad_title;
                                TextView yAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (yAdTitle != null) {
                                    id = R.id.y_domain;
                                    TextView yDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (yDomain != null) {
                                        id = R.id.y_feedback;
                                        ImageView yFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (yFeedback != null) {
                                            id = R.id.y_price;
                                            TextView yPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (yPrice != null) {
                                                id = R.id.y_reviewCount;
                                                TextView yReviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (yReviewCount != null) {
                                                    id = R.id.y_sponsor;
                                                    TextView ySponsor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ySponsor != null) {
                                                        id = R.id.y_warning;
                                                        TextView yWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (yWarning != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The cast root fills both the rootView and the
                                                            // unifiedNativeAdView parameters.
                                                            return new YandexNativeAdViewBinding(unifiedNativeAdView, adAdvertiser, unifiedNativeAdView, yAdAppIcon, yAdBody, yAdCallToActionNew, yAdFavIcon, yAdMedia, yAdTitle, yDomain, yFeedback, yPrice, yReviewCount, ySponsor, yWarning);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if y_domain is absent, the checks for ad_advertiser through y_ad_title
        // pass, id equals R.id.y_domain, and the exception message ends with y_domain's resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
