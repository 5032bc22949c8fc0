package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Wires the compiled XML layout {@code dialog_feedback_confirmation} to {@link DialogFeedbackConfirmationBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogFeedbackConfirmationBinding implements ViewBinding {
  /**
   * Three text views under a LinearLayoutCompat root. All three are non-null once built, since
   * bind throws before constructing if any is missing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogFeedbackConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link DialogFeedbackConfirmationBinding} to inflate the layout.
   *
   * @return inflated {@code DialogFeedbackConfirmationBinding}
   */
  @NonNull
  public static DialogFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogFeedbackConfirmationBinding} to inflate the layout.
   *
   * @return inflated {@code DialogFeedbackConfirmationBinding}
   */
  @NonNull
  public static DialogFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; a non-null parent only supplies layout params, and
    // the attach happens once, below.
    View root = inflater.inflate(R.layout.dialog_feedback_confirmation, parent, false);
    // If the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogFeedbackConfirmationBinding} if integrity checks pass
   */
  @NonNull
  public static DialogFeedbackConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found.
    missingId: {
      id = R.id.tv_ok;
      // The result is cast to AppCompatTextView; a view of another class with this ID throws
      // ClassCastException.
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogFeedbackConfirmationBinding((LinearLayoutCompat) rootView, tvOk, txtDesc,
          txtTitle);
    }
    // The message ends in the missing view's id/name, for example id/txt_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
