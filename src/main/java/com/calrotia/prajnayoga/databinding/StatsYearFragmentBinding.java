/*
 * Binds the stats_year_fragment layout: a LinearLayout root holding an included section, a
 * RecyclerView and a TextView. bind finds the include's root view and passes it to
 * StatsOverallIncludeBinding.bind, storing that nested binding as includeStatsOverall, then looks
 * up the other two views; the inflate overloads inflate the layout and route through bind.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class StatsYearFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view under include_stats_overall, not a view itself.
   */
  @NonNull
  public final StatsOverallIncludeBinding includeStatsOverall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statsTvMonth;

  private StatsYearFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StatsOverallIncludeBinding includeStatsOverall,
      @NonNull RecyclerView recyclerView, @NonNull TextView statsTvMonth) {
    this.rootView = rootView;
    this.includeStatsOverall = includeStatsOverall;
    this.recyclerView = recyclerView;
    this.statsTvMonth = statsTvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsYearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsYearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_year_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsYearFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_stats_overall;
      // Fetched as a plain View because it only serves as the root handed to the nested bind.
      View includeStatsOverall = ViewBindings.findChildViewById(rootView, id);
      if (includeStatsOverall == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before recyclerView and
      // stats_tv_month are checked; this method's own message never covers it.
      StatsOverallIncludeBinding binding_includeStatsOverall = StatsOverallIncludeBinding.bind(includeStatsOverall);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stats_tv_month;
      TextView statsTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (statsTvMonth == null) {
        break missingId;
      }

      return new StatsYearFragmentBinding((LinearLayout) rootView, binding_includeStatsOverall,
          recyclerView, statsTvMonth);
    }
    // The message covers only this layout's three IDs; id is set before each lookup, so it matches
    // the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
