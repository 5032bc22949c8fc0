/*
 * Holds typed references to the views of the challenge start layout, whose root is a
 * NestedScrollView. The views include images, a FrameLayout, a RelativeLayout, text views, a
 * RecyclerView and a plain View. inflate inflates the layout and passes its root to bind, and bind
 * may also be called on an existing root. bind looks up each child by id in field order and throws
 * on the first absent one, so every public field of a returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityChallengeStartBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot narrows its return type to NestedScrollView, so callers can use
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChallengeStartBg;

  @NonNull
  public final FrameLayout layDays;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView options;

  @NonNull
  public final TextView quit;

  /**
   * bind only finds this view. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtChallengeDesc;

  @NonNull
  public final TextView txtChallengeTitle;

  @NonNull
  public final TextView txtViewSequence;

  /**
   * Typed as a plain View, so any view class under R.id.viewLineRight satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View viewLineRight;

  private ActivityChallengeStartBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgChallengeStartBg,
      @NonNull FrameLayout layDays, @NonNull RelativeLayout layTop, @NonNull TextView options,
      @NonNull TextView quit, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtChallengeDesc, @NonNull TextView txtChallengeTitle,
      @NonNull TextView txtViewSequence, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgChallengeStartBg = imgChallengeStartBg;
    this.layDays = layDays;
    this.layTop = layTop;
    this.options = options;
    this.quit = quit;
    this.recyclerView = recyclerView;
    this.txtChallengeDesc = txtChallengeDesc;
    this.txtChallengeTitle = txtChallengeTitle;
    this.txtViewSequence = txtViewSequence;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached. The caller must add
    // getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent. When
    // attachToParent is true, it is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeStartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each lookup, so a break carries the id of the view just missed. For
    // example, if img_back and img_challenge_start_bg are found but lay_days is missing, id is
    // R.id.lay_days when the block exits.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_challenge_start_bg;
      ImageView imgChallengeStartBg = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeStartBg == null) {
        break missingId;
      }

      id = R.id.lay_days;
      FrameLayout layDays = ViewBindings.findChildViewById(rootView, id);
      if (layDays == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_challenge_desc;
      TextView txtChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_challenge_title;
      TextView txtChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_sequence;
      TextView txtViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSequence == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so bind throws ClassCastException if given a
      // root of any other class, even after all children are found.
      return new ActivityChallengeStartBinding((NestedScrollView) rootView, imgBack,
          imgChallengeStartBg, layDays, layTop, options, quit, recyclerView, txtChallengeDesc,
          txtChallengeTitle, txtViewSequence, viewLineRight);
    }
    // Reached only by a break, so id is the missing view's id, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
