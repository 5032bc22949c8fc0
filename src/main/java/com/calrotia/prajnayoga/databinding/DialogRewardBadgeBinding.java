/*
 * Binds the views of the dialog_reward_badge layout, one image and four text views under a
 * RelativeLayout root, to final fields. Each inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. A missing child ends the search with a NullPointerException that
 * names the first absent id.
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

import com.calrotia.prajnayoga.R;

public final class DialogRewardBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTiitle;

  @NonNull
  public final AppCompatTextView tvViewRewards;

  /**
   * Private, so only bind creates instances, and only after each view has been found.
   */
  private DialogRewardBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCoin, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTiitle,
      @NonNull AppCompatTextView tvViewRewards) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvTiitle = tvTiitle;
    this.tvViewRewards = tvViewRewards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the dialog's root, which bind expects; the parent,
    // when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_reward_badge, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBadgeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both img_coin and tv_close are absent, img_coin is reported because it is checked
      // first.
      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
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

      id = R.id.tv_tiitle;
      AppCompatTextView tvTiitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiitle == null) {
        break missingId;
      }

      id = R.id.tv_view_rewards;
      AppCompatTextView tvViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRewards == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout.
      return new DialogRewardBadgeBinding((RelativeLayout) rootView, imgCoin, tvClose, tvDesc,
          tvTiitle, tvViewRewards);
    }
    // The message holds the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
