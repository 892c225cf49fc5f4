/*
 * Typed references for the recent-files screen: an ad container, a bottom bar of five action rows,
 * an included header, a RecyclerView for the list and an empty-state text. inflate builds the tree
 * from R.layout.fragment_recent and passes its root to bind. bind looks up the views in field
 * order. It wraps the included header in its own TopheaderLayoutBinding before going on to the
 * list views. Any missing view or wrong root type ends in an exception, so callers never receive a
 * partial binding.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

/**
 * Typed view references for R.layout.fragment_recent, including the binding of the included
 * header. bind throws rather than return a partial binding, so no field is ever null.
 */
public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout that bind only locates and never fills, so any content shown in it is added by
   * the caller.
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * The container of the action rows. Those rows are also looked up separately, so callers do not
   * have to search inside this container.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnCompress;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnFileManager;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * A nested binding rather than a View. The header's controls are reached as include.<field>, and
   * include.getRoot() is the view that carries R.id.include.
   */
  @NonNull
  public final TopheaderLayoutBinding include;

  /**
   * bind only finds the list. Any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView mDataRecycler;

  /**
   * A separate view from mDataRecycler. Showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final TextView tvvEmpty;

  /**
   * Private. The ten views arrive in the order bind finds them, with the header already wrapped.
   */
  private FragmentRecentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnCompress,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnFileManager,
      @NonNull LinearLayout btnHome, @NonNull LinearLayout btnShare,
      @NonNull TopheaderLayoutBinding include, @NonNull RecyclerView mDataRecycler,
      @NonNull TextView tvvEmpty) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.btnCompress = btnCompress;
    this.btnDelete = btnDelete;
    this.btnFileManager = btnFileManager;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.include = include;
    this.mDataRecycler = mDataRecycler;
    this.tvvEmpty = tvvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // supplies layout params. Attaching is done below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a null result leaves the block with that ID
    // set. Only the first missing view in field order is reported.
    missingId: {
      id = R.id.adView;
      // The target type comes from this assignment, so a view with this ID that is not a
      // FrameLayout throws ClassCastException instead of being reported as missing.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCompress;
      LinearLayout btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFileManager;
      LinearLayout btnFileManager = ViewBindings.findChildViewById(rootView, id);
      if (btnFileManager == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as a plain View because it is used only as the root passed to the header's bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include tag's view is the header's root, so it is wrapped in the header's own
      // binding; the header views are reached through that binding.
      TopheaderLayoutBinding binding_include = TopheaderLayoutBinding.bind(include);

      // The header is bound before this lookup. A broken header therefore surfaces even when
      // mDataRecycler or tvvEmpty are also missing.
      id = R.id.mDataRecycler;
      RecyclerView mDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mDataRecycler == null) {
        break missingId;
      }

      id = R.id.tvvEmpty;
      // This is the last lookup. Example: every view is present except tvvEmpty, so id holds
      // R.id.tvvEmpty when the block exits.
      TextView tvvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every view was
      // found.
      return new FragmentRecentBinding((LinearLayout) rootView, adView, bottomLayout, btnCompress,
          btnDelete, btnFileManager, btnHome, btnShare, binding_include, mDataRecycler, tvvEmpty);
    }
    // Reached only after a failed lookup; the resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
