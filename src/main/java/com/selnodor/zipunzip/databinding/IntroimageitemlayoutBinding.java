/*
 * Binds the one page layout R.layout.introimageitemlayout, which is an ImageView under a
 * FrameLayout root. inflate builds the page and hands its root to bind. bind finds the image or
 * throws, then casts the root.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Binding for R.layout.introimageitemlayout, one page of the intro pager.
 */
public final class IntroimageitemlayoutBinding implements ViewBinding {
  /**
   * Its type is FrameLayout, so getRoot returns that class without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mImage;

  /**
   * Private. bind supplies an image that has already been checked for null.
   */
  private IntroimageitemlayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mImage) {
    this.rootView = rootView;
    this.mImage = mImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroimageitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the page root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroimageitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.introimageitemlayout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view there is no chain of lookups. A missing mImage throws at once with
   * its resource name.
   */
  @NonNull
  public static IntroimageitemlayoutBinding bind(@NonNull View rootView) {
    int id = R.id.mImage;
    // The assignment casts the result, so a view with this ID that is not an ImageView throws
    // ClassCastException.
    ImageView mImage = ViewBindings.findChildViewById(rootView, id);
    if (mImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new IntroimageitemlayoutBinding((FrameLayout) rootView, mImage);
  }
}
