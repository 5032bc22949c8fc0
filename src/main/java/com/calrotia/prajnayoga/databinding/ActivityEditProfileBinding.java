/*
 * Binds the profile-editing layout, whose LinearLayout root holds text inputs, a profile picture,
 * an icon image, heading and action text views, and a plain view. inflate builds the view tree and
 * passes it to bind, which resolves twelve child views by ID in a fixed order. The binding is
 * constructed only when every one of them is found. Otherwise bind throws with the resource name
 * of the first ID it could not find.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not looked up by ID; it is the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmpass;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imgChooseIcon;

  /**
   * Typed as the app's CircularImageView, so the view found under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pass;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout rlSignupHeadingLayer;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtEmailNotifDes;

  @NonNull
  public final TextView txtSignupTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private; the only way to get an instance is through bind, which supplies every argument only
   * after checking it for null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmpass, @NonNull EditText email, @NonNull ImageView imgChooseIcon,
      @NonNull CircularImageView imgProfilepic, @NonNull EditText name, @NonNull EditText pass,
      @NonNull TextView privacy, @NonNull RelativeLayout rlSignupHeadingLayer,
      @NonNull TextView save, @NonNull TextView txtEmailNotifDes, @NonNull TextView txtSignupTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.confirmpass = confirmpass;
    this.email = email;
    this.imgChooseIcon = imgChooseIcon;
    this.imgProfilepic = imgProfilepic;
    this.name = name;
    this.pass = pass;
    this.privacy = privacy;
    this.rlSignupHeadingLayer = rlSignupHeadingLayer;
    this.save = save;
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
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes have nothing to resolve
    // against and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed. With
      // several views missing, the one earliest in this sequence is the one reported.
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
      CircularImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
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

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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
      // Because View is the broadest type, this lookup can fail only by returning null, never on a
      // type mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A root of another type passes every null
      // check and fails only here, with ClassCastException instead of the missing-view exception.
      return new ActivityEditProfileBinding((LinearLayout) rootView, confirmpass, email,
          imgChooseIcon, imgProfilepic, name, pass, privacy, rlSignupHeadingLayer, save,
          txtEmailNotifDes, txtSignupTitle, view1);
    }
    // Example result: "Missing required view with ID: com.calrotia.prajnayoga:id/confirmpass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
