/*
 * Binds a question item: a LinearLayout root with a LinearLayoutCompat, a RecyclerView for answers
 * and two text views. Both inflate methods end in bind, which may also be called on a tree
 * inflated elsewhere with matching ids. bind finds the four children in order and builds the
 * binding only when all exist, so every public field is non-null.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_list_question.xml".
 */
public final class ItemListQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layQuestion;

  /**
   * Only found and exposed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtSubtile;

  private ItemListQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layQuestion, @NonNull RecyclerView recyclerAnswers,
      @NonNull AppCompatTextView txtQuestions, @NonNull AppCompatTextView txtSubtile) {
    this.rootView = rootView;
    this.layQuestion = layQuestion;
    this.recyclerAnswers = recyclerAnswers;
    this.txtQuestions = txtQuestions;
    this.txtSubtile = txtSubtile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and the root stays
   * detached.
   */
  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. addView attaches afterwards, so a
   * null parent with attachToParent true fails there.
   */
  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // The order is lay_question, recycler_answers, txt_questions, txt_subtile. If recycler_answers
    // is missing, id was last set to that id, so it is reported and the two text views are never
    // searched.
    missingId: {
      id = R.id.lay_question;
      LinearLayoutCompat layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_answers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.txt_questions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txt_subtile;
      AppCompatTextView txtSubtile = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtile == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException even
      // after every child was found.
      return new ItemListQuestionBinding((LinearLayout) rootView, layQuestion, recyclerAnswers,
          txtQuestions, txtSubtile);
    }
    // Only a break reaches this point, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
