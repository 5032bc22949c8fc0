package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Wires the compiled XML layout {@code dialog_feedback} to {@link DialogFeedbackBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Binds four views under a LinearLayoutCompat root. Each field is non-null, because the
   * constructor runs only after all lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final AppCompatTextView tvDismissFeed;

  @NonNull
  public final AppCompatTextView tvFeedbackTitile;

  @NonNull
  public final AppCompatTextView tvSubmitFeed;

  private DialogFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtFeedback, @NonNull AppCompatTextView tvDismissFeed,
      @NonNull AppCompatTextView tvFeedbackTitile, @NonNull AppCompatTextView tvSubmitFeed) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.tvDismissFeed = tvDismissFeed;
    this.tvFeedbackTitile = tvFeedbackTitile;
    this.tvSubmitFeed = tvSubmitFeed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link DialogFeedbackBinding} to inflate the layout.
   *
   * @return inflated {@code DialogFeedbackBinding}
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogFeedbackBinding} to inflate the layout.
   *
   * @return inflated {@code DialogFeedbackBinding}
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only supplies layout params, and
    // the single attach is below.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogFeedbackBinding} if integrity checks pass
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first view not found, and id keeps that view's ID for the report after
    // the block.
    missingId: {
      id = R.id.edt_feedback;
      // edtFeedback must be an AppCompatEditText; a plain EditText with this ID throws
      // ClassCastException on assignment.
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_feed;
      AppCompatTextView tvDismissFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissFeed == null) {
        break missingId;
      }

      id = R.id.tv_feedback_titile;
      AppCompatTextView tvFeedbackTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitile == null) {
        break missingId;
      }

      id = R.id.tv_submit_feed;
      AppCompatTextView tvSubmitFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeed == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogFeedbackBinding((LinearLayoutCompat) rootView, edtFeedback, tvDismissFeed,
          tvFeedbackTitile, tvSubmitFeed);
    }
    // The message uses package:id/name, for example ending in id/tv_submit_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
