/*
 * Binds the eight entry rows of R.layout.drawar_layout, each held as a LinearLayout. The layout is
 * either inflated on its own or reached through an include tag, and in both cases its root goes to
 * bind. bind looks the entries up one after another below that root. It builds the binding only
 * when all eight are present and the root is a LinearLayout. A failed lookup stops the chain and
 * throws with that entry's resource name.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Binding for R.layout.drawar_layout, the drawer entries of the home screen. The layout is
 * included, so the root handed to bind carries the include tag's ID.
 */
public final class DrawarLayoutBinding implements ViewBinding {
  /**
   * This is the included layout's own root, not the host screen, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry is stored as the row's LinearLayout itself, not as a text or image inside it, so a
   * listener can be set on the whole row.
   */
  @NonNull
  public final LinearLayout btnCompress;

  @NonNull
  public final LinearLayout btnExtractedFiles;

  @NonNull
  public final LinearLayout btnFileManager;

  @NonNull
  public final LinearLayout btnLanguages;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnRecent;

  @NonNull
  public final LinearLayout btnShareApp;

  /**
   * Private. bind is the only path here, and the argument order must match the field order used
   * there.
   */
  private DrawarLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCompress,
      @NonNull LinearLayout btnExtractedFiles, @NonNull LinearLayout btnFileManager,
      @NonNull LinearLayout btnLanguages, @NonNull LinearLayout btnPrivacyPolicy,
      @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnRecent,
      @NonNull LinearLayout btnShareApp) {
    this.rootView = rootView;
    this.btnCompress = btnCompress;
    this.btnExtractedFiles = btnExtractedFiles;
    this.btnFileManager = btnFileManager;
    this.btnLanguages = btnLanguages;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnRecent = btnRecent;
    this.btnShareApp = btnShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the drawer root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind needs.
    // Attaching is done below instead.
    View root = inflater.inflate(R.layout.drawar_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included layout's root itself. The entries are searched for below it,
   * so the same IDs elsewhere in the host layout are not seen.
   */
  @NonNull
  public static DrawarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.btnCompress;
      // The assignment fixes the type, so a view with this ID that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order. If both btnLanguages and btnRateUs are missing,
      // only btnLanguages is named, because its lookup comes first and ends the block.
      id = R.id.btnExtractedFiles;
      LinearLayout btnExtractedFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractedFiles == null) {
        break missingId;
      }

      id = R.id.btnFileManager;
      LinearLayout btnFileManager = ViewBindings.findChildViewById(rootView, id);
      if (btnFileManager == null) {
        break missingId;
      }

      id = R.id.btnLanguages;
      LinearLayout btnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnRecent;
      LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DrawarLayoutBinding((LinearLayout) rootView, btnCompress, btnExtractedFiles,
          btnFileManager, btnLanguages, btnPrivacyPolicy, btnRateUs, btnRecent, btnShareApp);
    }
    // Example: the first seven entries are found and btnShareApp is not. id then holds
    // R.id.btnShareApp, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
