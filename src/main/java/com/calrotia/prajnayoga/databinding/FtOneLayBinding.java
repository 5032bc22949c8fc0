package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * A view binding for the XML layout file R.layout.ft_one_lay.
 *
 * @see FtOneLayBinding#inflate
 * @see FtOneLayBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FtOneLayBinding#bind
 */
public final class FtOneLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only bound child; bind fails if no descendant of the root has the id image.
   */
  @NonNull
  public final ImageView image;

  private FtOneLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToRoot = false}
   * @param inflater The LayoutInflater used to inflate the XML layout
   */
  @NonNull
  public static FtOneLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to {@code parent}.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy or else simply an object
   * that provides a set of LayoutParams values for root of the returned hierarchy
   */
  @NonNull
  public static FtOneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the returned view is the layout's own root.
    @NonNull View root = inflater.inflate(R.layout.ft_one_lay, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FtOneLayBinding.bind(root);
  }

  /**
   * Binds the required child views of an inflated layout.
   *
   * @param rootView The root view of the inflated binding layout
   */
  @NonNull
  public static FtOneLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The search covers only views below rootView, so a root that itself has the id image does
      // not satisfy it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though image was
      // found.
      return new FtOneLayBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
