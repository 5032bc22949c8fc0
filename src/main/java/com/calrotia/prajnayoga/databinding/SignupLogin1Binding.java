/*
 * Binds the signup_login1 layout, which exposes only its LinearLayout root. bind has no children
 * to look up, so it just checks for null and casts.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrotia.prajnayoga.R;

public final class SignupLogin1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignupLogin1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_login1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLogin1Binding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold a null root. No
    // child lookup runs here that would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new SignupLogin1Binding((LinearLayout) rootView);
  }
}
