/*
 * Gives typed access to the children of the item_ability_answer_view tree, rooted at a
 * LinearLayoutCompat: two image views, a FrameLayout and a text view. ItemAbilityAnswersBinding
 * has the same four field names and types, but this class inflates and binds a different layout
 * resource. Every path to an instance goes through bind, which resolves all four children first.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemAbilityAnswerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final FrameLayout laySelectAnswer;

  @NonNull
  public final AppCompatTextView tvAnswer;

  private ItemAbilityAnswerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgTick,
      @NonNull FrameLayout laySelectAnswer, @NonNull AppCompatTextView tvAnswer) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgTick = imgTick;
    this.laySelectAnswer = laySelectAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbilityAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ability_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityAnswerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      // Lookups run in this fixed order, starting with img_bg, so when several ids are absent only
      // the earliest is reported.
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_tick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.lay_select_answer;
      FrameLayout laySelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (laySelectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all children
      // were found.
      return new ItemAbilityAnswerViewBinding((LinearLayoutCompat) rootView, imgBg, imgTick,
          laySelectAnswer, tvAnswer);
    }
    // getResourceName turns the int id into a readable name. For example, when only the last
    // lookup failed, the name ends in id/tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
