/*
 * Binds the activity_stats layout to typed fields, including a pull-to-refresh list, two
 * RecyclerViews, a CircularImageView and a nested binding for an included sub-layout. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order,
 * wraps the included view in a StatsOverallIncludeBinding, and passes everything to the private
 * constructor. Any missing id stops the lookups and raises a NullPointerException naming that id,
 * so a binding exists only when every required view was found. layMain is not looked up; it is the
 * root view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.CircularImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityStatsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object stored in layMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView everyOneListView;

  @NonNull
  public final RecyclerView feedListView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBestStreak;

  @NonNull
  public final ImageView imgCurrentStreak;

  /**
   * Typed as TextView, so bind's lookup of img_info expects a TextView in the layout.
   */
  @NonNull
  public final TextView imgInfo;

  @NonNull
  public final ImageView imgMins;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgSessions;

  /**
   * Holds a binding created from the view found under include_stats_overall, rather than that raw
   * view.
   */
  @NonNull
  public final StatsOverallIncludeBinding includeStatsOverall;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView ovAvgMinsDay;

  @NonNull
  public final TextView ovPlaces;

  @NonNull
  public final TextView ovTotalMins;

  @NonNull
  public final TextView ovTotalSession;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statsTvMonth;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView txtProfileGroup;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtStat;

  @NonNull
  public final TextView txtYourSession;

  /**
   * Private and called only from bind. Many parameters share the TextView or ImageView type, so
   * swapping two of them in the call would still compile but store the wrong view in a field; keep
   * the argument order aligned with this list.
   */
  private ActivityStatsBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView everyOneListView, @NonNull RecyclerView feedListView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBestStreak,
      @NonNull ImageView imgCurrentStreak, @NonNull TextView imgInfo, @NonNull ImageView imgMins,
      @NonNull CircularImageView imgProfile, @NonNull ImageView imgSessions,
      @NonNull StatsOverallIncludeBinding includeStatsOverall, @NonNull LinearLayout layMain,
      @NonNull RelativeLayout layTop, @NonNull TextView ovAvgMinsDay, @NonNull TextView ovPlaces,
      @NonNull TextView ovTotalMins, @NonNull TextView ovTotalSession,
      @NonNull RecyclerView recyclerView, @NonNull TextView statsTvMonth,
      @NonNull TextView tvLoadMore, @NonNull TextView txtProfileGroup,
      @NonNull TextView txtProfileName, @NonNull TextView txtStat,
      @NonNull TextView txtYourSession) {
    this.rootView = rootView;
    this.everyOneListView = everyOneListView;
    this.feedListView = feedListView;
    this.imgBack = imgBack;
    this.imgBestStreak = imgBestStreak;
    this.imgCurrentStreak = imgCurrentStreak;
    this.imgInfo = imgInfo;
    this.imgMins = imgMins;
    this.imgProfile = imgProfile;
    this.imgSessions = imgSessions;
    this.includeStatsOverall = includeStatsOverall;
    this.layMain = layMain;
    this.layTop = layTop;
    this.ovAvgMinsDay = ovAvgMinsDay;
    this.ovPlaces = ovPlaces;
    this.ovTotalMins = ovTotalMins;
    this.ovTotalSession = ovTotalSession;
    this.recyclerView = recyclerView;
    this.statsTvMonth = statsTvMonth;
    this.tvLoadMore = tvLoadMore;
    this.txtProfileGroup = txtProfileGroup;
    this.txtProfileName = txtProfileName;
    this.txtStat = txtStat;
    this.txtYourSession = txtYourSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so on a missing view the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path after this block, and reaching the return means
    // every view was found. The order of lookups decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.every_one_list_view;
      PullToRefreshListView everyOneListView = ViewBindings.findChildViewById(rootView, id);
      if (everyOneListView == null) {
        break missingId;
      }

      id = R.id.feed_list_view;
      RecyclerView feedListView = ViewBindings.findChildViewById(rootView, id);
      if (feedListView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_best_streak;
      ImageView imgBestStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgBestStreak == null) {
        break missingId;
      }

      id = R.id.img_current_streak;
      ImageView imgCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentStreak == null) {
        break missingId;
      }

      id = R.id.img_info;
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_mins;
      ImageView imgMins = ViewBindings.findChildViewById(rootView, id);
      if (imgMins == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_sessions;
      ImageView imgSessions = ViewBindings.findChildViewById(rootView, id);
      if (imgSessions == null) {
        break missingId;
      }

      id = R.id.include_stats_overall;
      // Looked up as a plain View because only its id is checked here; the next line builds the
      // nested binding from it.
      View includeStatsOverall = ViewBindings.findChildViewById(rootView, id);
      if (includeStatsOverall == null) {
        break missingId;
      }
      // This call sits outside the missingId handling, so any exception from
      // StatsOverallIncludeBinding.bind propagates unchanged instead of producing this method's
      // message.
      StatsOverallIncludeBinding binding_includeStatsOverall = StatsOverallIncludeBinding.bind(includeStatsOverall);

      // No lookup and no change to id: the root itself serves as layMain. A root that is not a
      // LinearLayout therefore fails here with ClassCastException, before the remaining lookups
      // run.
      LinearLayout layMain = (LinearLayout) rootView;

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.ov_avg_mins_day;
      TextView ovAvgMinsDay = ViewBindings.findChildViewById(rootView, id);
      if (ovAvgMinsDay == null) {
        break missingId;
      }

      id = R.id.ov_places;
      TextView ovPlaces = ViewBindings.findChildViewById(rootView, id);
      if (ovPlaces == null) {
        break missingId;
      }

      id = R.id.ov_total_mins;
      TextView ovTotalMins = ViewBindings.findChildViewById(rootView, id);
      if (ovTotalMins == null) {
        break missingId;
      }

      id = R.id.ov_total_session;
      TextView ovTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (ovTotalSession == null) {
        break missingId;
      }

      // A second RecyclerView alongside feed_list_view. Each is found by its own id, so the two
      // must be distinct views in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stats_tv_month;
      TextView statsTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (statsTvMonth == null) {
        break missingId;
      }

      id = R.id.tv_loadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_profile_group;
      TextView txtProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileGroup == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_stat;
      TextView txtStat = ViewBindings.findChildViewById(rootView, id);
      if (txtStat == null) {
        break missingId;
      }

      // Last lookup; passing it means all required ids were present.
      id = R.id.txtYourSession;
      TextView txtYourSession = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSession == null) {
        break missingId;
      }

      // The first argument and layMain are the same root view, so getRoot() and the layMain field
      // return the same object.
      return new ActivityStatsBinding((LinearLayout) rootView, everyOneListView, feedListView,
          imgBack, imgBestStreak, imgCurrentStreak, imgInfo, imgMins, imgProfile, imgSessions,
          binding_includeStatsOverall, layMain, layTop, ovAvgMinsDay, ovPlaces, ovTotalMins,
          ovTotalSession, recyclerView, statsTvMonth, tvLoadMore, txtProfileGroup, txtProfileName,
          txtStat, txtYourSession);
    }
    // Example: if lay_top is absent while every earlier view exists, id holds R.id.lay_top and the
    // message becomes "Missing required view with ID: " followed by a name ending in id/lay_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
