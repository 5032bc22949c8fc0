/*
 * Binds the five views of the dialog_rating layout, a RatingBar and four text views, to typed
 * fields on a LinearLayoutCompat root. Both inflate paths produce the view tree and then pass it
 * to bind. bind finds each child by id in turn and builds the instance only when all five are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the platform RatingBar, so bind fails with a ClassCastException if the view with this
   * id is some other widget.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvRatingSubtitle;

  @NonNull
  public final AppCompatTextView tvRatingTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Reached only from bind, after each reference has been checked for null.
   */
  private DialogRatingBinding(@NonNull LinearLayoutCompat rootView, @NonNull RatingBar rating,
      @NonNull AppCompatTextView tvDismiss, @NonNull AppCompatTextView tvRatingSubtitle,
      @NonNull AppCompatTextView tvRatingTitle, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvDismiss = tvDismiss;
    this.tvRatingSubtitle = tvRatingSubtitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no LayoutParams for the root, so its layout_ sizes take effect only
    // once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the dialog's own root; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both rating and tv_submit are missing,
      // rating is named.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_rating_subtitle;
      AppCompatTextView tvRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      AppCompatTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws.
      return new DialogRatingBinding((LinearLayoutCompat) rootView, rating, tvDismiss,
          tvRatingSubtitle, tvRatingTitle, tvSubmit);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
