/*
 * Holds typed references into the item_ability_history layout, a LinearLayoutCompat row with an
 * arrow image, date and time text views and a divider. inflate creates the tree and hands it to
 * bind. bind checks each child in turn and builds the instance only when all four exist.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemAbilityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the view_divider id.
   */
  @NonNull
  public final View viewDivider;

  private ItemAbilityHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbilityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_ability_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This is the last lookup; a missing divider still fails the whole bind, as every child here
      // is required.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemAbilityHistoryBinding((LinearLayoutCompat) rootView, imgArrow, tvDate, tvTime,
          viewDivider);
    }
    // Only the first absent id is named. For example, if img_arrow exists but tv_date does not,
    // the message names tv_date and tv_time and view_divider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
