/*
 * Binds the rewards item layout: a LinearLayoutCompat root with a sticker image and a name text.
 * Both inflate methods end in bind, which needs both children and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_inner_rewards.xml".
 */
public final class ItemInnerRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStickers;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemInnerRewardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStickers, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgStickers = imgStickers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the root is not
   * attached.
   */
  @NonNull
  public static ItemInnerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attaching is done by addView
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemInnerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerRewardsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // img_stickers is looked up before tv_name. If both are absent, the exception names
    // img_stickers, because the block exits at the first failure.
    missingId: {
      id = R.id.img_stickers;
      AppCompatImageView imgStickers = ViewBindings.findChildViewById(rootView, id);
      if (imgStickers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; a different root type throws
      // ClassCastException here.
      return new ItemInnerRewardsBinding((LinearLayoutCompat) rootView, imgStickers, tvName);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
