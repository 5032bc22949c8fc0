/*
 * Binds the views of the activity_random_audio_start_activty layout to typed fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up twelve child views by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id. All fields are final, so
 * a binding keeps the same views for its whole life, and getRoot returns the RelativeLayout that
 * holds them.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityRandomAudioStartActivtyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed RelativeLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final RelativeLayout seekbarC;

  @NonNull
  public final AppCompatTextView tvInstructions;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvRandomFacts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked every argument for null.
   */
  private ActivityRandomAudioStartActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat layBottom,
      @NonNull RelativeLayout layTop, @NonNull AppCompatTextView leftText,
      @NonNull SeekBar musicSeekBar, @NonNull AppCompatTextView rightText,
      @NonNull RelativeLayout seekbarC, @NonNull AppCompatTextView tvInstructions,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvRandomFacts,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.leftText = leftText;
    this.musicSeekBar = musicSeekBar;
    this.rightText = rightText;
    this.seekbarC = seekbarC;
    this.tvInstructions = tvInstructions;
    this.tvNo = tvNo;
    this.tvRandomFacts = tvRandomFacts;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRandomAudioStartActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomAudioStartActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. With a parent given, the
    // root still gets layout params for that parent, and the call returns the layout's own root
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_random_audio_start_activty, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomAudioStartActivtyBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookups follow this order, img_back first and tv_yes last, and that order decides
      // which id is reported when several are absent.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.left_text;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.seekbar_c;
      RelativeLayout seekbarC = ViewBindings.findChildViewById(rootView, id);
      if (seekbarC == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      AppCompatTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_random_facts;
      AppCompatTextView tvRandomFacts = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomFacts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view. If rootView is not a
      // RelativeLayout, the cast throws ClassCastException here instead of the missing-view error.
      return new ActivityRandomAudioStartActivtyBinding((RelativeLayout) rootView, imgBack,
          layBottom, layTop, leftText, musicSeekBar, rightText, seekbarC, tvInstructions, tvNo,
          tvRandomFacts, tvTitle, tvYes);
    }
    // Converts the id left by the last assignment into its resource name, of the form
    // package:id/entry. For example, when lay_top and tv_no are both absent, the block stops at
    // lay_top, so only lay_top appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
