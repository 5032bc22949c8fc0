/*
 * Connects the views of the dialog_date layout to typed fields: two buttons, two edit texts, two
 * text views, three nested linear layouts and a spinner. The inflate overloads create the tree
 * from that layout and hand its root to bind, which looks up all ten views by ID and builds the
 * instance only when every one is present. If any lookup fails, bind throws an exception naming
 * the first missing ID and no binding is returned. The fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Wires the compiled XML layout {@code dialog_date} to {@link DialogDateBinding}.
 * The actual shape depends on your layout file.
 */
public final class DialogDateBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to LinearLayout only after
   * all ten lookups succeed, so a root of another type fails at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonSet;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextYear;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDateOnly;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which never passes a null view; callers may use any
   * field without a null check.
   */
  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonSet, @NonNull EditText editTextDate, @NonNull EditText editTextYear,
      @NonNull TextView errorTextView, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDateOnly,
      @NonNull Spinner spinnerMonths, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextDate = editTextDate;
    this.editTextYear = editTextYear;
    this.errorTextView = errorTextView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutDateOnly = layoutDateOnly;
    this.spinnerMonths = spinnerMonths;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link DialogDateBinding} to inflate the layout.
   *
   * @return inflated {@code DialogDateBinding}
   */
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attaching, so the root has no parent layout
    // parameters until the caller places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link DialogDateBinding} to inflate the layout.
   *
   * @return inflated {@code DialogDateBinding}
   */
  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; a non-null parent is used only
    // to produce matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it calls a method on parent, so that flag needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the generated widget to the layout view hierarchy.
   *
   * @return bound {@code DialogDateBinding} if integrity checks pass
   */
  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so at a break it holds exactly the ID that returned
    // null. With spinnerMonths missing, for instance, the first eight lookups succeed, the ninth
    // breaks, textView is never searched, and the message names spinnerMonths.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // each ID here must belong to a view inside the root.
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      Button ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextYear;
      EditText editTextYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextYear == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayout layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      // Checked last, so a missing textView is reported only when the other nine views were all
      // found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; this is the single successful
      // exit.
      return new DialogDateBinding((LinearLayout) rootView, ButtonCancel, ButtonSet, editTextDate,
          editTextYear, errorTextView, layoutButtons, layoutContent, layoutDateOnly, spinnerMonths,
          textView);
    }
    // Turns the numeric ID left in id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
