/*
 * Wraps the activity_add_gratitude_journal layout in typed references. inflate builds the view
 * tree and always hands its root to bind. bind finds eight child views under a RelativeLayout root
 * and stores them in public final fields, and getRoot returns that root. The constructor is
 * private, so inflate or bind are the only ways to get an instance. Every instance therefore holds
 * non-null views found in one pass, and a layout lacking a required view makes bind throw instead
 * of returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityAddGratitudeJournalBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvJournalSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddGratitudeJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat layBottom,
      @NonNull LinearLayoutCompat layContainer, @NonNull LinearLayoutCompat layHeader,
      @NonNull RelativeLayout layTop, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvJournalSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layBottom = layBottom;
    this.layContainer = layContainer;
    this.layHeader = layHeader;
    this.layTop = layTop;
    this.tvDesc = tvDesc;
    this.tvJournalSave = tvJournalSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are built for the root and it is attached nowhere;
    // the caller must place it, for example as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGratitudeJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with false the
    // call returns the layout's own root, which bind needs. The parent, when given, then only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_gratitude_journal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGratitudeJournalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on break it still holds the id whose result was
      // null. For example, with lay_header and tv_title both absent, the chain stops at lay_header
      // and only that one is reported.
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

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_journal_save;
      AppCompatTextView tvJournalSave = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAddGratitudeJournalBinding((RelativeLayout) rootView, imgBack, layBottom,
          layContainer, layHeader, layTop, tvDesc, tvJournalSave, tvTitle);
    }
    // getResourceName gives the full name, for example "com.calrotia.prajnayoga:id/tv_title", so
    // the message names the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
