/*
 * Binds the sign-up/login entry layout: a RelativeLayout root with two images, three
 * RelativeLayout containers and three text views. inflate builds the view tree and hands it to
 * bind. bind looks up the eight children in a fixed order and builds the binding only when all are
 * present; otherwise it throws for the first missing id. The constructor is private, so bind is
 * the only way to obtain an instance.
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

public final class SignupLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout layPlayVideo;

  @NonNull
  public final RelativeLayout lltBottom;

  @NonNull
  public final RelativeLayout logins;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSignup;

  /**
   * Three RelativeLayout and three TextView parameters sit next to each other, so their order must
   * match the call in bind exactly; a swap would compile but bind the wrong view.
   */
  private SignupLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTitle, @NonNull RelativeLayout layPlayVideo,
      @NonNull RelativeLayout lltBottom, @NonNull RelativeLayout logins, @NonNull TextView start,
      @NonNull TextView txtLogin, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTitle = imgTitle;
    this.layPlayVideo = layPlayVideo;
    this.lltBottom = lltBottom;
    this.logins = logins;
    this.start = start;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it provide layout params, while attaching is left to the addView
    // below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.signup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at the failing value. Because the lookups run
    // in order, only the earliest missing child is reported even when several are absent.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lay_play_video;
      RelativeLayout layPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (layPlayVideo == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      RelativeLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.logins;
      RelativeLayout logins = ViewBindings.findChildViewById(rootView, id);
      if (logins == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException once all eight children have been found.
      return new SignupLoginBinding((RelativeLayout) rootView, imgLogo, imgTitle, layPlayVideo,
          lltBottom, logins, start, txtLogin, txtSignup);
    }
    // Reports the resource name of the first missing id, for example
    // "com.calrotia.prajnayoga:id/txt_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
