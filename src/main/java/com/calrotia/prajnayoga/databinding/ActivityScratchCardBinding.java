/*
 * inflate creates the layout detached, adds it to the parent when requested, and passes the root
 * to bind. bind searches the root's subtree for nine ids in a fixed order, stopping at the first
 * one absent and throwing a NullPointerException that names it. When every view is found, the root
 * is cast to LinearLayout and each view is stored in a public final field. Fields never change
 * after construction, so a binding stays tied to the views it was built from.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.cooltechworks.views.ScratchImageView;

/**
 * Binding for R.layout.activity_scratch_card: a LinearLayout root holding the scratch card and its
 * texts, all required.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The scratch surface comes from an external views library. bind only checks that it exists.
   */
  @NonNull
  public final ScratchImageView idScratchCardIv;

  @NonNull
  public final AppCompatImageView imgNoScratch;

  @NonNull
  public final AppCompatImageView imgScratch;

  @NonNull
  public final RelativeLayout layCoinScratch;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvScratchDesc;

  @NonNull
  public final AppCompatTextView tvScratchTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityScratchCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ScratchImageView idScratchCardIv, @NonNull AppCompatImageView imgNoScratch,
      @NonNull AppCompatImageView imgScratch, @NonNull RelativeLayout layCoinScratch,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvScratchDesc, @NonNull AppCompatTextView tvScratchTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.idScratchCardIv = idScratchCardIv;
    this.imgNoScratch = imgNoScratch;
    this.imgScratch = imgScratch;
    this.layCoinScratch = layCoinScratch;
    this.tvClose = tvClose;
    this.tvCoinCount = tvCoinCount;
    this.tvScratchDesc = tvScratchDesc;
    this.tvScratchTitle = tvScratchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout's root rather than the parent. The root
    // is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break it names the view not found. When
    // several are absent, the lookup order decides which id is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.idScratchCardIv;
      // The declared type is checked only by the cast at this assignment. A view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      ScratchImageView idScratchCardIv = ViewBindings.findChildViewById(rootView, id);
      if (idScratchCardIv == null) {
        break missingId;
      }

      id = R.id.img_no_scratch;
      AppCompatImageView imgNoScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoScratch == null) {
        break missingId;
      }

      id = R.id.img_scratch;
      AppCompatImageView imgScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgScratch == null) {
        break missingId;
      }

      id = R.id.lay_coin_scratch;
      RelativeLayout layCoinScratch = ViewBindings.findChildViewById(rootView, id);
      if (layCoinScratch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_scratch_desc;
      AppCompatTextView tvScratchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchDesc == null) {
        break missingId;
      }

      id = R.id.tv_scratch_title;
      AppCompatTextView tvScratchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ActivityScratchCardBinding((LinearLayout) rootView, cardView, idScratchCardIv,
          imgNoScratch, imgScratch, layCoinScratch, tvClose, tvCoinCount, tvScratchDesc,
          tvScratchTitle);
    }
    // Reached only through a break. The message carries the full resource name of the id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
