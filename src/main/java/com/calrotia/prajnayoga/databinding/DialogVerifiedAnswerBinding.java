/*
 * Binds the dialog_verified_answer layout, a plain View, an EditText and three text views under a
 * RelativeLayout root, to typed fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by id in a fixed order and creates the binding only when
 * every one is present. Otherwise it throws, naming the first id it could not find.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class DialogVerifiedAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dim;

  /**
   * A platform EditText rather than an AppCompat type, so the view with this id must be an
   * EditText or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references bind has already checked for null; it has no other callers.
   */
  private DialogVerifiedAnswerBinding(@NonNull RelativeLayout rootView, @NonNull View dim,
      @NonNull EditText edtText, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dim = dim;
    this.edtText = edtText;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifiedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and receives its LayoutParams only when
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifiedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root for bind; the parent contributes
    // only layout parameters.
    View root = inflater.inflate(R.layout.dialog_verified_answer, parent, false);
    // Callers asking to attach must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifiedAnswerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only edt_text is missing, the dim lookup succeeds, the next one finds
      // nothing, and R.id.edt_text is the id left for the message.
      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogVerifiedAnswerBinding((RelativeLayout) rootView, dim, edtText, tvContinue,
          tvDesc, tvTitle);
    }
    // getResourceName gives the full resource name of the id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
