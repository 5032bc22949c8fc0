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
 * Wires the compiled XML layout {@code custom_spinner} to {@link CustomSpinnerBinding}.
 * The actual shape depends on your layout file.
 */
public final class CustomSpinnerBinding implements ViewBinding {
  /**
   * Binds one view, tv_spinnervalue. The field is never null, because bind throws before calling
   * the constructor if the view is absent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpinnervalue;

  private CustomSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpinnervalue) {
    this.rootView = rootView;
    this.tvSpinnervalue = tvSpinnervalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link CustomSpinnerBinding} to inflate the layout.
   *
   * @return inflated {@code CustomSpinnerBinding}
   */
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CustomSpinnerBinding} to inflate the layout.
   *
   * @return inflated {@code CustomSpinnerBinding}
   */
  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so a non-null parent only supplies layout
    // params. The one attach happens below.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code CustomSpinnerBinding} if integrity checks pass
   */
  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so after the break it names the view that was
    // missing.
    missingId: {
      id = R.id.tv_spinnervalue;
      TextView tvSpinnervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnervalue == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new CustomSpinnerBinding((RelativeLayout) rootView, tvSpinnervalue);
    }
    // Turns the integer ID into its package:id/name form, so the message ends in
    // id/tv_spinnervalue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
