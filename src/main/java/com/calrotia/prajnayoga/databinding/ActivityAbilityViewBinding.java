/*
 * Gives typed references to the views of the activity_ability_view layout. The inflate overloads
 * produce the view tree and hand its root to bind, which finds each child by id, stopping with an
 * exception at the first one not present, and wraps the results in an instance whose fields never
 * change.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityAbilityViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * Holds rootView under a second name.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the checked views; reachable only from bind.
   */
  private ActivityAbilityViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout layFrame, @NonNull RelativeLayout layMain, @NonNull RelativeLayout layTop,
      @NonNull RecyclerView recyclerViewQuestion, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layTop = layTop;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when attaching; parent then only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ability_view, parent, false);
    // parent must be non-null for this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written, so with several views absent the message names only the
   * earliest of them.
   */
  @NonNull
  public static ActivityAbilityViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      // Not looked up: rootView is cast directly, and a root other than a RelativeLayout throws
      // ClassCastException.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_question;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // A view with id tv_date that is not a TextView fails the implicit cast with
      // ClassCastException, not with the missing-view error.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; rootView and layMain become the same object.
      return new ActivityAbilityViewBinding((RelativeLayout) rootView, imgBack, layFrame, layMain,
          layTop, recyclerViewQuestion, tvDate, tvTitle);
    }
    // Produces e.g. "com.calrotia.prajnayoga:id/tv_date" for a layout lacking tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
