/*
 * Binds the activity_add_post_card_entry layout. inflate creates the view tree and passes its root
 * to bind, which fetches twelve child views by id and stores them in public final fields together
 * with the root itself. The root is held twice: as the private rootView that getRoot returns and
 * as the public layMain. Both names refer to one RelativeLayout. Lookups run in a fixed order, and
 * the first null aborts binding with a NullPointerException naming that id, so an instance exists
 * only when every view was found.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityAddPostCardEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgCardSuccess;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * Same object as rootView, not a separate child view, so anything set through layMain applies to
   * the whole layout root.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layReceived;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind, which passes no null view.
   */
  private ActivityAddPostCardEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtFeedback, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgCard, @NonNull AppCompatImageView imgCardSuccess,
      @NonNull LinearLayoutCompat layBottom, @NonNull FrameLayout layFrame,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layReceived,
      @NonNull RelativeLayout layTop, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.imgBack = imgBack;
    this.imgCard = imgCard;
    this.imgCardSuccess = imgCardSuccess;
    this.layBottom = layBottom;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layReceived = layReceived;
    this.layTop = layTop;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. Attaching is done by the explicit addView, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_add_post_card_entry, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPostCardEntryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each step stores its id before the lookup. The labelled block is left with break as soon
      // as a result is null, and id then still names that view for the message below.
      id = R.id.edt_feedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_success;
      AppCompatImageView imgCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSuccess == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs after the first six lookups, so a
      // root of another type throws ClassCastException here only when those six views were found.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_received;
      RelativeLayout layReceived = ViewBindings.findChildViewById(rootView, id);
      if (layReceived == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layMain, matching the two fields that both
      // hold it.
      return new ActivityAddPostCardEntryBinding((RelativeLayout) rootView, edtFeedback, imgBack,
          imgCard, imgCardSuccess, layBottom, layFrame, layMain, layReceived, layTop, tvAdd,
          tvCount, tvOk, tvTitle);
    }
    // Example: if edt_feedback is missing, id still holds R.id.edt_feedback from the first step
    // and the exception names it, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
