/*
 * Binds one row of R.layout.languageitemlayout: a MaterialCardView inside a FrameLayout root, with
 * a flag image, a check image and a name text. inflate builds the row and passes its root to bind.
 * bind looks up the four views in field order and casts the root to FrameLayout. A missing view, a
 * view of the wrong class, or a root that is not a FrameLayout ends in an exception instead of a
 * binding.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.languageitemlayout, one row of the language list. bind either fills
 * every field or throws.
 */
public final class LanguageitemlayoutBinding implements ViewBinding {
  /**
   * The FrameLayout is the root, and mCard lies below it. Code that changes the card should use
   * mCard, not getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView imageCheck;

  /**
   * Found below the root by ID. It is a separate view from rootView, even though both wrap the
   * row.
   */
  @NonNull
  public final MaterialCardView mCard;

  @NonNull
  public final TextView tvLangName;

  /**
   * Private. The four views arrive only from bind, in the order it finds them.
   */
  private LanguageitemlayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView flagImage,
      @NonNull ImageView imageCheck, @NonNull MaterialCardView mCard,
      @NonNull TextView tvLangName) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.imageCheck = imageCheck;
    this.mCard = mCard;
    this.tvLangName = tvLangName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.languageitemlayout, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageitemlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.mCard;
      // The cast to MaterialCardView happens at this assignment. A plain view carrying this ID
      // throws ClassCastException.
      MaterialCardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.tvLangName;
      TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LanguageitemlayoutBinding((FrameLayout) rootView, flagImage, imageCheck, mCard,
          tvLangName);
    }
    // Example: flagImage, imageCheck and mCard are found and tvLangName is not. id then holds
    // R.id.tvLangName, and its resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
