/*
 * Binds the random-audio screen layout, whose root is a RelativeLayout, to seven public view
 * fields. inflate builds R.layout.activity_random_audio_identify and calls bind. bind searches for
 * btn_start, img_back, lay_bottom, lay_top, tv_instructions, tv_random_facts and tv_title, in that
 * order. It builds the binding only when every one is found, and otherwise throws an exception
 * naming the first absent ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityRandomAudioIdentifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatButton. The lookup result is cast to this type, so the view with ID btn_start must
   * be of this class or a subclass of it.
   */
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgBack;

  /**
   * A LinearLayoutCompat, unlike layTop, which is a RelativeLayout. The declared types must stay
   * in step with the layout's view classes.
   */
  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvInstructions;

  @NonNull
  public final AppCompatTextView tvRandomFacts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned a non-null view. The fields are fixed
   * for the binding's lifetime.
   */
  private ActivityRandomAudioIdentifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat layBottom, @NonNull RelativeLayout layTop,
      @NonNull AppCompatTextView tvInstructions, @NonNull AppCompatTextView tvRandomFacts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgBack = imgBack;
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.tvInstructions = tvInstructions;
    this.tvRandomFacts = tvRandomFacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomAudioIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomAudioIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. It joins parent only through the addView below, when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_random_audio_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomAudioIdentifyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id keeps the ID of that failed lookup, so the
    // throw after the block can name it.
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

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

      id = R.id.tv_instructions;
      AppCompatTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_random_facts;
      AppCompatTextView tvRandomFacts = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomFacts == null) {
        break missingId;
      }

      // tv_title is checked last. A layout lacking only this view still fails, but only after the
      // six earlier lookups have run.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityRandomAudioIdentifyBinding((RelativeLayout) rootView, btnStart, imgBack,
          layBottom, layTop, tvInstructions, tvRandomFacts, tvTitle);
    }
    // For example, a missing lay_bottom leaves id at R.id.lay_bottom, and the exception text ends
    // with its resolved name, package:id/lay_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
