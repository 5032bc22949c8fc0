/*
 * Holds typed references to the views of the confirmation scratch layout, whose root is a
 * LinearLayoutCompat. The views are a ScratchImageView, AppCompat image and text views, and a
 * RelativeLayout. inflate inflates the layout and passes the root to bind, and bind can also be
 * used on a root inflated elsewhere. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first one not found, so a constructed binding has all fields
 * set.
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

public final class ActivityConfirmationScratchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The type comes from the com.cooltechworks.views library. The lookup result is cast to it, so
   * another view class under R.id.idScratchCardIv makes bind throw ClassCastException.
   */
  @NonNull
  public final ScratchImageView idScratchCardIv;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgNoScratch;

  @NonNull
  public final AppCompatImageView imgScratch;

  @NonNull
  public final RelativeLayout layCoinScratch;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  /**
   * tvScratchDesc is bound to R.id.tv_scratch_desc_ (with a trailing underscore), while
   * tvScratchDesc1 is bound to R.id.tv_scratch_desc. The field names do not mirror the ids, so
   * check bind before renaming either one.
   */
  @NonNull
  public final AppCompatTextView tvScratchDesc;

  @NonNull
  public final AppCompatTextView tvScratchDesc1;

  @NonNull
  public final AppCompatTextView tvScratchTitle;

  private ActivityConfirmationScratchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScratchImageView idScratchCardIv, @NonNull AppCompatImageView imgCoin,
      @NonNull AppCompatImageView imgNoScratch, @NonNull AppCompatImageView imgScratch,
      @NonNull RelativeLayout layCoinScratch, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvScratchDesc, @NonNull AppCompatTextView tvScratchDesc1,
      @NonNull AppCompatTextView tvScratchTitle) {
    this.rootView = rootView;
    this.idScratchCardIv = idScratchCardIv;
    this.imgCoin = imgCoin;
    this.imgNoScratch = imgNoScratch;
    this.imgScratch = imgScratch;
    this.layCoinScratch = layCoinScratch;
    this.tvCoinCount = tvCoinCount;
    this.tvScratchDesc = tvScratchDesc;
    this.tvScratchDesc1 = tvScratchDesc1;
    this.tvScratchTitle = tvScratchTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_confirmation_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationScratchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores id before it searches, so the id left at a break is the first missing one
    // in this order. For example, with img_coin present and img_no_scratch absent, the message
    // names img_no_scratch.
    missingId: {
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

      // The id ends in an underscore and differs from the one used for tvScratchDesc1 below. The
      // two lookups find different views.
      id = R.id.tv_scratch_desc_;
      AppCompatTextView tvScratchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchDesc == null) {
        break missingId;
      }

      id = R.id.tv_scratch_desc;
      AppCompatTextView tvScratchDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_scratch_title;
      AppCompatTextView tvScratchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after every child is found, so a root of the
      // wrong class fails here with ClassCastException.
      return new ActivityConfirmationScratchBinding((LinearLayoutCompat) rootView, idScratchCardIv,
          imgCoin, imgNoScratch, imgScratch, layCoinScratch, tvCoinCount, tvScratchDesc,
          tvScratchDesc1, tvScratchTitle);
    }
    // Reached only through a break, so id holds the id of the missing view, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
