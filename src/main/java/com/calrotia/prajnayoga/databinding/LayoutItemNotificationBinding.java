/*
 * Binds the layout_item_notification layout to four typed child views plus its LinearLayout root.
 * Instances come from inflate or bind, which fail fast with the missing id's name when any of the
 * four views is absent.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Holds fixed references into one tree and sets no text, images or listeners, leaving all content
 * to the caller.
 */
public final class LayoutItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvMessage;

  private LayoutItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull ImageView imageForward, @NonNull TextView tvDateCreated,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageForward = imageForward;
    this.tvDateCreated = tvDateCreated;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so root is always the new tree, then attaches by hand. parent
    // must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view under the divider id must be a TextView; a view of another class fails this
      // assignment with ClassCastException.
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageForward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here.
      return new LayoutItemNotificationBinding((LinearLayout) rootView, divider, imageForward,
          tvDateCreated, tvMessage);
    }
    // id still holds the id whose lookup failed, so the message names that view, for example
    // com.calrotia.prajnayoga:id/tvMessage when only tvMessage is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
