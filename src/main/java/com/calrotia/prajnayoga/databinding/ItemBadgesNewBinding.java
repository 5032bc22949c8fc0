/*
 * Gives typed, non-null access to the views of one badge item: a LinearLayout root holding an
 * image, a RelativeLayout and two text views. inflate builds the view tree from the layout and
 * passes it to bind. bind can also be called on a tree inflated elsewhere, as long as its ids
 * match. bind finds every child before it calls the private constructor, so no instance ever
 * exists with a missing view.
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

/**
 * Binding class for the layout "res/layout/item_badges_new.xml".
 */
public final class ItemBadgesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final RelativeLayout badgeParentRelay;

  @NonNull
  public final AppCompatTextView tvBadgeDesc;

  @NonNull
  public final AppCompatTextView tvBadgeName;

  private ItemBadgesNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull RelativeLayout badgeParentRelay,
      @NonNull AppCompatTextView tvBadgeDesc, @NonNull AppCompatTextView tvBadgeName) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeParentRelay = badgeParentRelay;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeName = tvBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ItemBadgesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout params. Attaching is
   * done afterwards by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemBadgesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badges_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgesNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // Lookups run in a fixed order, and id always holds the last id tried, so the exception names
    // the first missing view. For example, if badge_icon is found but badge_parent_relay is not,
    // the block exits at the second step and reports badge_parent_relay; the two text views are
    // never searched.
    missingId: {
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

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemBadgesNewBinding((LinearLayout) rootView, badgeIcon, badgeParentRelay,
          tvBadgeDesc, tvBadgeName);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
