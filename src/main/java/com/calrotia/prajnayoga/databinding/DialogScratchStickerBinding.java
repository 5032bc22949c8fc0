/*
 * Binds the seven children of the dialog_scratch_sticker layout, among them a ScratchImageView,
 * three images and a RelativeLayout, to final fields on a LinearLayoutCompat root. inflate
 * produces the view tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and constructs the binding only when all are present. The first absent id stops the search
 * and becomes the message of a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.ScratchImageView;
import com.calrotia.prajnayoga.R;

public final class DialogScratchStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ScratchImageView, so the view under R.id.idScratchCardIv must be that class;
   * findChildViewById returns a generic type, and any other class fails at the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final ScratchImageView idScratchCardIv;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgNoScratch;

  @NonNull
  public final AppCompatImageView imgScratch;

  /**
   * A RelativeLayout child that is itself a container; bind checks it for null like every other
   * child.
   */
  @NonNull
  public final RelativeLayout layCoinScratch;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvScratchDesc;

  /**
   * Private; bind is the only caller, and it passes each view only after checking it for null.
   */
  private DialogScratchStickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScratchImageView idScratchCardIv, @NonNull AppCompatImageView imgCoin,
      @NonNull AppCompatImageView imgNoScratch, @NonNull AppCompatImageView imgScratch,
      @NonNull RelativeLayout layCoinScratch, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvScratchDesc) {
    this.rootView = rootView;
    this.idScratchCardIv = idScratchCardIv;
    this.imgCoin = imgCoin;
    this.imgNoScratch = imgNoScratch;
    this.imgScratch = imgScratch;
    this.layCoinScratch = layCoinScratch;
    this.tvCoinCount = tvCoinCount;
    this.tvScratchDesc = tvScratchDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScratchStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScratchStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's LayoutParams, and the returned
    // root is what bind casts.
    View root = inflater.inflate(R.layout.dialog_scratch_sticker, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScratchStickerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven lookups run in this order, so if img_scratch and tv_coin_count are both absent,
      // img_scratch is the one reported.
      id = R.id.idScratchCardIv;
      ScratchImageView idScratchCardIv = ViewBindings.findChildViewById(rootView, id);
      if (idScratchCardIv == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_no_scratch;
      AppCompatImageView imgNoScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoScratch == null) {
        break missingId;
      }

      id = R.id.img_scratch;
      AppCompatImageView imgScratch = ViewBindings.findChildViewById(rootView, id);
      if (imgScratch == null) {
        break missingId;
      }

      id = R.id.lay_coin_scratch;
      RelativeLayout layCoinScratch = ViewBindings.findChildViewById(rootView, id);
      if (layCoinScratch == null) {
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

      // The argument order must match the constructor's parameter order; the root must be a
      // LinearLayoutCompat, or the cast throws.
      return new DialogScratchStickerBinding((LinearLayoutCompat) rootView, idScratchCardIv,
          imgCoin, imgNoScratch, imgScratch, layCoinScratch, tvCoinCount, tvScratchDesc);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
