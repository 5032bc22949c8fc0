/*
 * Exposes the eight required children of the item_ability_sub_questions layout as final typed
 * fields. They are card and option containers, a RelativeLayout with the next/send image and text,
 * an answers RecyclerView, and the sub-question title and description. It has the same fields,
 * types and lookup sequence as ItemAbilitySubQuestionOldBinding but binds a different layout
 * resource. Inflation always funnels into bind, and an instance is created only after all eight
 * lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ItemAbilitySubQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgNextSend;

  @NonNull
  public final LinearLayoutCompat layCard;

  @NonNull
  public final RelativeLayout layNextSend;

  @NonNull
  public final LinearLayoutCompat layOption;

  /**
   * Bound without an adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final AppCompatTextView tvNextSend;

  @NonNull
  public final AppCompatTextView tvSubQuestion;

  @NonNull
  public final AppCompatTextView tvSubQuestionDesc;

  private ItemAbilitySubQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNextSend, @NonNull LinearLayoutCompat layCard,
      @NonNull RelativeLayout layNextSend, @NonNull LinearLayoutCompat layOption,
      @NonNull RecyclerView recyclerAnswers, @NonNull AppCompatTextView tvNextSend,
      @NonNull AppCompatTextView tvSubQuestion, @NonNull AppCompatTextView tvSubQuestionDesc) {
    this.rootView = rootView;
    this.imgNextSend = imgNextSend;
    this.layCard = layCard;
    this.layNextSend = layNextSend;
    this.layOption = layOption;
    this.recyclerAnswers = recyclerAnswers;
    this.tvNextSend = tvNextSend;
    this.tvSubQuestion = tvSubQuestion;
    this.tvSubQuestionDesc = tvSubQuestionDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbilitySubQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilitySubQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ability_sub_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilitySubQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in this order and stop at the first null result. So if img_next_send is
      // absent, it is reported even when other ids are also missing.
      id = R.id.img_next_send;
      AppCompatImageView imgNextSend = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSend == null) {
        break missingId;
      }

      id = R.id.lay_card;
      LinearLayoutCompat layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.lay_next_send;
      RelativeLayout layNextSend = ViewBindings.findChildViewById(rootView, id);
      if (layNextSend == null) {
        break missingId;
      }

      id = R.id.lay_option;
      LinearLayoutCompat layOption = ViewBindings.findChildViewById(rootView, id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.recycler_answers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.tv_next_send;
      AppCompatTextView tvNextSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSend == null) {
        break missingId;
      }

      id = R.id.tv_sub_question;
      AppCompatTextView tvSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sub_question_desc;
      AppCompatTextView tvSubQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQuestionDesc == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown.
      return new ItemAbilitySubQuestionsBinding((LinearLayoutCompat) rootView, imgNextSend, layCard,
          layNextSend, layOption, recyclerAnswers, tvNextSend, tvSubQuestion, tvSubQuestionDesc);
    }
    // id names the failed lookup. For example, if only tv_sub_question_desc is missing, all seven
    // earlier lookups succeed and the message ends with id/tv_sub_question_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
