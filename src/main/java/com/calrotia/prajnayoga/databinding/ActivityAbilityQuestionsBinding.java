/*
 * Gives typed references to the views of the activity_ability_questions layout. Either inflate
 * overload creates the tree and forwards its root to bind, which resolves each child by id and
 * stops with an exception at the first one not found. Fields are final and set once in the private
 * constructor, so a returned instance never changes.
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

public final class ActivityAbilityQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * Holds rootView itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final TextView tvTitle;

  private ActivityAbilityQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull FrameLayout layFrame, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated root; attaching, when asked for, is
    // done separately below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ability_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when more than one id is absent only the first, img_back
   * before the rest, is named in the error.
   */
  @NonNull
  public static ActivityAbilityQuestionsBinding bind(@NonNull View rootView) {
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

      // layMain is not searched for: the root itself is cast, and a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_question;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view.
      return new ActivityAbilityQuestionsBinding((RelativeLayout) rootView, imgBack, layFrame,
          layMain, layTop, recyclerView, recyclerViewQuestion, tvTitle);
    }
    // The message ends with the qualified name, e.g. "com.calrotia.prajnayoga:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
