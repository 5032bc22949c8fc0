/*
 * Gives typed access to the children of the image_selection_layout tree: a LinearLayout root with
 * camera, gallery and cancel buttons and a text view. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor stores the references. An instance
 * keeps no other state.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ImageSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button galleryBtn;

  @NonNull
  public final TextView selectImgText;

  private ImageSelectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cameraBtn,
      @NonNull Button cancelBtn, @NonNull Button galleryBtn, @NonNull TextView selectImgText) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.galleryBtn = galleryBtn;
    this.selectImgText = selectImgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so the root takes layout params from
    // that parent while attaching waits for the next step. Calling with attachToParent true and a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.camera_btn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      Button galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.select_img_text;
      TextView selectImgText = ViewBindings.findChildViewById(rootView, id);
      if (selectImgText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ImageSelectionLayoutBinding((LinearLayout) rootView, cameraBtn, cancelBtn,
          galleryBtn, selectImgText);
    }
    // This is reached only by a break, so id is the first lookup that returned null. For example,
    // if camera_btn is found but cancel_btn is absent, the message names cancel_btn and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
