/*
 * Binds the five action rows of R.layout.moreoptionlayout (compress, delete, extract, open and
 * share), each held as a LinearLayout, under a LinearLayout root. inflate builds the menu and
 * passes its root to bind. bind looks the rows up in alphabetical field order and stops at the
 * first one that is missing. A binding exists only when all five rows and a LinearLayout root are
 * present.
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
 * Binding for R.layout.moreoptionlayout, the per-item popup menu of the file lists.
 */
public final class MoreoptionlayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. This is the view a caller hands to whatever container
   * shows the menu.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each action is stored as its whole row, so one listener on this field covers the entire row
   * and not just an icon or label inside it.
   */
  @NonNull
  public final LinearLayout btnCompress;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnExtract;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * Private. bind must pass the rows in this exact order, because all five have the same type and
   * a swap would still compile.
   */
  private MoreoptionlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCompress,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnExtract,
      @NonNull LinearLayout btnOpen, @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.btnCompress = btnCompress;
    this.btnDelete = btnDelete;
    this.btnExtract = btnExtract;
    this.btnOpen = btnOpen;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreoptionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the menu root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreoptionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moreoptionlayout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreoptionlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.btnCompress;
      // The assignment casts the result to LinearLayout. A view of another class with this ID
      // throws ClassCastException.
      LinearLayout btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      // Order matters for the report. If btnDelete and btnOpen are both absent, only btnDelete is
      // named, because its failure exits the block first.
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      LinearLayout btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      LinearLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoreoptionlayoutBinding((LinearLayout) rootView, btnCompress, btnDelete,
          btnExtract, btnOpen, btnShare);
    }
    // Example: btnCompress through btnOpen are found and btnShare is not. id then holds
    // R.id.btnShare, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
