/*
 * inflate creates the layout detached and optionally adds it to a parent. bind then looks up the
 * two required children, throwing a NullPointerException that names the first id not found. The
 * root and both children are held in final fields set once by the private constructor.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Binding for R.layout.layout_user_dialog: a LinearLayout root holding the container the name
 * fields are added to and the save text, all required.
 */
public final class LayoutUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout separate from the root. bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final TextView tvSave;

  private LayoutUserDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layAdd,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layAdd = layAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false and addView follows only when requested, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.layout_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id naming the view not found.
    missingId: {
      id = R.id.lay_add;
      LinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new LayoutUserDialogBinding((LinearLayout) rootView, layAdd, tvSave);
    }
    // The message uses the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
