/*
 * Binds the timeline_row_bar_stats layout: a LinearLayout root with a nested LinearLayout
 * bar_holder and three TextViews, bar, count and month. bind checks them below the root in that
 * order and builds the binding only when all four exist; the inflate overloads funnel through
 * bind, so each instance has every field set.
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

public final class TimelineRowBarStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bar;

  /**
   * Checked second, after bar; the lookup searches below the root, so it never resolves to the
   * root LinearLayout.
   */
  @NonNull
  public final LinearLayout barHolder;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView month;

  private TimelineRowBarStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView bar,
      @NonNull LinearLayout barHolder, @NonNull TextView count, @NonNull TextView month) {
    this.rootView = rootView;
    this.bar = bar;
    this.barHolder = barHolder;
    this.count = count;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineRowBarStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineRowBarStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_row_bar_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineRowBarStatsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If bar and count are both absent, the exception names bar, because this lookup runs first.
      id = R.id.bar;
      TextView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_holder;
      LinearLayout barHolder = ViewBindings.findChildViewById(rootView, id);
      if (barHolder == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four children are found.
      return new TimelineRowBarStatsBinding((LinearLayout) rootView, bar, barHolder, count, month);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
