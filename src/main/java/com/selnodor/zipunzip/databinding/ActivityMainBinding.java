/*
 * Binds R.layout.activity_main, a ConstraintLayout holding one FragmentContainerView, nav_hoster.
 * inflate loads it and calls bind, which looks up that single view and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHoster;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHoster) {
    this.rootView = rootView;
    this.navHoster = navHoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not parent, reaches bind. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With one required child, the check throws directly, so no labelled block is needed to carry
    // the failing id.
    int id = R.id.nav_hoster;
    FragmentContainerView navHoster = ViewBindings.findChildViewById(rootView, id);
    if (navHoster == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView, navHoster);
  }
}
