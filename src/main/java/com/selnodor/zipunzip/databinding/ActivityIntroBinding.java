/*
 * Gives the intro screen typed references to ten views of R.layout.activity_intro, under a
 * FrameLayout root. inflate loads the layout, optionally adds it to a parent, and calls bind. bind
 * finds each child by id in the order the fields are declared, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. No nested bindings appear
 * here, so every field holds a view found under the root.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnodor.zipunzip.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; its FrameLayout type matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView btnCloseNative;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final FrameLayout fullAdLayout;

  /**
   * Held as ViewPager2, so the element with id mViewPager must be that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all ten lookups have returned non-null views.
   */
  private ActivityIntroBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adLayout, @NonNull ImageView btnCloseNative, @NonNull TextView btnNext,
      @NonNull TextView btnSkip, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout dotsLayout, @NonNull FrameLayout fullAdLayout,
      @NonNull ViewPager2 mViewPager, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.btnCloseNative = btnCloseNative;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.contentLayout = contentLayout;
    this.dotsLayout = dotsLayout;
    this.fullAdLayout = fullAdLayout;
    this.mViewPager = mViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and carries no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself. Passing true would
    // return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first null lookup, leaving id set to that view's id; no later views
    // are searched.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnCloseNative;
      ImageView btnCloseNative = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNative == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.fullAdLayout;
      FrameLayout fullAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullAdLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes the caller passed this layout's root; any other
      // view type throws ClassCastException.
      return new ActivityIntroBinding((FrameLayout) rootView, adContainer, adLayout, btnCloseNative,
          btnNext, btnSkip, contentLayout, dotsLayout, fullAdLayout, mViewPager, tvTitle);
    }
    // Reached only on a failed lookup. Converts id to a name such as
    // "com.selnodor.zipunzip:id/mViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which also escapes from both inflate overloads because they
    // return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
