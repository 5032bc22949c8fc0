/*
 * Binds the con_badge_box layout to ten final, typed view fields: two parallel sets of badge
 * image, name, title and description views, plus a share frame and its parent layout. The inflate
 * methods inflate the layout and delegate to bind, and bind can also be called on an existing
 * root. bind checks each id in declaration order and throws on the first one absent, so a
 * successfully returned binding always has every field set.
 */
package com.calrotia.prajnayoga.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ConBadgeBoxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeDes;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final FrameLayout badgeShare;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView sbadgeDes;

  @NonNull
  public final ImageView sbadgeImage;

  @NonNull
  public final TextView sbadgeName;

  @NonNull
  public final TextView sbadgeTitle;

  @NonNull
  public final RelativeLayout shareParent;

  /**
   * Only bind calls this, after confirming that every argument was found, so none of the fields
   * can be null.
   */
  private ConBadgeBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDes,
      @NonNull ImageView badgeImage, @NonNull TextView badgeName, @NonNull FrameLayout badgeShare,
      @NonNull TextView badgeTitle, @NonNull TextView sbadgeDes, @NonNull ImageView sbadgeImage,
      @NonNull TextView sbadgeName, @NonNull TextView sbadgeTitle,
      @NonNull RelativeLayout shareParent) {
    this.rootView = rootView;
    this.badgeDes = badgeDes;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.badgeShare = badgeShare;
    this.badgeTitle = badgeTitle;
    this.sbadgeDes = sbadgeDes;
    this.sbadgeImage = sbadgeImage;
    this.sbadgeName = sbadgeName;
    this.sbadgeTitle = sbadgeTitle;
    this.shareParent = shareParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConBadgeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConBadgeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the inflater then returns the layout's own root
    // instead of the parent. bind must look ids up under that root, and the optional attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.con_badge_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConBadgeBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The labeled block gives every lookup a single exit to the shared error path, so no partial
    // binding is ever built.
    missingId: {
      id = R.id.badge_des;
      TextView badgeDes = ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_share;
      FrameLayout badgeShare = ViewBindings.findChildViewById(rootView, id);
      if (badgeShare == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.sbadge_des;
      TextView sbadgeDes = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeDes == null) {
        break missingId;
      }

      id = R.id.sbadge_image;
      ImageView sbadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeImage == null) {
        break missingId;
      }

      id = R.id.sbadge_name;
      TextView sbadgeName = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeName == null) {
        break missingId;
      }

      id = R.id.sbadge_title;
      TextView sbadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbadgeTitle == null) {
        break missingId;
      }

      id = R.id.share_parent;
      RelativeLayout shareParent = ViewBindings.findChildViewById(rootView, id);
      if (shareParent == null) {
        break missingId;
      }

      // Runs only after all ten views were found; a root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new ConBadgeBoxBinding((LinearLayout) rootView, badgeDes, badgeImage, badgeName,
          badgeShare, badgeTitle, sbadgeDes, sbadgeImage, sbadgeName, sbadgeTitle, shareParent);
    }
    // Example: a layout missing both sbadge_name and share_parent stops at sbadge_name, because it
    // is checked first, so only sbadge_name's resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
