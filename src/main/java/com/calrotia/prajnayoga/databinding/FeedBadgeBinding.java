/*
 * Holds typed references to the five required child views of the feed_badge layout, whose root
 * must be a LinearLayout. Both inflate methods inflate without attaching, optionally add the root
 * to parent, and then call bind. bind looks up each child by id and throws on the first one
 * missing, so a constructed binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class FeedBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final RelativeLayout badgeParentRelay;

  /**
   * Typed as plain View, so any view class under border_view is accepted, unlike the other fields,
   * which require specific widget types.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final AppCompatTextView tvBadgeDesc;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  private FeedBadgeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView badgeIcon,
      @NonNull RelativeLayout badgeParentRelay, @NonNull View borderView,
      @NonNull AppCompatTextView tvBadgeDesc, @NonNull AppCompatTextView tvBadgeName) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeParentRelay = badgeParentRelay;
    this.borderView = borderView;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's own root rather than parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.feed_badge, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // a layout lacking both tv_badge_desc and tv_badge_name reports only
      // com.calrotia.prajnayoga:id/tv_badge_desc.
      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_parent_relay;
      RelativeLayout badgeParentRelay = ViewBindings.findChildViewById(rootView, id);
      if (badgeParentRelay == null) {
        break missingId;
      }

      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.tv_badge_desc;
      AppCompatTextView tvBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      AppCompatTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as a
      // ClassCastException, not a missing-view error.
      return new FeedBadgeBinding((LinearLayout) rootView, badgeIcon, badgeParentRelay, borderView,
          tvBadgeDesc, tvBadgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
