/*
 * Binds the game-score confirmation layout, whose RelativeLayout root is also exposed as
 * layConfirmation. The layout contains a KonfettiView from the konfetti library, a nested
 * RelativeLayout, a RecyclerView and seven AppCompatTextViews. inflate builds the view tree and
 * passes it to bind, which resolves ten child views by ID in a fixed order. bind constructs the
 * binding only if all of them are found, and otherwise throws naming the first missing ID.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityGameScoreConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; layConfirmation holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the konfetti XML module, so the element with this ID must be a KonfettiView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Filled in bind by casting the root, not by lookup, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout layConfirmation;

  @NonNull
  public final RelativeLayout layanswer;

  @NonNull
  public final RecyclerView recyclerBadges;

  /**
   * The view found under this ID must be an AppCompatTextView instance. Otherwise the assignment
   * in bind throws ClassCastException, and the same holds for the other AppCompatTextView fields
   * below.
   */
  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvHighestScore;

  @NonNull
  public final AppCompatTextView tvPlayAgain;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvViewRewards;

  /**
   * Private; called only from bind after all ten lookups have returned non-null views.
   */
  private ActivityGameScoreConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull KonfettiView konfettiView, @NonNull RelativeLayout layConfirmation,
      @NonNull RelativeLayout layanswer, @NonNull RecyclerView recyclerBadges,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvHighestScore,
      @NonNull AppCompatTextView tvPlayAgain, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvRewards, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvViewRewards) {
    this.rootView = rootView;
    this.konfettiView = konfettiView;
    this.layConfirmation = layConfirmation;
    this.layanswer = layanswer;
    this.recyclerBadges = recyclerBadges;
    this.tvClose = tvClose;
    this.tvHighestScore = tvHighestScore;
    this.tvPlayAgain = tvPlayAgain;
    this.tvResult = tvResult;
    this.tvRewards = tvRewards;
    this.tvScore = tvScore;
    this.tvViewRewards = tvViewRewards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameScoreConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view comes back unattached and its root layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameScoreConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so bind receives the layout's root and not the
    // parent. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_game_score_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameScoreConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break fires it holds the ID that was absent.
      // If several views are missing, only the earliest in this sequence is reported.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // Reached only after the KonfettiView is found. If the root is not a RelativeLayout, this
      // cast throws ClassCastException rather than the missing-view exception.
      RelativeLayout layConfirmation = (RelativeLayout) rootView;

      id = R.id.layanswer;
      RelativeLayout layanswer = ViewBindings.findChildViewById(rootView, id);
      if (layanswer == null) {
        break missingId;
      }

      id = R.id.recycler_badges;
      RecyclerView recyclerBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadges == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_highest_score;
      AppCompatTextView tvHighestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestScore == null) {
        break missingId;
      }

      id = R.id.tv_play_again;
      AppCompatTextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_view_rewards;
      AppCompatTextView tvViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRewards == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The root passed here and layConfirmation are
      // the same object.
      return new ActivityGameScoreConfirmationBinding((RelativeLayout) rootView, konfettiView,
          layConfirmation, layanswer, recyclerBadges, tvClose, tvHighestScore, tvPlayAgain, tvResult,
          tvRewards, tvScore, tvViewRewards);
    }
    // Example result: "Missing required view with ID: com.calrotia.prajnayoga:id/tv_view_rewards".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
