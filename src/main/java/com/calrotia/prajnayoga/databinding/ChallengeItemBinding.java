/*
 * Binds the challenge_item layout to six fields: two containers, three TextViews and a plain View.
 * inflate loads R.layout.challenge_item, and bind looks up each id in a fixed order. bind builds
 * the instance only once all six are present; otherwise it throws a NullPointerException that
 * names the first missing id. layChallengeItem comes from an id lookup while the root comes from
 * the cast, so they are held in separate fields.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ChallengeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layChallengeItem;

  @NonNull
  public final FrameLayout layItems;

  @NonNull
  public final TextView txtChallengeCount;

  @NonNull
  public final TextView txtChallengeName;

  @NonNull
  public final TextView txtChallengeSequence;

  /**
   * Typed only as View, so the element with R.id.view may be any kind of widget and still pass the
   * check.
   */
  @NonNull
  public final View view;

  private ChallengeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layChallengeItem, @NonNull FrameLayout layItems,
      @NonNull TextView txtChallengeCount, @NonNull TextView txtChallengeName,
      @NonNull TextView txtChallengeSequence, @NonNull View view) {
    this.rootView = rootView;
    this.layChallengeItem = layChallengeItem;
    this.layItems = layItems;
    this.txtChallengeCount = txtChallengeCount;
    this.txtChallengeName = txtChallengeName;
    this.txtChallengeSequence = txtChallengeSequence;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives root layout params from that parent without
   * adding it. Passing true adds it at once through addView, which requires a non-null parent.
   */
  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves the failing id in place. If only
      // txt_challenge_name were missing, the first three checks pass and the message names
      // txt_challenge_name.
      id = R.id.lay_challenge_item;
      RelativeLayout layChallengeItem = ViewBindings.findChildViewById(rootView, id);
      if (layChallengeItem == null) {
        break missingId;
      }

      id = R.id.lay_items;
      FrameLayout layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.txt_challenge_count;
      TextView txtChallengeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCount == null) {
        break missingId;
      }

      id = R.id.txt_challenge_name;
      TextView txtChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_challenge_sequence;
      TextView txtChallengeSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeSequence == null) {
        break missingId;
      }

      // R.id.view is the last id checked, so it is reported only when the five earlier views were
      // all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six views are non-null here; rootView must be a RelativeLayout for this cast to
      // succeed.
      return new ChallengeItemBinding((RelativeLayout) rootView, layChallengeItem, layItems,
          txtChallengeCount, txtChallengeName, txtChallengeSequence, view);
    }
    // The resource name from getResourceName goes into the message, so the absent view can be
    // identified without reading the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
