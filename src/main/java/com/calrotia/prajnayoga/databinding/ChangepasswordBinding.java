/*
 * Gives typed, final references to the views of the changepassword layout, so callers need no
 * findViewById lookups. An instance comes from one of the inflate methods, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up the ten required ids in a fixed order and either builds the object or
 * throws, naming the first id it could not find. getRoot hands back the LinearLayout root.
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

public final class ChangepasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bellHolder;

  @NonNull
  public final EditText conpass;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final EditText newpass;

  @NonNull
  public final EditText oldpass;

  @NonNull
  public final TextView showPassword;

  @NonNull
  public final TextView showconPassword;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked are
   * non-null.
   */
  private ChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bellHolder, @NonNull EditText conpass, @NonNull ImageView logout,
      @NonNull EditText newpass, @NonNull EditText oldpass, @NonNull TextView showPassword,
      @NonNull TextView showconPassword, @NonNull TextView submit, @NonNull TextView title,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.bellHolder = bellHolder;
    this.conpass = conpass;
    this.logout = logout;
    this.newpass = newpass;
    this.oldpass = oldpass;
    this.showPassword = showPassword;
    this.showconPassword = showconPassword;
    this.submit = submit;
    this.title = title;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, so the inflater returns
    // the layout root rather than the parent. Attaching is then done explicitly by addView, and
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Each failed lookup breaks out of this labeled block and jumps to the error code below, which
    // skips the constructor call.
    missingId: {
      id = R.id.bell_holder;
      RelativeLayout bellHolder = ViewBindings.findChildViewById(rootView, id);
      if (bellHolder == null) {
        break missingId;
      }

      id = R.id.conpass;
      EditText conpass = ViewBindings.findChildViewById(rootView, id);
      if (conpass == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.newpass;
      EditText newpass = ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      id = R.id.showPassword;
      TextView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.showconPassword;
      TextView showconPassword = ViewBindings.findChildViewById(rootView, id);
      if (showconPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ChangepasswordBinding((LinearLayout) rootView, bellHolder, conpass, logout,
          newpass, oldpass, showPassword, showconPassword, submit, title, txtDate);
    }
    // Example: if the layout lacks txt_date but has every other view, id still holds R.id.txt_date
    // here, and the message carries that resource's full name. Only the first missing id in lookup
    // order is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
