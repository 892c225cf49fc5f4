/*
 * Binds the native_ad_view_medium_2 layout for a Google native ad to typed fields: the root
 * NativeAdView plus seven named children. inflate builds the view and hands it to bind, which
 * finds each child by id in a fixed order and stops at the first one that is absent. A returned
 * binding therefore has every field non-null. getRoot and unifiedNativeAdView refer to the same
 * view.
 */
package com.obnevio.googleadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevio.googleadssdk.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdViewMedium2Binding implements ViewBinding {
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final MaterialButton adCallToActionNew;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final RatingBar adStars;
    private final NativeAdView rootView;
    /**
     * Same instance as rootView, because bind passes the cast root for both.
     */
    public final NativeAdView unifiedNativeAdView;

    @Override
    public NativeAdView getRoot() {
        return this.rootView;
    }

    private NativeAdViewMedium2Binding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon, TextView adBody, MaterialButton adCallToActionNew, TextView adHeadline, MediaView adMedia, RatingBar adStars, NativeAdView unifiedNativeAdView) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToActionNew = adCallToActionNew;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.unifiedNativeAdView = unifiedNativeAdView;
    }

    public static NativeAdViewMedium2Binding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with no attach, so the result is a detached view.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attach false lets the parent supply layout params without adding the
     * view; the add happens only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static NativeAdViewMedium2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.native_ad_view_medium_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static NativeAdViewMedium2Binding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // of the missing view, and the throw at the end reads it to name that view.
        int id = R.id.ad_advertiser;
        // ViewBindings.findChildViewById searches the root's descendants by id. Each cast assumes
        // the layout declares the matching widget type, and a mismatch throws ClassCastException
        // rather than the missing-view error.
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(view, id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewBindings.findChildViewById(view, id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action_new;
                    MaterialButton adCallToActionNew = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (adCallToActionNew != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) ViewBindings.findChildViewById(view, id);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(view, id);
                            if (adMedia != null) {
                                id = R.id.ad_stars;
                                RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(view, id);
                                if (adStars != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a wrongly typed root shows up as ClassCastException only
                                    // when the layout is otherwise complete.
                                    NativeAdView nativeAdView = (NativeAdView) view;
                                    return new NativeAdViewMedium2Binding(nativeAdView, adAdvertiser, adAppIcon, adBody, adCallToActionNew, adHeadline, adMedia, adStars, nativeAdView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ad_advertiser through ad_body are found but ad_call_to_action_new is
        // not, id still equals R.id.ad_call_to_action_new and the message ends with that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
