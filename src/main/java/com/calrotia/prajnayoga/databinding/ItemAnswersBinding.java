/*
 * Gives typed access to the six children of the item_answers layout under a RelativeLayout root.
 * They are an answer image, a selection image, two LinearLayoutCompat containers, a select_border
 * LinearLayoutCompat and an answer text view. The root type differs from every other binding
 * beside it, so getRoot returns a RelativeLayout. Both inflate overloads lead to bind, which
 * resolves the six ids in order before the private constructor stores them.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAnswer;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayoutCompat layAnswer;

  @NonNull
  public final LinearLayoutCompat layAnswerImg;

  @NonNull
  public final LinearLayoutCompat selectBorder;

  @NonNull
  public final AppCompatTextView tvAnswer;

  private ItemAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAnswer, @NonNull AppCompatImageView imgSelect,
      @NonNull LinearLayoutCompat layAnswer, @NonNull LinearLayoutCompat layAnswerImg,
      @NonNull LinearLayoutCompat selectBorder, @NonNull AppCompatTextView tvAnswer) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
    this.imgSelect = imgSelect;
    this.layAnswer = layAnswer;
    this.layAnswerImg = layAnswerImg;
    this.selectBorder = selectBorder;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup that returns null jumps past the constructor call, so only the first missing
      // id is reported and later ones are not checked.
      id = R.id.img_answer;
      AppCompatImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.lay_answer;
      LinearLayoutCompat layAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layAnswer == null) {
        break missingId;
      }

      id = R.id.lay_answer_img;
      LinearLayoutCompat layAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (layAnswerImg == null) {
        break missingId;
      }

      id = R.id.select_border;
      LinearLayoutCompat selectBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectBorder == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of another type throws ClassCastException
      // after all six children were found.
      return new ItemAnswersBinding((RelativeLayout) rootView, imgAnswer, imgSelect, layAnswer,
          layAnswerImg, selectBorder, tvAnswer);
    }
    // For example, with img_answer, img_select and lay_answer present but lay_answer_img absent,
    // the message ends with id/lay_answer_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
