/*
 * Wraps the loading_banner_layout view, whose root is itself the shimmer container, so callers
 * reach one ShimmerFrameLayout through either getRoot or shimmerContainerBanner. Both inflate
 * overloads end in bind, which does no child lookups.
 */
package com.obnevio.googleadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnevio.googleadssdk.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingBannerLayoutBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;
    /**
     * Same object as rootView, since bind passes the cast view for both fields.
     */
    public final ShimmerFrameLayout shimmerContainerBanner;

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    private LoadingBannerLayoutBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerContainerBanner) {
        this.rootView = rootView;
        this.shimmerContainerBanner = shimmerContainerBanner;
    }

    public static LoadingBannerLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with attach false, so the view comes back detached and without
        // parent layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached, then adds to viewGroup only when attachToParent is true, which
     * needs a non-null viewGroup.
     */
    public static LoadingBannerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.loading_banner_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LoadingBannerLayoutBinding bind(View view) {
        if (view != null) {
            // A root of any other type throws ClassCastException here rather than the
            // NullPointerException below.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new LoadingBannerLayoutBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
