/*
 * inflate creates the login layout detached, adds it to a parent when asked, and passes it to
 * bind. bind finds the four required children in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it stores the root and the children in final
 * fields. The private constructor is reached only from bind, so a binding always holds every view.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding for R.layout.login: a LinearLayout root holding the country choice, the mobile-number
 * login and the help row, all required.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layHelp;

  @NonNull
  public final TextView loginMN;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields. The cast at lookup throws
   * ClassCastException if the view under this id is not one.
   */
  @NonNull
  public final AppCompatTextView tvCountrySpinner;

  @NonNull
  public final TextView tvHelpText;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layHelp,
      @NonNull TextView loginMN, @NonNull AppCompatTextView tvCountrySpinner,
      @NonNull TextView tvHelpText) {
    this.rootView = rootView;
    this.layHelp = layHelp;
    this.loginMN = loginMN;
    this.tvCountrySpinner = tvCountrySpinner;
    this.tvHelpText = tvHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false and the root is added separately, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the child that was not
    // found.
    missingId: {
      id = R.id.lay_help;
      LinearLayout layHelp = ViewBindings.findChildViewById(rootView, id);
      if (layHelp == null) {
        break missingId;
      }

      id = R.id.loginMN;
      TextView loginMN = ViewBindings.findChildViewById(rootView, id);
      if (loginMN == null) {
        break missingId;
      }

      id = R.id.tv_country_spinner;
      AppCompatTextView tvCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySpinner == null) {
        break missingId;
      }

      id = R.id.tv_help_text;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LoginBinding((LinearLayout) rootView, layHelp, loginMN, tvCountrySpinner,
          tvHelpText);
    }
    // Reached only through a break. getResourceName gives the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
