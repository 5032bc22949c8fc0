/*
 * Gives typed, non-null references to the views of the activity_ability_question_scroll layout so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up each required child by id in a fixed order and throws on the first one
 * absent; bind can also be called alone on a tree inflated elsewhere. The object holds no mutable
 * state: every field is set once in the private constructor, and getRoot returns the same
 * RelativeLayout that layMain refers to.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityAbilityQuestionScrollBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a RelativeLayout and stores the same
   * object in layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNextSendAct;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * Not a separate child: bind fills it with rootView itself.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layNextSend;

  @NonNull
  public final LinearLayoutCompat layText;

  @NonNull
  public final CardView layTextCard;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNextSendAct;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ActivityAbilityQuestionScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtMessage, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgNextSendAct, @NonNull FrameLayout layFrame,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layNextSend,
      @NonNull LinearLayoutCompat layText, @NonNull CardView layTextCard,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewQuestion, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvNextSendAct, @NonNull AppCompatTextView tvQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgBack = imgBack;
    this.imgNextSendAct = imgNextSendAct;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layNextSend = layNextSend;
    this.layText = layText;
    this.layTextCard = layTextCard;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.tvHint = tvHint;
    this.tvNextSendAct = tvNextSendAct;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * The view to hand to setContentView or to a container; identical to layMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_* attributes of the root
   * element are not applied to it.
   */
  @NonNull
  public static ActivityAbilityQuestionScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityQuestionScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent serves only to create layout
    // params, and the inflated root, not the parent, is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_ability_question_scroll, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree carrying these ids, for instance one set through setContentView; since
   * checks run in declaration order, only the first absent view is reported when several are
   * missing.
   */
  @NonNull
  public static ActivityAbilityQuestionScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_message;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_next_send_act;
      AppCompatImageView imgNextSendAct = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSendAct == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      // layMain is rootView itself, cast rather than searched for among its children; a root of
      // another class throws ClassCastException here.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_next_send;
      RelativeLayout layNextSend = ViewBindings.findChildViewById(rootView, id);
      if (layNextSend == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayoutCompat layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.lay_text_card;
      CardView layTextCard = ViewBindings.findChildViewById(rootView, id);
      if (layTextCard == null) {
        break missingId;
      }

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

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next_send_act;
      AppCompatTextView tvNextSendAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSendAct == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again, so rootView and layMain
      // end up as the same object.
      return new ActivityAbilityQuestionScrollBinding((RelativeLayout) rootView, edtMessage,
          imgBack, imgNextSendAct, layFrame, layMain, layNextSend, layText, layTextCard, layTop,
          recyclerView, recyclerViewQuestion, tvHint, tvNextSendAct, tvQuestion, tvTitle);
    }
    // getResourceName gives the full name, e.g. "com.calrotia.prajnayoga:id/tv_hint" when tv_hint
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at inflate or bind time, means no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
