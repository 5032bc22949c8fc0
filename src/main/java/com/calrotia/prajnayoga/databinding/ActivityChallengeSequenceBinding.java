/*
 * Holds typed references to the views of the challenge sequence layout: image buttons,
 * RelativeLayout containers, a MyView and several text views under a RelativeLayout root. inflate
 * inflates the layout and hands its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind finds each child by id in declaration order and leaves the labeled
 * block at the first miss to throw a NullPointerException naming that id. Because of this, a
 * constructed binding has no null fields. layMain and the private root field refer to the same
 * RelativeLayout object.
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

import com.calrotia.prajnayoga.MyView;
import com.calrotia.prajnayoga.R;

public final class ActivityChallengeSequenceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind stores the same object in layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNextArrow;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgPrevArrow;

  @NonNull
  public final RelativeLayout layButtons;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layPrev;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Typed as MyView, so the value found under R.id.myView is cast to that class. A view of another
   * class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final MyView myView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtPrev;

  @NonNull
  public final TextView txtSequence;

  @NonNull
  public final TextView txtSequenceCount;

  @NonNull
  public final TextView txtSequencePracticalCount;

  @NonNull
  public final TextView txtSequenceType;

  private ActivityChallengeSequenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNext, @NonNull ImageView imgNextArrow,
      @NonNull ImageView imgPrev, @NonNull ImageView imgPrevArrow,
      @NonNull RelativeLayout layButtons, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout layPrev, @NonNull RelativeLayout layTop, @NonNull MyView myView,
      @NonNull TextView txtDay, @NonNull TextView txtDone, @NonNull TextView txtNext,
      @NonNull TextView txtPrev, @NonNull TextView txtSequence,
      @NonNull TextView txtSequenceCount, @NonNull TextView txtSequencePracticalCount,
      @NonNull TextView txtSequenceType) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgNextArrow = imgNextArrow;
    this.imgPrev = imgPrev;
    this.imgPrevArrow = imgPrevArrow;
    this.layButtons = layButtons;
    this.layMain = layMain;
    this.layPrev = layPrev;
    this.layTop = layTop;
    this.myView = myView;
    this.txtDay = txtDay;
    this.txtDone = txtDone;
    this.txtNext = txtNext;
    this.txtPrev = txtPrev;
    this.txtSequence = txtSequence;
    this.txtSequenceCount = txtSequenceCount;
    this.txtSequencePracticalCount = txtSequencePracticalCount;
    this.txtSequenceType = txtSequenceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout parameters from a
    // parent. The caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // When attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeSequenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in field order, and only the first missing view in that order is reported.
    // For example, if both txt_day and txt_done are absent, id still holds R.id.txt_day at the
    // break, so the message names txt_day.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_next_arrow;
      ImageView imgNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNextArrow == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_prev_arrow;
      ImageView imgPrevArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevArrow == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      RelativeLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      // layMain is the root itself, so it is taken by a cast. findChildViewById searches only the
      // root's descendants and would not match the root's own id.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_prev;
      RelativeLayout layPrev = ViewBindings.findChildViewById(rootView, id);
      if (layPrev == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.myView;
      MyView myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_prev;
      TextView txtPrev = ViewBindings.findChildViewById(rootView, id);
      if (txtPrev == null) {
        break missingId;
      }

      id = R.id.txt_sequence;
      TextView txtSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtSequence == null) {
        break missingId;
      }

      id = R.id.txt_sequence_count;
      TextView txtSequenceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSequenceCount == null) {
        break missingId;
      }

      id = R.id.txt_sequence_practical_count;
      TextView txtSequencePracticalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSequencePracticalCount == null) {
        break missingId;
      }

      id = R.id.txt_sequence_type;
      TextView txtSequenceType = ViewBindings.findChildViewById(rootView, id);
      if (txtSequenceType == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layMain. Changing the
      // layout's root element to another class would make both casts throw.
      return new ActivityChallengeSequenceBinding((RelativeLayout) rootView, imgClose, imgNext,
          imgNextArrow, imgPrev, imgPrevArrow, layButtons, (RelativeLayout) rootView, layPrev,
          layTop, myView, txtDay, txtDone, txtNext, txtPrev, txtSequence, txtSequenceCount,
          txtSequencePracticalCount, txtSequenceType);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
