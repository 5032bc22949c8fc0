package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Wires the compiled XML layout {@code dialog_confirmed_answer} to {@link DialogConfirmedAnswerBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogConfirmedAnswerBinding implements ViewBinding {
  /**
   * Every field is non-null after construction, because bind calls the constructor only once all
   * six views are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dim;

  @NonNull
  public final AppCompatTextView tvAudioCorrectAnswer;

  @NonNull
  public final AppCompatTextView tvConfNo;

  @NonNull
  public final AppCompatTextView tvConfYes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  private DialogConfirmedAnswerBinding(@NonNull RelativeLayout rootView, @NonNull View dim,
      @NonNull AppCompatTextView tvAudioCorrectAnswer, @NonNull AppCompatTextView tvConfNo,
      @NonNull AppCompatTextView tvConfYes, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.dim = dim;
    this.tvAudioCorrectAnswer = tvAudioCorrectAnswer;
    this.tvConfNo = tvConfNo;
    this.tvConfYes = tvConfYes;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link DialogConfirmedAnswerBinding} to inflate the layout.
   *
   * @return inflated {@code DialogConfirmedAnswerBinding}
   */
  @NonNull
  public static DialogConfirmedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogConfirmedAnswerBinding} to inflate the layout.
   *
   * @return inflated {@code DialogConfirmedAnswerBinding}
   */
  @NonNull
  public static DialogConfirmedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so a non-null parent only supplies layout params;
    // the single attach is below.
    View root = inflater.inflate(R.layout.dialog_confirmed_answer, parent, false);
    // If the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogConfirmedAnswerBinding} if integrity checks pass
   */
  @NonNull
  public static DialogConfirmedAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first view not found ends the block. id still holds that view's ID, which the code after
    // the block reports.
    missingId: {
      id = R.id.dim;
      // dim and viewBottom are typed as plain View, so any widget with these IDs passes. The four
      // text views must be AppCompatTextView or the assignment throws ClassCastException.
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.tv_audio_correct_answer;
      AppCompatTextView tvAudioCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_conf_no;
      AppCompatTextView tvConfNo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfNo == null) {
        break missingId;
      }

      id = R.id.tv_conf_yes;
      AppCompatTextView tvConfYes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException.
      return new DialogConfirmedAnswerBinding((RelativeLayout) rootView, dim, tvAudioCorrectAnswer,
          tvConfNo, tvConfYes, tvTitle, viewBottom);
    }
    // The message uses the full package:id/name, for example ending in id/tv_conf_yes when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
