/*
 * Holds direct references to six child views of the fileviewitemlayout layout and its
 * ConstraintLayout root, so callers can read fields instead of calling findViewById again. Both
 * inflate overloads end in bind. bind looks up every view by ID and only then calls the private
 * constructor, so an instance exists only when all six views were found. The fields are final and
 * are set once, in the constructor.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.card.MaterialCardView;

public final class FileviewitemlayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final CheckBox mCheck;

  @NonNull
  public final MaterialCardView mrootCard;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private FileviewitemlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView fileImage, @NonNull CheckBox mCheck,
      @NonNull MaterialCardView mrootCard, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.fileImage = fileImage;
    this.mCheck = mCheck;
    this.mrootCard = mrootCard;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileviewitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileviewitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing parent still lets the inflater build layout
    // params from it. The root is then added by hand only when the caller asked, and bind runs
    // after that.
    View root = inflater.inflate(R.layout.fileviewitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileviewitemlayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The checks run in this fixed order and id always holds the ID just looked up. When several
    // views are missing, the first in this order is reported; if btnMore and tvFileName are both
    // absent, btnMore is named.
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fileImage;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.mCheck;
      CheckBox mCheck = ViewBindings.findChildViewById(rootView, id);
      if (mCheck == null) {
        break missingId;
      }

      id = R.id.mrootCard;
      MaterialCardView mrootCard = ViewBindings.findChildViewById(rootView, id);
      if (mrootCard == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new FileviewitemlayoutBinding((ConstraintLayout) rootView, btnMore, fileImage, mCheck,
          mrootCard, tvFileName, tvFileSize);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
