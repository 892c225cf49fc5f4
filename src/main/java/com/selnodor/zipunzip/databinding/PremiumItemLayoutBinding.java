package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Binding for R.layout.premium_item_layout, the content of PremiumItemView. With
 * attachToParent true the layout's root is added to the card as its child.
 */
public final class PremiumItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox premiumCheck;

  @NonNull
  public final TextView tvBaseTag;

  @NonNull
  public final TextView tvEndPricesWithTag;

  @NonNull
  public final TextView tvTitlePremium;

  private PremiumItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox premiumCheck,
      @NonNull TextView tvBaseTag, @NonNull TextView tvEndPricesWithTag,
      @NonNull TextView tvTitlePremium) {
    this.rootView = rootView;
    this.premiumCheck = premiumCheck;
    this.tvBaseTag = tvBaseTag;
    this.tvEndPricesWithTag = tvEndPricesWithTag;
    this.tvTitlePremium = tvTitlePremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // supplies layout params. Attaching is done below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.premiumCheck;
      CheckBox premiumCheck = ViewBindings.findChildViewById(rootView, id);
      if (premiumCheck == null) {
        break missingId;
      }

      id = R.id.tvBaseTag;
      TextView tvBaseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTag == null) {
        break missingId;
      }

      id = R.id.tvEndPricesWithTag;
      TextView tvEndPricesWithTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPricesWithTag == null) {
        break missingId;
      }

      id = R.id.tvTitlePremium;
      TextView tvTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PremiumItemLayoutBinding((LinearLayout) rootView, premiumCheck, tvBaseTag,
          tvEndPricesWithTag, tvTitlePremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
