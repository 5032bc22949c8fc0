/*
 * Binds the item_profile_row layout, whose root is a RelativeLayout, to typed references for two
 * image views, two text views and a nested RelativeLayout. inflate builds the view tree and passes
 * its root to bind, and bind can also be used on a view inflated elsewhere. bind finds each child
 * by id in order and throws on the first one missing, so a returned binding always holds all five
 * children.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Fields are final and assigned only by the private constructor.
 */
public final class ItemProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup returns a view.
   */
  private ItemProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgSelect, @NonNull TextView name, @NonNull TextView nameChar,
      @NonNull RelativeLayout proHolder) {
    this.rootView = rootView;
    this.image = image;
    this.imgSelect = imgSelect;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the RelativeLayout that
    // bind casts, even when a parent is given.
    View root = inflater.inflate(R.layout.item_profile_row, parent, false);
    // Requires a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRowBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can report it.
    int id;
    // A failed lookup jumps past the return at the end of this block, straight to the throw.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A wrong root type throws
      // ClassCastException, while a missing child throws NullPointerException below.
      return new ItemProfileRowBinding((RelativeLayout) rootView, image, imgSelect, name, nameChar,
          proHolder);
    }
    // For example, a missing pro_holder leaves R.id.pro_holder in id, so the message ends with a
    // name of the form package:id/pro_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
