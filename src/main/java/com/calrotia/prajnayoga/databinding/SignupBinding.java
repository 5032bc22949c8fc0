/*
 * Binds the sign-up form layout: a LinearLayout root with twelve required children, including four
 * text inputs, a profile picture view, a choose-icon image and several labels. inflate creates the
 * tree and passes it to bind. bind resolves each id in sequence and builds the binding only when
 * all twelve are found; otherwise it throws for the first gap. Once built, the binding holds only
 * final references, so re-binding a changed layout requires a new call to bind.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.CircularImageView;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmpass;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imgChooseIcon;

  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pass;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout rlSignupHeadingLayer;

  @NonNull
  public final TextView txtEmailNotifDes;

  @NonNull
  public final TextView txtSignupTitle;

  /**
   * Typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow field order. Several neighbours share a type, such as the EditText inputs
   * name and pass, so a positional mix-up in the call inside bind would compile without error.
   */
  private SignupBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmpass,
      @NonNull EditText email, @NonNull ImageView imgChooseIcon,
      @NonNull CircularImageView imgProfilepic, @NonNull TextView login, @NonNull EditText name,
      @NonNull EditText pass, @NonNull TextView privacy,
      @NonNull RelativeLayout rlSignupHeadingLayer, @NonNull TextView txtEmailNotifDes,
      @NonNull TextView txtSignupTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.confirmpass = confirmpass;
    this.email = email;
    this.imgChooseIcon = imgChooseIcon;
    this.imgProfilepic = imgProfilepic;
    this.login = login;
    this.name = name;
    this.pass = pass;
    this.privacy = privacy;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.txtEmailNotifDes = txtEmailNotifDes;
    this.txtSignupTitle = txtSignupTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each check that fails jumps past the constructor to the throw below, so the constructor
    // never receives a null view.
    missingId: {
      id = R.id.confirmpass;
      EditText confirmpass = ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img_choose_icon;
      ImageView imgChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseIcon == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      // The generic lookup takes its type from this variable. A view with this id that is not a
      // CircularImageView causes a ClassCastException at the assignment, not the missing-id error.
      CircularImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rlSignupHeadingLayer;
      RelativeLayout rlSignupHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSignupHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtEmailNotifDes;
      TextView txtEmailNotifDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailNotifDes == null) {
        break missingId;
      }

      id = R.id.txtSignupTitle;
      TextView txtSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new SignupBinding((LinearLayout) rootView, confirmpass, email, imgChooseIcon,
          imgProfilepic, login, name, pass, privacy, rlSignupHeadingLayer, txtEmailNotifDes,
          txtSignupTitle, view1);
    }
    // The message uses the full resource name of the missing id, for example
    // "com.calrotia.prajnayoga:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
