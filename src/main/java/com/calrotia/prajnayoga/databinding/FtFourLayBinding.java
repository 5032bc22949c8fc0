package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrotia.prajnayoga.R;

/**
 * A view binding for the XML layout file R.layout.ft_four_lay.
 *
 * @see FtFourLayBinding#inflate
 * @see FtFourLayBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FtFourLayBinding#bind
 */
public final class FtFourLayBinding implements ViewBinding {
  /**
   * Only the root is kept; this binding exposes no child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  private FtFourLayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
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
  public static FtFourLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to {@code parent}.
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param parent Optional view to be the parent of the generated hierarchy or else simply an object
   * that provides a set of LayoutParams values for root of the returned hierarchy
   */
  @NonNull
  public static FtFourLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.ft_four_lay, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FtFourLayBinding.bind(root);
  }

  /**
   * Wraps an inflated layout in a binding.
   *
   * @param rootView The root view of the inflated binding layout
   */
  @NonNull
  public static FtFourLayBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime. Without this check a null would pass through the
    // cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout throws ClassCastException here.
    return new FtFourLayBinding((RelativeLayout) rootView);
  }
}
