/*
 * Binds the stats_meditated_from layout: a LinearLayout root holding the two TextViews locs and
 * view_locs. Both inflate overloads call bind, which finds the two views below the root in that
 * order and builds the binding only if both exist; otherwise it throws a NullPointerException
 * naming the absent ID.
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

public final class StatsMeditatedFromBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locs;

  @NonNull
  public final TextView viewLocs;

  private StatsMeditatedFromBinding(@NonNull LinearLayout rootView, @NonNull TextView locs,
      @NonNull TextView viewLocs) {
    this.rootView = rootView;
    this.locs = locs;
    this.viewLocs = viewLocs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsMeditatedFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsMeditatedFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_meditated_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsMeditatedFromBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If locs and view_locs are both absent, only locs is reported, since its lookup runs first
      // and breaks out.
      id = R.id.locs;
      TextView locs = ViewBindings.findChildViewById(rootView, id);
      if (locs == null) {
        break missingId;
      }

      id = R.id.view_locs;
      TextView viewLocs = ViewBindings.findChildViewById(rootView, id);
      if (viewLocs == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new StatsMeditatedFromBinding((LinearLayout) rootView, locs, viewLocs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
