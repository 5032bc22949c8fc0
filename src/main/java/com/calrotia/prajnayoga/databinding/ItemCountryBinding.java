/*
 * Wraps the country item layout, whose RelativeLayout root is also exposed as the llRootLayer
 * field, plus its single text child. Both inflate paths end in bind, which fails with a
 * NullPointerException naming the country id if that child is absent.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_country.xml".
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final RelativeLayout llRootLayer;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull TextView country,
      @NonNull RelativeLayout llRootLayer) {
    this.rootView = rootView;
    this.country = country;
    this.llRootLayer = llRootLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so a null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // llRootLayer is the root itself, so it needs no lookup and can never be the id reported
      // missing. The rootView and llRootLayer fields therefore point to one object.
      RelativeLayout llRootLayer = (RelativeLayout) rootView;

      return new ItemCountryBinding((RelativeLayout) rootView, country, llRootLayer);
    }
    // country is the only lookup that can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
