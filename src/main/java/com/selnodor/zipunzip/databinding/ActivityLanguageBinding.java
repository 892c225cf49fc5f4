/*
 * Wraps R.layout.activity_language so callers get its three child views, adLayout, btnDone and
 * languageRecycler, as typed final fields under a LinearLayout root. inflate loads the layout and
 * delegates to bind, which checks each id in that order and throws on the first one missing. A
 * returned binding therefore never has a null field.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView languageRecycler;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull MaterialButton btnDone, @NonNull RecyclerView languageRecycler) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnDone = btnDone;
    this.languageRecycler = languageRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root that bind
    // casts. Attaching happens next only if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languageRecycler == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other type throws ClassCastException.
      return new ActivityLanguageBinding((LinearLayout) rootView, adLayout, btnDone,
          languageRecycler);
    }
    // id still holds the failed lookup's id; a missing btnDone yields
    // "com.selnodor.zipunzip:id/btnDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
