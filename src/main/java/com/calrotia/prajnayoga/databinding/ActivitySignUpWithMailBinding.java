/*
 * Gives typed access to the views of the activity_sign_up_with_mail layout. It follows an
 * inflate-then-bind path: inflate builds the tree, and bind finds each required child by id under
 * the root before calling the private constructor. The three input fields are AppCompatEditText
 * and the country field is an AppCompatTextView, so the layout must declare those classes or
 * subclasses for the lookups to succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivitySignUpWithMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatEditText phno;

  @NonNull
  public final RelativeLayout rlSignupHeadingLayer;

  /**
   * An AppCompatTextView rather than a selection widget, so only text and click APIs are available
   * on it through this field.
   */
  @NonNull
  public final AppCompatTextView tvCountrySpinner;

  @NonNull
  public final TextView txtHintOtp;

  @NonNull
  public final TextView txtSendOtp;

  @NonNull
  public final TextView txtSignupTitle;

  @NonNull
  public final AppCompatEditText username;

  /**
   * Private so that bind is the only way to create an instance, and only after all ten lookups
   * have returned non-null views.
   */
  private ActivitySignUpWithMailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText email, @NonNull ImageView imgBack,
      @NonNull AppCompatEditText phno, @NonNull RelativeLayout rlSignupHeadingLayer,
      @NonNull AppCompatTextView tvCountrySpinner, @NonNull TextView txtHintOtp,
      @NonNull TextView txtSendOtp, @NonNull TextView txtSignupTitle,
      @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.imgBack = imgBack;
    this.phno = phno;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.tvCountrySpinner = tvCountrySpinner;
    this.txtHintOtp = txtHintOtp;
    this.txtSendOtp = txtSendOtp;
    this.txtSignupTitle = txtSignupTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpWithMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpWithMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_ attributes; attaching is done
    // separately below so that it happens once.
    View root = inflater.inflate(R.layout.activity_sign_up_with_mail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpWithMailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id first, so a break reports the first missing view in this order. For
    // example, with both email and username absent, email is checked second and is the one named
    // in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      // A view under this id that is not an AppCompatEditText throws ClassCastException on
      // assignment instead of being treated as missing.
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.phno;
      AppCompatEditText phno = ViewBindings.findChildViewById(rootView, id);
      if (phno == null) {
        break missingId;
      }

      id = R.id.rlSignupHeadingLayer;
      RelativeLayout rlSignupHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSignupHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tv_country_spinner;
      AppCompatTextView tvCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySpinner == null) {
        break missingId;
      }

      id = R.id.txt_hintOtp;
      TextView txtHintOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtHintOtp == null) {
        break missingId;
      }

      id = R.id.txt_sendOtp;
      TextView txtSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupTitle == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. The three AppCompatEditText arguments
      // share a type, so swapping email, phno or username here would compile but bind the wrong
      // fields.
      return new ActivitySignUpWithMailBinding((LinearLayout) rootView, back, email, imgBack, phno,
          rlSignupHeadingLayer, tvCountrySpinner, txtHintOtp, txtSendOtp, txtSignupTitle, username);
    }
    // The message carries the package:type/entry resource name of the first missing id, not its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
