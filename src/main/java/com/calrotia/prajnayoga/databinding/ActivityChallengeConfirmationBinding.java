/*
 * Holds typed references to the views of the challenge confirmation layout, so callers need no id
 * lookups of their own. Either inflate overload inflates the layout and passes its root to bind,
 * and callers can also call bind on a root they inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find, so a returned binding
 * never has a null field. The root is a RelativeLayout, and conformationParent refers to that same
 * root object.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityChallengeConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored in conformationParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView conformationBg;

  @NonNull
  public final RelativeLayout conformationParent;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvHeaderContent;

  @NonNull
  public final LinearLayout valuesC;

  private ActivityChallengeConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView conformationBg,
      @NonNull RelativeLayout conformationParent, @NonNull LinearLayout doneLayout,
      @NonNull TextView tvDescContent, @NonNull TextView tvHeaderContent,
      @NonNull LinearLayout valuesC) {
    this.rootView = rootView;
    this.close = close;
    this.conformationBg = conformationBg;
    this.conformationParent = conformationParent;
    this.doneLayout = doneLayout;
    this.tvDescContent = tvDescContent;
    this.tvHeaderContent = tvHeaderContent;
    this.valuesC = valuesC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters for the root and the attaching is left to the addView call below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_challenge_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // For example, if close is found but conformation_bg is not, the message ends with a name of
    // the form package:id/conformation_bg.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conformation_bg;
      ImageView conformationBg = ViewBindings.findChildViewById(rootView, id);
      if (conformationBg == null) {
        break missingId;
      }

      // conformationParent is the root itself, so it is taken by a cast and not looked up. The
      // cast throws ClassCastException if bind receives a root of another type.
      RelativeLayout conformationParent = (RelativeLayout) rootView;

      id = R.id.done_layout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_header_content;
      TextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContent == null) {
        break missingId;
      }

      id = R.id.values_c;
      LinearLayout valuesC = ViewBindings.findChildViewById(rootView, id);
      if (valuesC == null) {
        break missingId;
      }

      return new ActivityChallengeConfirmationBinding((RelativeLayout) rootView, close,
          conformationBg, conformationParent, doneLayout, tvDescContent, tvHeaderContent, valuesC);
    }
    // This line is reached only through a break, so id is the id of a view that was not found.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
