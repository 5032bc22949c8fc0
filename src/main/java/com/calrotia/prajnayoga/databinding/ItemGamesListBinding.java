/*
 * Binds the games list item: a RelativeLayout root with an image, an inner RelativeLayout, a
 * LinearLayoutCompat, three text views and a plain View. inflate builds the tree and hands it to
 * bind. bind also accepts a tree inflated elsewhere if its ids match. bind resolves seven children
 * one by one and builds the binding only after all of them are found, so the public fields need no
 * null checks.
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

import com.calrotia.prajnayoga.R;

/**
 * Binding class for the layout "res/layout/item_games_list.xml".
 */
public final class ItemGamesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgGame;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layViews;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView txtTitle1;

  @NonNull
  public final AppCompatTextView txtTitle2;

  /**
   * Typed only as View, so any widget with this id satisfies bind, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View viewLine;

  private ItemGamesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgGame, @NonNull RelativeLayout layMain,
      @NonNull LinearLayoutCompat layViews, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView txtTitle1, @NonNull AppCompatTextView txtTitle2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.layMain = layMain;
    this.layViews = layViews;
    this.tvBtn = tvBtn;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are taken from a container and nothing is
   * attached.
   */
  @NonNull
  public static ItemGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching is a separate
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_games_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    // id tracks the lookup in progress. For example, if img_game, lay_main and lay_views resolve
    // but tv_btn does not, the block exits after the fourth lookup and tv_btn is reported;
    // txt_title1, txt_title2 and view_line are never searched.
    missingId: {
      id = R.id.img_game;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_views;
      LinearLayoutCompat layViews = ViewBindings.findChildViewById(rootView, id);
      if (layViews == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      AppCompatTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type throws ClassCastException,
      // even though every child was found.
      return new ItemGamesListBinding((RelativeLayout) rootView, imgGame, layMain, layViews, tvBtn,
          txtTitle1, txtTitle2, viewLine);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
