package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * A view binding for the XML layout file R.layout.forget.
 *
 * @see ForgetBinding#inflate
 * @see ForgetBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ForgetBinding#bind
 */
public final class ForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lookup result is assigned to these declared types. A different widget class under the
   * same id fails with ClassCastException when bound.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final EditText oldpass;

  private ForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView login,
      @NonNull EditText oldpass) {
    this.rootView = rootView;
    this.login = login;
    this.oldpass = oldpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToRoot = false}
   * @param inflater The LayoutInflater used to inflate the XML layout
   */
  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to {@code parent}.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy or else simply an object
   * that provides a set of LayoutParams values for root of the returned hierarchy
   */
  @NonNull
  public static ForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides LayoutParams here. Attaching is done separately below, so the returned
    // root is the layout's own root.
    @NonNull View root = inflater.inflate(R.layout.forget, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return ForgetBinding.bind(root);
  }

  /**
   * Binds the required child views of an inflated layout.
   *
   * @param rootView The root view of the inflated binding layout
   */
  @NonNull
  public static ForgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // login is checked before oldpass, so if both are missing the message names login.
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ForgetBinding((LinearLayout) rootView, login, oldpass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
