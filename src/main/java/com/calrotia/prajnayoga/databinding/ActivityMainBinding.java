/*
 * Wraps one inflated main-screen layout, a LinearLayout root, and exposes 22 of its views as
 * public final fields, so callers reach them without searching the view tree themselves. Control
 * enters through either inflate overload or directly through bind. inflate builds the view tree
 * from R.layout.activity_main and hands the root to bind. bind then looks up 21 descendants by ID
 * in a fixed order and reuses the root itself as layMain. If any required view is absent, no
 * binding is built and an exception names the first missing ID.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and returned only by getRoot. It is the same object that bind also stores in
   * layMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final RelativeLayout cvChallenge;

  @NonNull
  public final RelativeLayout cvChant;

  @NonNull
  public final RelativeLayout cvMore;

  @NonNull
  public final CardView cvPractice;

  @NonNull
  public final CardView cvPracticeInner;

  @NonNull
  public final RelativeLayout cvStats;

  @NonNull
  public final RelativeLayout cvpdf;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSettings;

  /**
   * Not looked up by ID. bind fills it by casting the root, so layMain and getRoot() return one
   * and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final RelativeLayout laySelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtChant;

  @NonNull
  public final TextView txtNotificationCount;

  @NonNull
  public final TextView txtPdf;

  @NonNull
  public final TextView txtSession;

  @NonNull
  public final TextView txtStats;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has checked
   * that the view is not null. Each field is assigned once and never changes afterwards.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull RelativeLayout cvChallenge, @NonNull RelativeLayout cvChant,
      @NonNull RelativeLayout cvMore, @NonNull CardView cvPractice,
      @NonNull CardView cvPracticeInner, @NonNull RelativeLayout cvStats,
      @NonNull RelativeLayout cvpdf, @NonNull ImageView imgDropdown,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSettings,
      @NonNull LinearLayout layMain, @NonNull RelativeLayout laySelect,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollContent,
      @NonNull TextView title, @NonNull TextView txtChant,
      @NonNull TextView txtNotificationCount, @NonNull TextView txtPdf,
      @NonNull TextView txtSession, @NonNull TextView txtStats, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvChallenge = cvChallenge;
    this.cvChant = cvChant;
    this.cvMore = cvMore;
    this.cvPractice = cvPractice;
    this.cvPracticeInner = cvPracticeInner;
    this.cvStats = cvStats;
    this.cvpdf = cvpdf;
    this.imgDropdown = imgDropdown;
    this.imgNotification = imgNotification;
    this.imgSettings = imgSettings;
    this.layMain = layMain;
    this.laySelect = laySelect;
    this.recyclerView = recyclerView;
    this.scrollContent = scrollContent;
    this.title = title;
    this.txtChant = txtChant;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPdf = txtPdf;
    this.txtSession = txtSession;
    this.txtStats = txtStats;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, only supplies layout
    // params, and any adding to it happens in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set to each view's ID just before that view is looked up. After a break it still holds the
    // ID that failed, which the error message after the block reports.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. Only a full set of views reaches the return.
    missingId: {
      // The resource ID name (action_Bar) differs from the field name (actionBar). If the ID is
      // renamed in the layout, this constant has to change to match.
      id = R.id.action_Bar;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cvChallenge;
      RelativeLayout cvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvChallenge == null) {
        break missingId;
      }

      id = R.id.cvChant;
      RelativeLayout cvChant = ViewBindings.findChildViewById(rootView, id);
      if (cvChant == null) {
        break missingId;
      }

      id = R.id.cvMore;
      RelativeLayout cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }

      id = R.id.cvPractice;
      CardView cvPractice = ViewBindings.findChildViewById(rootView, id);
      if (cvPractice == null) {
        break missingId;
      }

      id = R.id.cvPracticeInner;
      CardView cvPracticeInner = ViewBindings.findChildViewById(rootView, id);
      if (cvPracticeInner == null) {
        break missingId;
      }

      id = R.id.cvStats;
      RelativeLayout cvStats = ViewBindings.findChildViewById(rootView, id);
      if (cvStats == null) {
        break missingId;
      }

      id = R.id.cvpdf;
      RelativeLayout cvpdf = ViewBindings.findChildViewById(rootView, id);
      if (cvpdf == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      // The root itself is layMain. It is cast rather than searched for, since the lookup searches
      // only descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layMain = (LinearLayout) rootView;

      id = R.id.lay_select;
      RelativeLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtChant;
      TextView txtChant = ViewBindings.findChildViewById(rootView, id);
      if (txtChant == null) {
        break missingId;
      }

      id = R.id.txt_notification_count;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtPdf;
      TextView txtPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf == null) {
        break missingId;
      }

      id = R.id.txtSession;
      TextView txtSession = ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      id = R.id.txtStats;
      TextView txtStats = ViewBindings.findChildViewById(rootView, id);
      if (txtStats == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is passed twice, once as rootView and
      // once as layMain.
      return new ActivityMainBinding((LinearLayout) rootView, actionBar, cvChallenge, cvChant,
          cvMore, cvPractice, cvPracticeInner, cvStats, cvpdf, imgDropdown, imgNotification,
          imgSettings, layMain, laySelect, recyclerView, scrollContent, title, txtChant,
          txtNotificationCount, txtPdf, txtSession, txtStats, txtUserName);
    }
    // Suppose cvChant is absent: id still holds R.id.cvChant, so the message ends with a name of
    // the form package:id/cvChant. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
