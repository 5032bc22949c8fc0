/*
 * Binds the item_questions layout, whose root is a LinearLayoutCompat, to typed references for an
 * EditText, a RecyclerView, two image views, four text views and four containers of three layout
 * types. The inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the twelve children by id in a fixed order
 * and throws with the resource name of the first one missing. Only after all lookups succeed does
 * it call the private constructor. Unlike the root-aliasing fields in similar bindings, every
 * public field here is a child found by id.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * All fields are final and assigned once by the constructor, so the binding never changes which
 * views it refers to.
 */
public final class ItemQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type. No public field refers to it, so getRoot is the
   * only way to reach the root through this binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgNextSend;

  @NonNull
  public final LinearLayoutCompat layCard;

  @NonNull
  public final RelativeLayout layNextSend;

  @NonNull
  public final FrameLayout layQuestion;

  @NonNull
  public final LinearLayoutCompat layText;

  /**
   * Only the reference is bound: bind sets no adapter or layout manager, so any the caller needs
   * must be set after binding.
   */
  @NonNull
  public final RecyclerView recyclerSubQuestions;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNextSend;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSelectQuestion;

  /**
   * Private, so bind is the only caller and calls it only with twelve non-null children.
   */
  private ItemQuestionsBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edtMessage,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatImageView imgNextSend,
      @NonNull LinearLayoutCompat layCard, @NonNull RelativeLayout layNextSend,
      @NonNull FrameLayout layQuestion, @NonNull LinearLayoutCompat layText,
      @NonNull RecyclerView recyclerSubQuestions, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvNextSend, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvSelectQuestion) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgCircle = imgCircle;
    this.imgNextSend = imgNextSend;
    this.layCard = layCard;
    this.layNextSend = layNextSend;
    this.layQuestion = layQuestion;
    this.layText = layText;
    this.recyclerSubQuestions = recyclerSubQuestions;
    this.tvHint = tvHint;
    this.tvNextSend = tvNextSend;
    this.tvQuestion = tvQuestion;
    this.tvSelectQuestion = tvSelectQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not handed to the inflater, so root is always the item layout's own root and
    // not the parent. bind's cast to LinearLayoutCompat depends on that.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the id of whichever lookup breaks out of the block.
    int id;
    // A failed lookup jumps past the return at the end of this block. The code after the block
    // therefore runs only when a required view is missing.
    missingId: {
      id = R.id.edt_message;
      // Searches beneath the root for this id; null means no view with this id exists under it.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_circle;
      AppCompatImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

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

      id = R.id.lay_question;
      FrameLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayoutCompat layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.recycler_sub_questions;
      RecyclerView recyclerSubQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubQuestions == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next_send;
      AppCompatTextView tvNextSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSend == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_select_question;
      AppCompatTextView tvSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A wrong root type throws
      // ClassCastException, but only once every child has been found.
      return new ItemQuestionsBinding((LinearLayoutCompat) rootView, edtMessage, imgCircle,
          imgNextSend, layCard, layNextSend, layQuestion, layText, recyclerSubQuestions, tvHint,
          tvNextSend, tvQuestion, tvSelectQuestion);
    }
    // For example, if recycler_sub_questions is missing, the seven earlier lookups have succeeded
    // and id holds R.id.recycler_sub_questions, so the message ends with
    // package:id/recycler_sub_questions.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
