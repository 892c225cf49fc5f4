/*
 * Binds R.layout.item_premium_card, which has a MaterialCardView as its root and three text views
 * below it for a title and two price lines. inflate builds the card and passes its root to bind.
 * bind finds the texts in order and casts the root to MaterialCardView. Any missing view or wrong
 * root type throws, so every field is set once bind returns.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.item_premium_card, the card that shows the selected plan and its price.
 */
public final class ItemPremiumCardBinding implements ViewBinding {
  /**
   * The card itself is the root, so styling the card means working on this view through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind calls it only after finding all three text views.
   */
  private ItemPremiumCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePerSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPricePerSub = tvPricePerSub;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared to return MaterialCardView rather than View, so card methods can be called on the
   * result without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium_card, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      // The IDs are snake case while the fields are camel case. For example, tv_price_per_sub
      // fills tvPricePerSub.
      id = R.id.tv_price;
      // The assignment fixes the type, so a non-TextView with this ID throws ClassCastException.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_sub;
      TextView tvPricePerSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemPremiumCardBinding((MaterialCardView) rootView, tvPrice, tvPricePerSub,
          tvTitle);
    }
    // Example: tv_price and tv_price_per_sub are found and tv_title is not. id then holds
    // R.id.tv_title, whose resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
