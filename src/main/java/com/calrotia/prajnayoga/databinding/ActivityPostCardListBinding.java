/*
 * Binds a layout whose root is a ConstraintLayout and exposes no child views, only the root
 * through getRoot. inflate builds R.layout.activity_post_card_list and passes it to bind. bind
 * checks only that the view is non-null and of the right type.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrotia.prajnayoga.R;

public final class ActivityPostCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPostCardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCardListBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so this null check is the only validation. A null argument fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityPostCardListBinding((ConstraintLayout) rootView);
  }
}
