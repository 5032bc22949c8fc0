/*
 * Binds the views of the activity_signup_with_timer layout to typed fields. inflate builds the
 * view tree from the layout and hands its root to bind. bind finds each of the twelve required
 * children by id and passes them, with the root, to the private constructor. Callers can enter
 * through either inflate overload, or call bind directly on a view they inflated themselves. All
 * fields are final and set only in the constructor, so a binding either holds every child view or
 * is never created.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignupWithTimerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it by casting the view it receives to LinearLayout, so
   * a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtOtpvalue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlSignupHeadingLayer;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextInputLayout textInputLayoutOtpvalue;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtOtpNotReceived;

  @NonNull
  public final TextView txtOtpUser;

  @NonNull
  public final TextView txtOtpUserMail;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final TextView txtSignupTitle;

  /**
   * Private, so bind is the only caller, and only after every lookup has returned a non-null view.
   */
  private ActivitySignupWithTimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtOtpvalue, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlSignupHeadingLayer, @NonNull TextView signup,
      @NonNull TextInputLayout textInputLayoutOtpvalue, @NonNull TextView tvTimeCount,
      @NonNull TextView txtContinue, @NonNull TextView txtOtpNotReceived,
      @NonNull TextView txtOtpUser, @NonNull TextView txtOtpUserMail, @NonNull TextView txtResendOtp,
      @NonNull TextView txtSignupTitle) {
    this.rootView = rootView;
    this.edtOtpvalue = edtOtpvalue;
    this.imgBack = imgBack;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.signup = signup;
    this.textInputLayoutOtpvalue = textInputLayoutOtpvalue;
    this.tvTimeCount = tvTimeCount;
    this.txtContinue = txtContinue;
    this.txtOtpNotReceived = txtOtpNotReceived;
    this.txtOtpUser = txtOtpUser;
    this.txtOtpUserMail = txtOtpUserMail;
    this.txtResendOtp = txtResendOtp;
    this.txtSignupTitle = txtSignupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container; use
    // the three-argument overload when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets layout
    // params suited to it, and attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_signup_with_timer, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupWithTimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below, and reaching
    // the return means every view was found. The lookups run in a fixed order, so when several
    // views are missing, the one reported is the first in this order.
    missingId: {
      id = R.id.edt_otpvalue;
      AppCompatEditText edtOtpvalue = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpvalue == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlSignupHeadingLayer;
      RelativeLayout rlSignupHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSignupHeadingLayer == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.text_input_layout_otpvalue;
      TextInputLayout textInputLayoutOtpvalue = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOtpvalue == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_otp_not_received;
      TextView txtOtpNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNotReceived == null) {
        break missingId;
      }

      id = R.id.txt_otp_user;
      TextView txtOtpUser = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpUser == null) {
        break missingId;
      }

      id = R.id.txt_otp_user_mail;
      TextView txtOtpUserMail = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpUserMail == null) {
        break missingId;
      }

      id = R.id.txt_resendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySignupWithTimerBinding((LinearLayout) rootView, edtOtpvalue, imgBack,
          rlSignupHeadingLayer, signup, textInputLayoutOtpvalue, tvTimeCount, txtContinue,
          txtOtpNotReceived, txtOtpUser, txtOtpUserMail, txtResendOtp, txtSignupTitle);
    }
    // Turns the failing id back into its resource name, in the form package:id/entry. For example,
    // if edt_otpvalue is found but img_back is not, id still holds R.id.img_back and the message
    // ends in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
