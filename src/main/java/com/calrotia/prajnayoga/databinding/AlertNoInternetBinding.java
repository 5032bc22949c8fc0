/*
 * Binds the alert_no_internet layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate loads R.layout.alert_no_internet and calls bind. bind checks the three ids in order and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class AlertNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesConnection;

  /**
   * txtOk is typed as a TextView, not a Button; any click handling on it is set by the caller.
   */
  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitleNoConnection;

  private AlertNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDesConnection, @NonNull TextView txtOk,
      @NonNull TextView txtTitleNoConnection) {
    this.rootView = rootView;
    this.txtDesConnection = txtDesConnection;
    this.txtOk = txtOk;
    this.txtTitleNoConnection = txtTitleNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout params; the three-argument
    // form with a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case (txtDesConnection, txt_ok, txtTitleNoConnection),
      // while every field uses camelCase. The raw id spelling matters only when looking views up
      // by hand.
      id = R.id.txtDesConnection;
      TextView txtDesConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtDesConnection == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitleNoConnection;
      TextView txtTitleNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNoConnection == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and rootView must be a LinearLayout for the
      // cast.
      return new AlertNoInternetBinding((LinearLayout) rootView, txtDesConnection, txtOk,
          txtTitleNoConnection);
    }
    // getResourceName throws Resources.NotFoundException if id is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
