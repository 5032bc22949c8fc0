/*
 * Binds the views of the dialog_motivate_user layout to typed fields so callers reach each child
 * without their own lookups. Both inflate overloads end in bind. bind looks up eleven children by
 * id in a fixed order and builds an instance only when every one is found. The first id that is
 * not found stops the search and is reported in a NullPointerException. An instance holds only
 * these view references, and the private constructor sets each of them once.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class DialogMotivateUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null, so the references a binding hands out stay fixed
   * after bind returns.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final RelativeLayout layIncorrectText;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGreat;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvIncorrctHeader;

  @NonNull
  public final AppCompatTextView tvMeaning;

  @NonNull
  public final AppCompatTextView tvQuit;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the parameter order must match the call in bind.
   */
  private DialogMotivateUserBinding(@NonNull RelativeLayout rootView, @NonNull View dim,
      @NonNull AppCompatImageView imgSelect, @NonNull RelativeLayout layIncorrectText,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGreat, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvIncorrctHeader, @NonNull AppCompatTextView tvMeaning,
      @NonNull AppCompatTextView tvQuit, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.dim = dim;
    this.imgSelect = imgSelect;
    this.layIncorrectText = layIncorrectText;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvGreat = tvGreat;
    this.tvHint = tvHint;
    this.tvIncorrctHeader = tvIncorrctHeader;
    this.tvMeaning = tvMeaning;
    this.tvQuit = tvQuit;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so changes made through it or through any
    // field show up in the live layout.
    return rootView;
  }

  @NonNull
  public static DialogMotivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no LayoutParams to give the root and its
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent only supplies LayoutParams here, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.dialog_motivate_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotivateUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing only the earliest one in the
      // sequence is reported.
      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.lay_incorrect_text;
      RelativeLayout layIncorrectText = ViewBindings.findChildViewById(rootView, id);
      if (layIncorrectText == null) {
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

      id = R.id.tv_great;
      AppCompatTextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_incorrct_header;
      AppCompatTextView tvIncorrctHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrctHeader == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      AppCompatTextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      AppCompatTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; a root of any other type fails this cast with a
      // ClassCastException even when every child was found.
      return new DialogMotivateUserBinding((RelativeLayout) rootView, dim, imgSelect,
          layIncorrectText, tvContinue, tvDesc, tvGreat, tvHint, tvIncorrctHeader, tvMeaning,
          tvQuit, viewBottom);
    }
    // getResourceName returns the full package:type/entry name. For example, if only tv_hint is
    // absent, the six lookups before it succeed, id still holds R.id.tv_hint when the break leaves
    // the block, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
