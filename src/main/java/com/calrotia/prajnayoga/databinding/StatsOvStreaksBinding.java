/*
 * Binds the stats_ov_streaks layout: a RelativeLayout root holding five TextViews, two ImageViews
 * and one PolygonImageView. bind looks the eight views up below the root in a fixed order,
 * returning a binding only when every one is found and throwing a NullPointerException with the
 * first absent ID otherwise. Both inflate overloads inflate the layout unattached and route
 * through bind, so each instance has all fields set.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.shapes.PolygonImageView;

public final class StatsOvStreaksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteStreak;

  @NonNull
  public final TextView ovBestdays;

  @NonNull
  public final TextView ovCurrentdays;

  /**
   * Typed as the app's PolygonImageView; bind's assignment fails with a ClassCastException if the
   * view under streak_icon is of another class.
   */
  @NonNull
  public final PolygonImageView streakIcon;

  /**
   * Looked up under its own ID, streak_icon1, independently of streakIcon.
   */
  @NonNull
  public final ImageView streakIcon1;

  @NonNull
  public final TextView streakName;

  @NonNull
  public final TextView streaktypeBest;

  @NonNull
  public final TextView streaktypeCurrent;

  private StatsOvStreaksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteStreak, @NonNull TextView ovBestdays,
      @NonNull TextView ovCurrentdays, @NonNull PolygonImageView streakIcon,
      @NonNull ImageView streakIcon1, @NonNull TextView streakName,
      @NonNull TextView streaktypeBest, @NonNull TextView streaktypeCurrent) {
    this.rootView = rootView;
    this.deleteStreak = deleteStreak;
    this.ovBestdays = ovBestdays;
    this.ovCurrentdays = ovCurrentdays;
    this.streakIcon = streakIcon;
    this.streakIcon1 = streakIcon1;
    this.streakName = streakName;
    this.streaktypeBest = streaktypeBest;
    this.streaktypeCurrent = streaktypeCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsOvStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsOvStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView below is the single attach path; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.stats_ov_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsOvStreaksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order decides which ID an exception names: with delete_streak and streak_name both absent,
      // delete_streak is reported.
      id = R.id.delete_streak;
      ImageView deleteStreak = ViewBindings.findChildViewById(rootView, id);
      if (deleteStreak == null) {
        break missingId;
      }

      id = R.id.ov_bestdays;
      TextView ovBestdays = ViewBindings.findChildViewById(rootView, id);
      if (ovBestdays == null) {
        break missingId;
      }

      id = R.id.ov_currentdays;
      TextView ovCurrentdays = ViewBindings.findChildViewById(rootView, id);
      if (ovCurrentdays == null) {
        break missingId;
      }

      id = R.id.streak_icon;
      // findChildViewById is generic, so the cast to PolygonImageView happens on this assignment;
      // a found view of the wrong class throws ClassCastException rather than breaking out.
      PolygonImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon == null) {
        break missingId;
      }

      id = R.id.streak_icon1;
      ImageView streakIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon1 == null) {
        break missingId;
      }

      id = R.id.streak_name;
      TextView streakName = ViewBindings.findChildViewById(rootView, id);
      if (streakName == null) {
        break missingId;
      }

      id = R.id.streaktype_best;
      TextView streaktypeBest = ViewBindings.findChildViewById(rootView, id);
      if (streaktypeBest == null) {
        break missingId;
      }

      id = R.id.streaktype_current;
      TextView streaktypeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (streaktypeCurrent == null) {
        break missingId;
      }

      return new StatsOvStreaksBinding((RelativeLayout) rootView, deleteStreak, ovBestdays,
          ovCurrentdays, streakIcon, streakIcon1, streakName, streaktypeBest, streaktypeCurrent);
    }
    // Only reachable via break; id holds the last ID tried, which is exactly the missing one,
    // because each step sets id before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
