/*
 * Holds the two controls of R.layout.compresssuccessdialog, a close image and a folder button, in
 * public final fields so callers need no lookups of their own. Either inflate overload builds the
 * view tree and passes its root to bind. bind checks each ID below that root and returns either a
 * complete binding or an exception. Nothing is cached, so every call creates new objects.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.compresssuccessdialog, shown after an archive has been written.
 */
public final class CompresssuccessdialogBinding implements ViewBinding {
  /**
   * getRoot is the only way out for this field, and its type is LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOpenFolder;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private CompresssuccessdialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnOpenFolder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenFolder = btnOpenFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompresssuccessdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflater cannot build layout params, and the layout_ attributes
    // on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompresssuccessdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compresssuccessdialog, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompresssuccessdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns whatever type this assignment asks for. A view with this ID that
      // is not an ImageView therefore throws ClassCastException here instead of being reported as
      // missing.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpenFolder;
      MaterialButton btnOpenFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CompresssuccessdialogBinding((LinearLayout) rootView, btnClose, btnOpenFolder);
    }
    // Example: btnClose is found but btnOpenFolder is not, so id still holds R.id.btnOpenFolder
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
