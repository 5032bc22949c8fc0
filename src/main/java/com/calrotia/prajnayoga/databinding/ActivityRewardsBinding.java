/*
 * Binds the twelve views of the activity_rewards layout to public final fields. They include two
 * AppCompatImageViews, a LottieAnimationView from the Lottie library and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id in a fixed order,
 * throws a NullPointerException naming the first id it cannot find, and otherwise returns a
 * binding whose getRoot is the RelativeLayout root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrotia.prajnayoga.R;

public final class ActivityRewardsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBigCoin;

  @NonNull
  public final AppCompatImageView imgCoin;

  /**
   * The only field typed from a library outside the platform and androidx, so that library must be
   * on the classpath for the binding to load.
   */
  @NonNull
  public final LottieAnimationView imgLottieAnimCoin;

  @NonNull
  public final RelativeLayout layCoinCount;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvPlayGames;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvStartSesion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind after all twelve views were found.
   */
  private ActivityRewardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgBigCoin, @NonNull AppCompatImageView imgCoin,
      @NonNull LottieAnimationView imgLottieAnimCoin, @NonNull RelativeLayout layCoinCount,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCoinCount, @NonNull AppCompatTextView tvPlayGames,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvStartSesion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBigCoin = imgBigCoin;
    this.imgCoin = imgCoin;
    this.imgLottieAnimCoin = imgLottieAnimCoin;
    this.layCoinCount = layCoinCount;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.tvCoinCount = tvCoinCount;
    this.tvPlayGames = tvPlayGames;
    this.tvScore = tvScore;
    this.tvStartSesion = tvStartSesion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root, which bind needs,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_big_coin;
      AppCompatImageView imgBigCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgBigCoin == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment fixes the type. A view with this id that
      // is not a LottieAnimationView fails with ClassCastException here rather than with the
      // missing-view error.
      id = R.id.img_lottie_anim_coin;
      LottieAnimationView imgLottieAnimCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgLottieAnimCoin == null) {
        break missingId;
      }

      id = R.id.lay_coin_count;
      RelativeLayout layCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (layCoinCount == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // This layout uses R.id.recycler_view, a different resource from the R.id.recyclerView used
      // by the game start layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_play_games;
      AppCompatTextView tvPlayGames = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayGames == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_start_sesion;
      AppCompatTextView tvStartSesion = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSesion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. A root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ActivityRewardsBinding((RelativeLayout) rootView, imgBack, imgBigCoin, imgCoin,
          imgLottieAnimCoin, layCoinCount, layTop, recyclerView, tvCoinCount, tvPlayGames, tvScore,
          tvStartSesion, tvTitle);
    }
    // Names only the first absent view in lookup order, as a package:id/entry name. If img_coin
    // and tv_score are both absent, the message ends with img_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
