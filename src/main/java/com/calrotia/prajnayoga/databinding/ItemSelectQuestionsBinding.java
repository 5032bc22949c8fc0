/*
 * Wraps the item_select_questions layout so callers reach its circle image and question text
 * through typed fields instead of repeated view lookups. Both inflate overloads end in bind, which
 * checks each required child before building the holder whose fields never change after
 * construction.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemSelectQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatTextView tvSelectQuestion;

  private ItemSelectQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatTextView tvSelectQuestion) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.tvSelectQuestion = tvSelectQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, while
    // attaching is left to the addView below. A true flag with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_select_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being checked, so after a break the thrown message names the first
    // child not found. For example, a root lacking both children reports the name ending in
    // "id/img_circle", because img_circle is checked before tv_select_question.
    missingId: {
      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.tv_select_question;
      AppCompatTextView tvSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestion == null) {
        break missingId;
      }

      return new ItemSelectQuestionsBinding((LinearLayoutCompat) rootView, imgCircle,
          tvSelectQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
