/*
 * Gives typed access to the views of the activity_login_with_moile_number layout: two EditTexts,
 * an ImageView, two TextViews and the LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind resolves the children by id and either returns a binding or throws, naming
 * the first absent one. The root is kept both as rootView for getRoot and as main.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityLoginWithMoileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtotp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView login;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvOtp;

  private ActivityLoginWithMoileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMobile, @NonNull EditText edtotp, @NonNull ImageView imgBack,
      @NonNull TextView login, @NonNull LinearLayout main, @NonNull TextView tvOtp) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.edtotp = edtotp;
    this.imgBack = imgBack;
    this.login = login;
    this.main = main;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithMoileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithMoileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The root is added to it below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_with_moile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithMoileNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go edtMobile, edtotp, img_back, login, then tvOtp; the exception reports the first
    // of these not found.
    missingId: {
      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtotp;
      EditText edtotp = ViewBindings.findChildViewById(rootView, id);
      if (edtotp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // main comes from the root by cast, not by lookup, so id still holds R.id.login here. A root
      // that is not a LinearLayout throws ClassCastException before tvOtp is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvOtp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      return new ActivityLoginWithMoileNumberBinding((LinearLayout) rootView, edtMobile, edtotp,
          imgBack, login, main, tvOtp);
    }
    // For example, a missing tvOtp reports "com.calrotia.prajnayoga:id/tvOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
