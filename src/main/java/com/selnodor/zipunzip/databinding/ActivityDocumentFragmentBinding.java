/*
 * Binds R.layout.activity_document_fragment, a screen with a ConstraintLayout root, to twenty-two
 * typed public fields. The inflate overloads only load the layout and optionally attach it. bind
 * does the work: it resolves each child id in a fixed order, wraps the view with id include in a
 * TopheaderLayoutBinding, and passes everything to the private constructor. A missing id ends bind
 * with a NullPointerException naming it, so a returned binding has every field set. Fields are
 * final, so one binding describes one inflated view tree, and inflating again yields a new
 * binding.
 */
package com.selnodor.zipunzip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodor.zipunzip.R;

public final class ActivityDocumentFragmentBinding implements ViewBinding {
  /**
   * The root is stored apart from the looked-up children and returned by getRoot as a
   * ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnAudiosFilter;

  /**
   * Typed LinearLayout, not a button class. If the layout's btnCompress element becomes another
   * view class, the assignment in bind throws ClassCastException. The same holds for btnDelete and
   * btnShare.
   */
  @NonNull
  public final LinearLayout btnCompress;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final TextView btnDoc;

  @NonNull
  public final TextView btnFilterAll;

  @NonNull
  public final TextView btnMediaFilterAll;

  @NonNull
  public final TextView btnPdf;

  @NonNull
  public final TextView btnPpt;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnTxt;

  @NonNull
  public final TextView btnVideosFilter;

  @NonNull
  public final TextView btnXls;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout filterView;

  /**
   * Built by TopheaderLayoutBinding.bind from the view with id include; the field holds that
   * object rather than the view itself.
   */
  @NonNull
  public final TopheaderLayoutBinding include;

  @NonNull
  public final RecyclerView mDataRecycler;

  @NonNull
  public final HorizontalScrollView mScroll;

  @NonNull
  public final LinearLayout mediaFilterLayout;

  @NonNull
  public final HorizontalScrollView mediaScroll;

  @NonNull
  public final TextView tvvEmpty;

  private ActivityDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView btnAudiosFilter, @NonNull LinearLayout btnCompress,
      @NonNull LinearLayout btnDelete, @NonNull TextView btnDoc, @NonNull TextView btnFilterAll,
      @NonNull TextView btnMediaFilterAll, @NonNull TextView btnPdf, @NonNull TextView btnPpt,
      @NonNull LinearLayout btnShare, @NonNull TextView btnTxt, @NonNull TextView btnVideosFilter,
      @NonNull TextView btnXls, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout filterView, @NonNull TopheaderLayoutBinding include,
      @NonNull RecyclerView mDataRecycler, @NonNull HorizontalScrollView mScroll,
      @NonNull LinearLayout mediaFilterLayout, @NonNull HorizontalScrollView mediaScroll,
      @NonNull TextView tvvEmpty) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomLayout = bottomLayout;
    this.btnAudiosFilter = btnAudiosFilter;
    this.btnCompress = btnCompress;
    this.btnDelete = btnDelete;
    this.btnDoc = btnDoc;
    this.btnFilterAll = btnFilterAll;
    this.btnMediaFilterAll = btnMediaFilterAll;
    this.btnPdf = btnPdf;
    this.btnPpt = btnPpt;
    this.btnShare = btnShare;
    this.btnTxt = btnTxt;
    this.btnVideosFilter = btnVideosFilter;
    this.btnXls = btnXls;
    this.filterLayout = filterLayout;
    this.filterView = filterView;
    this.include = include;
    this.mDataRecycler = mDataRecycler;
    this.mScroll = mScroll;
    this.mediaFilterLayout = mediaFilterLayout;
    this.mediaScroll = mediaScroll;
    this.tvvEmpty = tvvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot because LayoutInflater would otherwise return parent, not
    // the ConstraintLayout root that bind must search and cast.
    View root = inflater.inflate(R.layout.activity_document_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view while still honouring attachToParent.
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // If adView and tvvEmpty are both absent, only adView is named and the rest are not checked.
    missingId: {
      id = R.id.adView;
      // The result is typed by the variable it is assigned to. A view of another class fails here
      // with ClassCastException rather than with the missing-view message.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAudiosFilter;
      TextView btnAudiosFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAudiosFilter == null) {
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

      id = R.id.btnDoc;
      TextView btnDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDoc == null) {
        break missingId;
      }

      id = R.id.btnFilterAll;
      TextView btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btnMediaFilterAll;
      TextView btnMediaFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaFilterAll == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      TextView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnPpt;
      TextView btnPpt = ViewBindings.findChildViewById(rootView, id);
      if (btnPpt == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTxt;
      TextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.btnVideosFilter;
      TextView btnVideosFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnVideosFilter == null) {
        break missingId;
      }

      id = R.id.btnXls;
      TextView btnXls = ViewBindings.findChildViewById(rootView, id);
      if (btnXls == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.include;
      // Held as a plain View because it is only handed to TopheaderLayoutBinding.bind; the field
      // stores the resulting binding instead.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from TopheaderLayoutBinding.bind
      // leaves this method before mDataRecycler through tvvEmpty are checked.
      TopheaderLayoutBinding binding_include = TopheaderLayoutBinding.bind(include);

      id = R.id.mDataRecycler;
      RecyclerView mDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mDataRecycler == null) {
        break missingId;
      }

      id = R.id.mScroll;
      HorizontalScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.mediaFilterLayout;
      LinearLayout mediaFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaFilterLayout == null) {
        break missingId;
      }

      id = R.id.mediaScroll;
      HorizontalScrollView mediaScroll = ViewBindings.findChildViewById(rootView, id);
      if (mediaScroll == null) {
        break missingId;
      }

      id = R.id.tvvEmpty;
      TextView tvvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvvEmpty == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDocumentFragmentBinding((ConstraintLayout) rootView, adView, bottomLayout,
          btnAudiosFilter, btnCompress, btnDelete, btnDoc, btnFilterAll, btnMediaFilterAll, btnPdf,
          btnPpt, btnShare, btnTxt, btnVideosFilter, btnXls, filterLayout, filterView,
          binding_include, mDataRecycler, mScroll, mediaFilterLayout, mediaScroll, tvvEmpty);
    }
    // Runs only when a lookup broke out of the block. The resource name, for example
    // "com.selnodor.zipunzip:id/tvvEmpty", identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload receive this exception too, since both return bind(root)
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
