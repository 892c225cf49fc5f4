/*
 * Gives typed access to a progress bar and two text views, one for a message and one for a
 * percentage, in R.layout.deletedialoglayout. The inflate overloads produce the view tree, and
 * bind finds the three views in a fixed order. bind returns only when all three exist, and the
 * root must be a LinearLayout.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Binding for R.layout.deletedialoglayout, the progress sheet used while files are deleted,
 * compressed or extracted. Every field is non-null once bind returns.
 */
public final class DeletedialoglayoutBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, for example to hand it to a dialog as its
   * content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvPercent;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DeletedialoglayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mProgress,
      @NonNull TextView tvMessageText, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.mProgress = mProgress;
    this.tvMessageText = tvMessageText;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedialoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedialoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deletedialoglayout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedialoglayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.mProgress;
      // The generic return type makes the cast to ProgressBar happen at this assignment. A view
      // with this ID of another class throws ClassCastException.
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      // Lookups run in field order, so a missing tvMessageText is reported before anything about
      // tvPercent is checked.
      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DeletedialoglayoutBinding((LinearLayout) rootView, mProgress, tvMessageText,
          tvPercent);
    }
    // Example: mProgress and tvMessageText are found and tvPercent is not. id then holds
    // R.id.tvPercent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
