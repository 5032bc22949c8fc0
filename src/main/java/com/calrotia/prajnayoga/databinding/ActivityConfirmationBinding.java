/*
 * Wraps the confirmation layout, whose ConstraintLayout root is the only view held, since no child
 * views are bound.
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

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConfirmationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // No child lookup runs on rootView, and casting null to ConstraintLayout would succeed in
    // Java. This explicit check is what makes a null root fail at once with the message "rootView"
    // rather than yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
    return new ActivityConfirmationBinding((ConstraintLayout) rootView);
  }
}
