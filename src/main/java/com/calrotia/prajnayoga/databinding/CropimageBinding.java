/*
 * Binds the cropimage layout: two Buttons, two ImageButtons and a CropImageView, plus the
 * RelativeLayout root, which is exposed twice, as getRoot and as layMain. inflate builds the tree
 * and calls bind, which finds each child by id in order and throws with the name of the first one
 * that is absent.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.crop.CropImageView;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button discard;

  @NonNull
  public final CropImageView image;

  /**
   * Same object as rootView, so it needs no lookup and can never be missing.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final ImageButton rotateLeft;

  @NonNull
  public final ImageButton rotateRight;

  @NonNull
  public final Button save;

  private CropimageBinding(@NonNull RelativeLayout rootView, @NonNull Button discard,
      @NonNull CropImageView image, @NonNull RelativeLayout layMain,
      @NonNull ImageButton rotateLeft, @NonNull ImageButton rotateRight, @NonNull Button save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.layMain = layMain;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added to it only below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run discard, image, rotateLeft, rotateRight, save; the first null decides which id
      // the error names. For example, a layout lacking both rotate buttons reports
      // R.id.rotateLeft.
      id = R.id.discard;
      Button discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      // A view of a different class under R.id.image throws ClassCastException at this assignment
      // rather than reaching the null check.
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root and would never return the root itself.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.rotateLeft;
      ImageButton rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new CropimageBinding((RelativeLayout) rootView, discard, image, layMain, rotateLeft,
          rotateRight, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
