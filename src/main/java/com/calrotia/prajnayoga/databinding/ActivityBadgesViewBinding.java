/*
 * Binds the activity_badges_view layout: a Lottie animation view, an AppCompatImageView and four
 * AppCompatTextViews under a RelativeLayout root. inflate creates the tree and passes it to bind.
 * bind looks up the six ids in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotia.prajnayoga.R;

public final class ActivityBadgesViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animBadges;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityBadgesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animBadges, @NonNull AppCompatImageView imgBadge,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animBadges = animBadges;
    this.imgBadge = imgBadge;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_badges_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that came back
      // null.
      id = R.id.anim_badges;
      LottieAnimationView animBadges = ViewBindings.findChildViewById(rootView, id);
      if (animBadges == null) {
        break missingId;
      }

      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all six lookups succeed.
      return new ActivityBadgesViewBinding((RelativeLayout) rootView, animBadges, imgBadge, tvClose,
          tvDesc, tvShare, tvTitle);
    }
    // For example, a missing tv_share yields "Missing required view with ID:
    // com.calrotia.prajnayoga:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
