/*
 * Binds the notification-permission layout, whose root is a RelativeLayout, to five public fields.
 * inflate builds R.layout.activity_notifications_permission and calls bind. bind looks up four
 * descendants in order (close, text_content, tvNotNow, tvNotifPermission) and uses the root itself
 * as parentLayout. A missing view stops the lookups and raises an exception naming its ID.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The same object as the private rootView, so parentLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view.
   */
  private ActivityNotificationsPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull RelativeLayout parentLayout,
      @NonNull TextView textContent, @NonNull TextView tvNotNow,
      @NonNull TextView tvNotifPermission) {
    this.rootView = rootView;
    this.close = close;
    this.parentLayout = parentLayout;
    this.textContent = textContent;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from adding the root. The explicit addView below does that
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On failure, the break skips the
    // constructor and leaves that ID for the error message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // parentLayout is the root, not a descendant, so it is obtained by a cast instead of a
      // search. A root of another type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as parentLayout.
      return new ActivityNotificationsPermissionBinding((RelativeLayout) rootView, close,
          parentLayout, textContent, tvNotNow, tvNotifPermission);
    }
    // For example, if tvNotNow is absent, close and text_content were already found, and the
    // message names tvNotNow only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
