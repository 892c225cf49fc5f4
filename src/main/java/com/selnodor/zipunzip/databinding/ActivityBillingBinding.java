/*
 * Gives the billing screen typed access to the views of R.layout.activity_billing. Both inflate
 * overloads load that layout and pass its root to bind. bind resolves thirteen child views by id
 * and wraps the two included layouts, pin4 and premiumCard, in their own binding classes. It
 * either returns a fully filled object or throws, so every public field can be used without null
 * checks. All fields are final and are set once by the private constructor.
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

import com.selnodor.zipunzip.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBillingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type matches the cast bind applies
   * to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialButton btnContinueWithAds;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the object returned by ItemPinBinding.bind for the view with id pin_4, not the view
   * itself. premiumCard works the same way with ItemPremiumCardBinding.
   */
  @NonNull
  public final ItemPinBinding pin4;

  @NonNull
  public final ItemPremiumCardBinding premiumCard;

  @NonNull
  public final TextView tabLifeTime;

  @NonNull
  public final TextView tabMonthly;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final TextView tabWeekly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so bind is the only way to build one, and bind has already checked every argument for
   * null.
   */
  private ActivityBillingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull MaterialButton btnBuyNow, @NonNull MaterialButton btnContinueWithAds,
      @NonNull ImageView ivClose, @NonNull ItemPinBinding pin4,
      @NonNull ItemPremiumCardBinding premiumCard, @NonNull TextView tabLifeTime,
      @NonNull TextView tabMonthly, @NonNull LinearLayout tabRow, @NonNull TextView tabWeekly,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRestore, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBuyNow = btnBuyNow;
    this.btnContinueWithAds = btnContinueWithAds;
    this.ivClose = ivClose;
    this.pin4 = pin4;
    this.premiumCard = premiumCard;
    this.tabLifeTime = tabLifeTime;
    this.tabMonthly = tabMonthly;
    this.tabRow = tabRow;
    this.tabWeekly = tabWeekly;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no parent-generated layout
    // params and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
    // returns parent instead of the layout's root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a null result and a break, id still names that
    // view. Lookups stop at the first miss: with both tv_privacy and tv_terms absent, only
    // tv_privacy is reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnContinueWithAds;
      MaterialButton btnContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithAds == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pin_4;
      View pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }
      // The found view goes to ItemPinBinding.bind, and any exception from it leaves this method
      // before the later lookups run.
      ItemPinBinding binding_pin4 = ItemPinBinding.bind(pin4);

      id = R.id.premium_card;
      View premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }
      ItemPremiumCardBinding binding_premiumCard = ItemPremiumCardBinding.bind(premiumCard);

      id = R.id.tabLifeTime;
      TextView tabLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tabLifeTime == null) {
        break missingId;
      }

      id = R.id.tab_monthly;
      TextView tabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthly == null) {
        break missingId;
      }

      id = R.id.tab_row;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.tab_weekly;
      TextView tabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekly == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast assumes bind was given a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityBillingBinding((LinearLayout) rootView, adContainer, btnBuyNow,
          btnContinueWithAds, ivClose, binding_pin4, binding_premiumCard, tabLifeTime, tabMonthly,
          tabRow, tabWeekly, tvPrivacy, tvRestore, tvTerms);
    }
    // Reached only after a failed lookup. Turns the numeric id into its resource name, such as
    // "com.selnodor.zipunzip:id/tv_terms", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
