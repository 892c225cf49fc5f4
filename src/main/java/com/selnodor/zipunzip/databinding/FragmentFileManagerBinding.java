/*
 * Gives typed access to the views of the fragment_file_manager layout: a LinearLayout root and
 * thirteen children, including navigation buttons, a RecyclerView, a storage ProgressBar and the
 * storage and path TextViews. Callers get an instance from one of the inflate overloads, which
 * both end in bind, or by calling bind directly on a root they inflated themselves. bind resolves
 * each child by ID in a fixed order. It either returns a binding with every field set or throws,
 * naming the first view it could not find. Nothing is shared between instances; each holds only
 * its own view references.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

public final class FragmentFileManagerBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is a LinearLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnFileManager;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnRecent;

  @NonNull
  public final RecyclerView mFileManagerRecycler;

  @NonNull
  public final ProgressBar mStorageProgress;

  @NonNull
  public final TextView tvFreeStorage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvStoragePercent;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvUsedStorage;

  /**
   * The constructor is private, so every instance comes through bind. The arguments are stored
   * without checks because bind has already rejected any null lookup before getting here.
   */
  private FragmentFileManagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnFileManager,
      @NonNull LinearLayout btnHome, @NonNull LinearLayout btnRecent,
      @NonNull RecyclerView mFileManagerRecycler, @NonNull ProgressBar mStorageProgress,
      @NonNull TextView tvFreeStorage, @NonNull TextView tvHeader, @NonNull TextView tvPath,
      @NonNull TextView tvStoragePercent, @NonNull TextView tvTotalStorage,
      @NonNull TextView tvUsedStorage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBack = btnBack;
    this.btnFileManager = btnFileManager;
    this.btnHome = btnHome;
    this.btnRecent = btnRecent;
    this.mFileManagerRecycler = mFileManagerRecycler;
    this.mStorageProgress = mStorageProgress;
    this.tvFreeStorage = tvFreeStorage;
    this.tvHeader = tvHeader;
    this.tvPath = tvPath;
    this.tvStoragePercent = tvStoragePercent;
    this.tvTotalStorage = tvTotalStorage;
    this.tvUsedStorage = tvUsedStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root itself rather
    // than the parent. Adding the root to the parent only on request keeps bind working on the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so the break always leaves id at the missing view. The
    // order below decides which ID is reported: if adLayout and tvPath are both absent, adLayout
    // is named because it is checked first.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.btnRecent;
      LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.mFileManagerRecycler;
      RecyclerView mFileManagerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mFileManagerRecycler == null) {
        break missingId;
      }

      id = R.id.mStorageProgress;
      ProgressBar mStorageProgress = ViewBindings.findChildViewById(rootView, id);
      if (mStorageProgress == null) {
        break missingId;
      }

      id = R.id.tvFreeStorage;
      TextView tvFreeStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeStorage == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvStoragePercent;
      TextView tvStoragePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePercent == null) {
        break missingId;
      }

      id = R.id.tvTotalStorage;
      TextView tvTotalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStorage == null) {
        break missingId;
      }

      id = R.id.tvUsedStorage;
      TextView tvUsedStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedStorage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view message.
      return new FragmentFileManagerBinding((LinearLayout) rootView, adLayout, btnBack,
          btnFileManager, btnHome, btnRecent, mFileManagerRecycler, mStorageProgress,
          tvFreeStorage, tvHeader, tvPath, tvStoragePercent, tvTotalStorage, tvUsedStorage);
    }
    // Only reached through a break, so id names a view that is really absent; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
