/*
 * Binds the views of the fragment_home layout: a LinearLayout root with buttons and cards, several
 * RelativeLayout bars, a DrawerLayout with a NavigationView, a SwipeRefreshLayout, a storage
 * TextView and an included drawer layout. Both inflate overloads end in bind. bind resolves the
 * children one by one in a fixed order, and the first missing view stops it with an exception
 * naming that view's ID. The included layout is found as a plain View and then handed to
 * DrawarLayoutBinding.bind, so this binding holds a nested binding object instead of the raw
 * included view. Instances are built only by bind, through the private constructor.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming root to LinearLayout, so any other root type
   * cannot produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialCardView btnCompressedFiles;

  @NonNull
  public final MaterialCardView btnDocuments;

  @NonNull
  public final ImageView btnDrawar;

  @NonNull
  public final MaterialCardView btnExtractedFiles;

  @NonNull
  public final LinearLayout btnFileManager;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final MaterialCardView btnMedia;

  @NonNull
  public final ImageView btnNoAds;

  @NonNull
  public final MaterialCardView btnPhotos;

  @NonNull
  public final LinearLayout btnRecent;

  @NonNull
  public final RelativeLayout compressedBar;

  @NonNull
  public final RelativeLayout documentBar;

  @NonNull
  public final RelativeLayout extractedBar;

  @NonNull
  public final DrawerLayout mDrawer;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its own fields reach
   * the views inside the included layout.
   */
  @NonNull
  public final DrawarLayoutBinding mDrawerIncludeLayout;

  @NonNull
  public final NavigationView mNavigationView;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefresh;

  @NonNull
  public final RelativeLayout mediaBar;

  @NonNull
  public final RelativeLayout photosBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvStorage;

  /**
   * Private, so callers cannot skip the lookups in bind. Each of the twenty-two arguments is
   * stored in the field of the same name, and none is checked again because bind has already
   * rejected nulls.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull MaterialCardView btnCompressedFiles, @NonNull MaterialCardView btnDocuments,
      @NonNull ImageView btnDrawar, @NonNull MaterialCardView btnExtractedFiles,
      @NonNull LinearLayout btnFileManager, @NonNull LinearLayout btnHome,
      @NonNull MaterialCardView btnMedia, @NonNull ImageView btnNoAds,
      @NonNull MaterialCardView btnPhotos, @NonNull LinearLayout btnRecent,
      @NonNull RelativeLayout compressedBar, @NonNull RelativeLayout documentBar,
      @NonNull RelativeLayout extractedBar, @NonNull DrawerLayout mDrawer,
      @NonNull DrawarLayoutBinding mDrawerIncludeLayout, @NonNull NavigationView mNavigationView,
      @NonNull SwipeRefreshLayout mSwipeToRefresh, @NonNull RelativeLayout mediaBar,
      @NonNull RelativeLayout photosBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvStorage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCompressedFiles = btnCompressedFiles;
    this.btnDocuments = btnDocuments;
    this.btnDrawar = btnDrawar;
    this.btnExtractedFiles = btnExtractedFiles;
    this.btnFileManager = btnFileManager;
    this.btnHome = btnHome;
    this.btnMedia = btnMedia;
    this.btnNoAds = btnNoAds;
    this.btnPhotos = btnPhotos;
    this.btnRecent = btnRecent;
    this.compressedBar = compressedBar;
    this.documentBar = documentBar;
    this.extractedBar = extractedBar;
    this.mDrawer = mDrawer;
    this.mDrawerIncludeLayout = mDrawerIncludeLayout;
    this.mNavigationView = mNavigationView;
    this.mSwipeToRefresh = mSwipeToRefresh;
    this.mediaBar = mediaBar;
    this.photosBar = photosBar;
    this.progressLayout = progressLayout;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root. The parent is used
    // only for layout params and is added to by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id at that
    // view. Because the order is fixed, adLayout is reported before btnPhotos if both are missing.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnCompressedFiles;
      MaterialCardView btnCompressedFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressedFiles == null) {
        break missingId;
      }

      id = R.id.btnDocuments;
      MaterialCardView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnDrawar;
      ImageView btnDrawar = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawar == null) {
        break missingId;
      }

      id = R.id.btnExtractedFiles;
      MaterialCardView btnExtractedFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractedFiles == null) {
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

      id = R.id.btnMedia;
      MaterialCardView btnMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnMedia == null) {
        break missingId;
      }

      id = R.id.btnNoAds;
      ImageView btnNoAds = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAds == null) {
        break missingId;
      }

      id = R.id.btnPhotos;
      MaterialCardView btnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotos == null) {
        break missingId;
      }

      id = R.id.btnRecent;
      LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.compressedBar;
      RelativeLayout compressedBar = ViewBindings.findChildViewById(rootView, id);
      if (compressedBar == null) {
        break missingId;
      }

      id = R.id.documentBar;
      RelativeLayout documentBar = ViewBindings.findChildViewById(rootView, id);
      if (documentBar == null) {
        break missingId;
      }

      id = R.id.extractedBar;
      RelativeLayout extractedBar = ViewBindings.findChildViewById(rootView, id);
      if (extractedBar == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      DrawerLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.mDrawerIncludeLayout;
      // The included layout is looked up as a plain View because only its presence is checked
      // here. Its inner views are resolved by the nested bind call on the next line.
      View mDrawerIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDrawerIncludeLayout == null) {
        break missingId;
      }
      // This nested bind runs before mNavigationView and the later views are checked. Any failure
      // inside it surfaces from that call and not through the missingId block here.
      DrawarLayoutBinding binding_mDrawerIncludeLayout = DrawarLayoutBinding.bind(mDrawerIncludeLayout);

      id = R.id.mNavigationView;
      NavigationView mNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mNavigationView == null) {
        break missingId;
      }

      id = R.id.mSwipeToRefresh;
      SwipeRefreshLayout mSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.mediaBar;
      RelativeLayout mediaBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaBar == null) {
        break missingId;
      }

      id = R.id.photosBar;
      RelativeLayout photosBar = ViewBindings.findChildViewById(rootView, id);
      if (photosBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups, and the nested bind, have succeeded. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, adLayout, btnCompressedFiles,
          btnDocuments, btnDrawar, btnExtractedFiles, btnFileManager, btnHome, btnMedia, btnNoAds,
          btnPhotos, btnRecent, compressedBar, documentBar, extractedBar, mDrawer,
          binding_mDrawerIncludeLayout, mNavigationView, mSwipeToRefresh, mediaBar, photosBar,
          progressLayout, tvStorage);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
