/*
 * Binds the item_ability_answers layout to final typed fields: a LinearLayoutCompat root with
 * background and tick image views, a FrameLayout and an answer text view. It mirrors
 * ItemAbilityAnswerViewBinding field for field and differs only in the layout resource it
 * inflates. Instances exist only after bind has found every child.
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

public final class ItemAbilityAnswersBinding implements ViewBinding {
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

  private ItemAbilityAnswersBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemAbilityAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ability_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityAnswersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      // findChildViewById returns null rather than throwing when the id is not present, and the
      // break tests rely on that.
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

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new ItemAbilityAnswersBinding((LinearLayoutCompat) rootView, imgBg, imgTick,
          laySelectAnswer, tvAnswer);
    }
    // id still holds the value of the failing lookup. For example, with img_bg and img_tick found
    // but lay_select_answer missing, the message names lay_select_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
