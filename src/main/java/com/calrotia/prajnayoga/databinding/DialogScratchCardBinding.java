/*
 * Binds the dialog_scratch_card layout's coin image and two text views to fields on a
 * LinearLayoutCompat root. Inflating and binding form one path: inflate builds the tree and bind
 * checks for each required child in order. bind returns a binding only when all three children are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class DialogScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvScratchDesc;

  /**
   * The constructor only stores references; all checking happens in bind.
   */
  private DialogScratchCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCoin, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvScratchDesc) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvScratchDesc = tvScratchDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes take effect only once a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and the root returned is this layout's root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_scratch_card, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScratchCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only tv_scratch_desc is missing, the first two lookups pass, id is left as
      // R.id.tv_scratch_desc, and the error names it.
      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_scratch_desc;
      AppCompatTextView tvScratchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchDesc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws even after all three
      // lookups succeed.
      return new DialogScratchCardBinding((LinearLayoutCompat) rootView, imgCoin, tvCoinCount,
          tvScratchDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
