/*
 * Binds the lay_challenge_row_item layout, whose RelativeLayout root holds a status icon, an icon
 * container, a day-count text and left and right line views. The inflate overloads create and
 * optionally attach the row, then bind resolves the five children and returns a holder whose final
 * fields never change. The ids here are camel case and match the field names exactly.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class LayChallengeRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatusIcon;

  @NonNull
  public final LinearLayout llIconLayer;

  @NonNull
  public final TextView txtDayCount;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  private LayChallengeRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStatusIcon, @NonNull LinearLayout llIconLayer,
      @NonNull TextView txtDayCount, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.imgStatusIcon = imgStatusIcon;
    this.llIconLayer = llIconLayer;
    this.txtDayCount = txtDayCount;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChallengeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChallengeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached with parent's layout parameters. The addView below attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_challenge_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChallengeRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow imgStatusIcon, llIconLayer, txtDayCount, viewLineLeft, viewLineRight. For a
    // row missing only txtDayCount, the first two succeed and the exception then names
    // txtDayCount.
    missingId: {
      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.llIconLayer;
      LinearLayout llIconLayer = ViewBindings.findChildViewById(rootView, id);
      if (llIconLayer == null) {
        break missingId;
      }

      id = R.id.txtDayCount;
      TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      // Both line fields are plain View, so any view type with these ids is accepted.
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children exist, so a different root
      // type throws ClassCastException at this point.
      return new LayChallengeRowItemBinding((RelativeLayout) rootView, imgStatusIcon, llIconLayer,
          txtDayCount, viewLineLeft, viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
