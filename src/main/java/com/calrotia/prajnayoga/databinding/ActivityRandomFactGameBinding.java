/*
 * Binds the seven views of the activity_random_fact_game layout, one of them an AppCompatButton,
 * to public final fields. inflate builds the tree and hands its root to bind. bind finds each view
 * by id below that root, throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding, whose getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityRandomFactGameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvInstructions;

  @NonNull
  public final AppCompatTextView tvRandomDesc;

  @NonNull
  public final AppCompatTextView tvRandomFacts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityRandomFactGameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull AppCompatTextView tvInstructions,
      @NonNull AppCompatTextView tvRandomDesc, @NonNull AppCompatTextView tvRandomFacts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.tvInstructions = tvInstructions;
    this.tvRandomDesc = tvRandomDesc;
    this.tvRandomFacts = tvRandomFacts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomFactGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomFactGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's root itself, which bind needs,
    // while a given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_random_fact_game, parent, false);
    // If attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomFactGameBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // The search starts at btn_start and runs in field order. When several views are absent,
      // only the first in that order is reported.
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

      id = R.id.tv_random_desc;
      AppCompatTextView tvRandomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomDesc == null) {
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

      // Runs only once all seven views are found. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityRandomFactGameBinding((RelativeLayout) rootView, btnStart, imgBack, layTop,
          tvInstructions, tvRandomDesc, tvRandomFacts, tvTitle);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into a
    // package:id/entry name, such as one ending in tv_random_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
