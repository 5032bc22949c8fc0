/*
 * Gives typed references to the views of the activity_ability_start_now layout, including a
 * RecyclerView and several text and image views. The inflate overloads create the tree and pass
 * its root to bind, which can also be called on a tree inflated elsewhere; bind resolves every
 * child id in a fixed order and throws on the first that is absent. Every field is final and
 * assigned once, and getRoot returns the object also held in layMain.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

/**
 * Instances come only from bind, the constructor being private.
 */
public final class ActivityAbilityStartNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgJournalInfo;

  @NonNull
  public final FrameLayout layFrame;

  /**
   * Refers to rootView, not to a distinct child.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final AppCompatTextView tvAbilityDesc;

  @NonNull
  public final AppCompatTextView tvAbilityTitle;

  @NonNull
  public final AppCompatTextView tvRecentHostory;

  @NonNull
  public final AppCompatTextView tvStartNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that bind has already checked; it does no validation of its own.
   */
  private ActivityAbilityStartNowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgJournalInfo, @NonNull FrameLayout layFrame,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout layTop,
      @NonNull RecyclerView recyclerHistory, @NonNull AppCompatTextView tvAbilityDesc,
      @NonNull AppCompatTextView tvAbilityTitle, @NonNull AppCompatTextView tvRecentHostory,
      @NonNull AppCompatTextView tvStartNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgJournalInfo = imgJournalInfo;
    this.layFrame = layFrame;
    this.layMain = layMain;
    this.layTop = layTop;
    this.recyclerHistory = recyclerHistory;
    this.tvAbilityDesc = tvAbilityDesc;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvRecentHostory = tvRecentHostory;
    this.tvStartNow = tvStartNow;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout to place on screen; it is the same instance as layMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityStartNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML have nothing to apply to
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityStartNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's root; attaching is
    // a separate step below.
    View root = inflater.inflate(R.layout.activity_ability_start_now, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from img_back to tv_title in the order below, so if tv_recent_hostory and tv_title
   * are both missing the error names tv_recent_hostory.
   */
  @NonNull
  public static ActivityAbilityStartNowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_journal_info;
      // The found view is cast to AppCompatImageView on assignment; a plain ImageView with this id
      // throws ClassCastException.
      AppCompatImageView imgJournalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgJournalInfo == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      // layMain is rootView cast, not looked up; a root of another class throws ClassCastException
      // at this point.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_ability_desc;
      AppCompatTextView tvAbilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityDesc == null) {
        break missingId;
      }

      id = R.id.tv_ability_title;
      AppCompatTextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_hostory;
      AppCompatTextView tvRecentHostory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHostory == null) {
        break missingId;
      }

      id = R.id.tv_start_now;
      AppCompatTextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return a view.
      return new ActivityAbilityStartNowBinding((RelativeLayout) rootView, imgBack, imgJournalInfo,
          layFrame, layMain, layTop, recyclerHistory, tvAbilityDesc, tvAbilityTitle,
          tvRecentHostory, tvStartNow, tvTitle);
    }
    // Resolves the id to the "package:id/name" form, e.g.
    // "com.calrotia.prajnayoga:id/recycler_history".
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the first gap ends binding with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
