/*
 * Gives typed access to the eight children of the item_ability_sub_question_old layout. They are
 * card and option LinearLayoutCompat containers, a RelativeLayout with a next/send image and
 * label, a RecyclerView for answers, and two question text views. Its fields and lookup order
 * match ItemAbilitySubQuestionsBinding exactly, while the layout resource differs. inflate creates
 * the tree and passes it to bind, which must find every child before the private constructor runs;
 * the instance then only holds these references.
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

public final class ItemAbilitySubQuestionOldBinding implements ViewBinding {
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
   * This class sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final AppCompatTextView tvNextSend;

  @NonNull
  public final AppCompatTextView tvSubQuestion;

  @NonNull
  public final AppCompatTextView tvSubQuestionDesc;

  private ItemAbilitySubQuestionOldBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemAbilitySubQuestionOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilitySubQuestionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent only lends layout
    // params here. The separate addView below requires the parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ability_sub_question_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilitySubQuestionOldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Eight lookups run in field order. The first one that returns null ends the block through
      // the break, so later children are never searched.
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

      // The root must be a LinearLayoutCompat; any other root throws ClassCastException here.
      return new ItemAbilitySubQuestionOldBinding((LinearLayoutCompat) rootView, imgNextSend,
          layCard, layNextSend, layOption, recyclerAnswers, tvNextSend, tvSubQuestion,
          tvSubQuestionDesc);
    }
    // For example, with the first five children found and tv_next_send absent, id holds
    // R.id.tv_next_send and the NullPointerException message ends with id/tv_next_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
