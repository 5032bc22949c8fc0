/*
 * Binds the game-list layout, whose RelativeLayout root contains a back image, a top container, a
 * RecyclerView and two TextViews. inflate creates the view tree and passes it to bind, which looks
 * up all five children by ID. bind returns a binding only if every one is present, and otherwise
 * throws naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityGameListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private ActivityGameListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.recyclerList = recyclerList;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is returned unattached and its root layout_ attributes are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout's own root as the object
    // passed to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the missing view. Only the
      // first missing view in this order is reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here and not the missing-view exception.
      return new ActivityGameListBinding((RelativeLayout) rootView, imgBack, layTop, recyclerList,
          tvScore, tvTitle);
    }
    // getResourceName gives the package:type/name form, for example
    // com.calrotia.prajnayoga:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
