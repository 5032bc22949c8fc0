/*
 * Binds the layout_dialog_country layout, a CardView root containing one ListView. Either inflate
 * overload builds the view and passes it to bind, which requires the list to be present.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class LayoutDialogCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView lstview;

  private LayoutDialogCountryBinding(@NonNull CardView rootView, @NonNull ListView lstview) {
    this.rootView = rootView;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is only one lookup, so a failure here always reports lstview's resource name.
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // The root is cast to CardView after the list is found, so a root of any other type throws
      // ClassCastException.
      return new LayoutDialogCountryBinding((CardView) rootView, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
