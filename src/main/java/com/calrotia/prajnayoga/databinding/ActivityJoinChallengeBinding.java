/*
 * Gives typed access to the views of the activity_join_challenge layout through thirteen public
 * final fields. inflate builds the tree and passes its root to bind. bind looks up twelve children
 * by id in a fixed order and stops at the first one not found, reporting it by resource name;
 * otherwise it passes them to the private constructor. The root, which must be a RelativeLayout,
 * is stored both as rootView, returned by getRoot, and as layMain.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityJoinChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChallengeLogo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSequence;

  @NonNull
  public final RelativeLayout layJoinChallenge;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout laySequence;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvJoinChallenge;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView txtChallengeDesc;

  @NonNull
  public final TextView txtChallengeTitle;

  /**
   * Only bind calls this. The arguments keep the order of the fields, and layMain receives the
   * same reference as rootView.
   */
  private ActivityJoinChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgChallengeLogo, @NonNull ImageView imgInfo,
      @NonNull ImageView imgSequence, @NonNull RelativeLayout layJoinChallenge,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout laySequence,
      @NonNull RelativeLayout layTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvJoinChallenge, @NonNull TextView tvSequence,
      @NonNull TextView txtChallengeDesc, @NonNull TextView txtChallengeTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgChallengeLogo = imgChallengeLogo;
    this.imgInfo = imgInfo;
    this.imgSequence = imgSequence;
    this.layJoinChallenge = layJoinChallenge;
    this.layMain = layMain;
    this.laySequence = laySequence;
    this.layTop = layTop;
    this.recyclerView = recyclerView;
    this.tvJoinChallenge = tvJoinChallenge;
    this.tvSequence = tvSequence;
    this.txtChallengeDesc = txtChallengeDesc;
    this.txtChallengeTitle = txtChallengeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller is left to place
    // getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout parameters, and
    // attachToParent false here keeps the inflater from adding it. The add below happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each one updates id first, so the exception names the earliest
    // view that is absent.
    missingId: {
      id = R.id.img_back;
      // findChildViewById returns null when no view below rootView has the id. If a view with that
      // id has another type, the assignment to ImageView throws ClassCastException instead of
      // reaching the label.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_challenge_logo;
      ImageView imgChallengeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeLogo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_sequence;
      ImageView imgSequence = ViewBindings.findChildViewById(rootView, id);
      if (imgSequence == null) {
        break missingId;
      }

      id = R.id.lay_join_challenge;
      RelativeLayout layJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layJoinChallenge == null) {
        break missingId;
      }

      // layMain is taken as the root itself, so no lookup is made and id is left unchanged. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining views
      // are checked.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_sequence;
      RelativeLayout laySequence = ViewBindings.findChildViewById(rootView, id);
      if (laySequence == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_join_challenge;
      TextView tvJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinChallenge == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.txt_challenge_desc;
      TextView txtChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_challenge_title;
      TextView txtChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTitle == null) {
        break missingId;
      }

      return new ActivityJoinChallengeBinding((RelativeLayout) rootView, imgBack, imgChallengeLogo,
          imgInfo, imgSequence, layJoinChallenge, layMain, laySequence, layTop, recyclerView,
          tvJoinChallenge, tvSequence, txtChallengeDesc, txtChallengeTitle);
    }
    // The label's id holds the id of the first view that was not found. getResourceName turns it
    // into a form such as "com.calrotia.prajnayoga:id/tv_sequence".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
