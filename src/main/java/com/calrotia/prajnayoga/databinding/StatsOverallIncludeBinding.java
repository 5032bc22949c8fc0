/*
 * Holds final references to the 69 views of the stats_overall_include layout, so callers can fill
 * them in without looking each one up by id. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both routes end in bind,
 * which finds every view by id under the root and only then builds the object through the private
 * constructor. No field is null after construction, because bind throws instead of returning when
 * any one view is absent. The references never change after construction, but the views they point
 * to are changed directly by callers through the public fields.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.CircularImageView;

/**
 * Implements ViewBinding, so getRoot is the one method a generic caller can rely on. Everything
 * else is reached through the public fields, whose names follow the layout ids in camel case; for
 * example, ov_top_one_chants_days becomes ovTopOneChantsDays.
 */
public final class StatsOverallIncludeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one member the ViewBinding interface
   * requires. Unlike the other fields, it is not found by id: it is the view handed to bind
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shown as an image rather than text, like its counterpart beforeMindStateVal. Both are
   * required, so bind fails if either id is absent from the layout.
   */
  @NonNull
  public final ImageView afterMindStateVal;

  /**
   * One of six LinearLayout slot containers: afternoon, earlyMorning, evening, lateNight, morning
   * and night. Each slot also has its own ct, day and time text and a day icon, so the six slots
   * make up 30 of the 69 bound views.
   */
  @NonNull
  public final LinearLayout afternoon;

  @NonNull
  public final ImageView beforeMindStateVal;

  /**
   * The ct, day and time views exist once per slot with matching suffixes. Renaming or removing
   * any one slot's id in the layout without updating this class makes bind throw for that id.
   */
  @NonNull
  public final TextView ctAfternoon;

  @NonNull
  public final TextView ctEarlyMorning;

  @NonNull
  public final TextView ctEvening;

  @NonNull
  public final TextView ctLateNight;

  @NonNull
  public final TextView ctMorning;

  @NonNull
  public final TextView ctNight;

  @NonNull
  public final TextView dayAfternoon;

  @NonNull
  public final ImageView dayAfternoonIcon;

  @NonNull
  public final TextView dayEarlyMorning;

  @NonNull
  public final ImageView dayEarlyMorningIcon;

  @NonNull
  public final TextView dayEvening;

  @NonNull
  public final ImageView dayEveningIcon;

  @NonNull
  public final TextView dayLateNight;

  /**
   * The casing differs from dayLateNight and lateNight because the id is day_latenight_icon, with
   * no underscore between late and night. References must use this exact spelling.
   */
  @NonNull
  public final ImageView dayLatenightIcon;

  @NonNull
  public final TextView dayMorning;

  @NonNull
  public final ImageView dayMorningIcon;

  @NonNull
  public final TextView dayNight;

  @NonNull
  public final ImageView dayNightIcon;

  @NonNull
  public final LinearLayout earlyMorning;

  @NonNull
  public final LinearLayout evening;

  @NonNull
  public final LinearLayout lateNight;

  @NonNull
  public final LinearLayout morning;

  @NonNull
  public final LinearLayout night;

  /**
   * Held as LinearLayout containers, so a caller can add or remove child views at run time. bind
   * only checks that these containers exist, not what they contain.
   */
  @NonNull
  public final LinearLayout otherOvAdditions;

  @NonNull
  public final LinearLayout otherOvAdditionsForLocation;

  /**
   * Parent of one of three ranked lists: chants, friends and guided. Each list has ranks One, Two
   * and Three, and each rank has a Days text, an icon and a Name text, giving 3 × (1 + 3 × 3) = 30
   * bound views.
   */
  @NonNull
  public final LinearLayout ovTopChantsParent;

  @NonNull
  public final LinearLayout ovTopFriendsParent;

  @NonNull
  public final LinearLayout ovTopGuidedParent;

  @NonNull
  public final TextView ovTopOneChantsDays;

  /**
   * Typed as CircularImageView. The rank icons in all three lists share this type, while the
   * per-slot day icons are plain ImageViews.
   */
  @NonNull
  public final CircularImageView ovTopOneChantsIcon;

  @NonNull
  public final TextView ovTopOneChantsName;

  @NonNull
  public final TextView ovTopOneFriendsDays;

  @NonNull
  public final CircularImageView ovTopOneFriendsIcon;

  @NonNull
  public final TextView ovTopOneFriendsName;

  @NonNull
  public final TextView ovTopOneGuidedDays;

  @NonNull
  public final CircularImageView ovTopOneGuidedIcon;

  @NonNull
  public final TextView ovTopOneGuidedName;

  @NonNull
  public final TextView ovTopThreeChantsDays;

  @NonNull
  public final CircularImageView ovTopThreeChantsIcon;

  @NonNull
  public final TextView ovTopThreeChantsName;

  @NonNull
  public final TextView ovTopThreeFriendsDays;

  @NonNull
  public final CircularImageView ovTopThreeFriendsIcon;

  @NonNull
  public final TextView ovTopThreeFriendsName;

  @NonNull
  public final TextView ovTopThreeGuidedDays;

  @NonNull
  public final CircularImageView ovTopThreeGuidedIcon;

  @NonNull
  public final TextView ovTopThreeGuidedName;

  /**
   * Sits beside the three ranked lists but has no One, Two or Three views bound under it. It is a
   * plain LinearLayout reached only through this field.
   */
  @NonNull
  public final LinearLayout ovTopTimearrayParent;

  @NonNull
  public final TextView ovTopTwoChantsDays;

  @NonNull
  public final CircularImageView ovTopTwoChantsIcon;

  @NonNull
  public final TextView ovTopTwoChantsName;

  @NonNull
  public final TextView ovTopTwoFriendsDays;

  @NonNull
  public final CircularImageView ovTopTwoFriendsIcon;

  @NonNull
  public final TextView ovTopTwoFriendsName;

  @NonNull
  public final TextView ovTopTwoGuidedDays;

  @NonNull
  public final CircularImageView ovTopTwoGuidedIcon;

  @NonNull
  public final TextView ovTopTwoGuidedName;

  @NonNull
  public final TextView timeAfternoon;

  @NonNull
  public final TextView timeEarlyMorning;

  @NonNull
  public final TextView timeEvening;

  @NonNull
  public final TextView timeLateNight;

  @NonNull
  public final TextView timeMorning;

  @NonNull
  public final TextView timeNight;

  /**
   * Titles exist for chants and guided only. The friends list has a parent and ranks but no title
   * field.
   */
  @NonNull
  public final TextView topChantsTitle;

  @NonNull
  public final TextView topGuidedTitle;

  /**
   * Paired with tvOverallAvgheartbfr at the end of the lookup order in bind. A layout missing only
   * tv_overall_avgheartbfr passes 68 lookups before throwing; one missing only
   * tv_overall_avgheartaftr passes 67.
   */
  @NonNull
  public final TextView tvOverallAvgheartaftr;

  @NonNull
  public final TextView tvOverallAvgheartbfr;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order is alphabetical by layout id and must match the argument list at the
   * return in bind. Many neighbouring parameters share a type, so a swap would still compile but
   * would wire the wrong view.
   */
  private StatsOverallIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView afterMindStateVal, @NonNull LinearLayout afternoon,
      @NonNull ImageView beforeMindStateVal, @NonNull TextView ctAfternoon,
      @NonNull TextView ctEarlyMorning, @NonNull TextView ctEvening, @NonNull TextView ctLateNight,
      @NonNull TextView ctMorning, @NonNull TextView ctNight, @NonNull TextView dayAfternoon,
      @NonNull ImageView dayAfternoonIcon, @NonNull TextView dayEarlyMorning,
      @NonNull ImageView dayEarlyMorningIcon, @NonNull TextView dayEvening,
      @NonNull ImageView dayEveningIcon, @NonNull TextView dayLateNight,
      @NonNull ImageView dayLatenightIcon, @NonNull TextView dayMorning,
      @NonNull ImageView dayMorningIcon, @NonNull TextView dayNight,
      @NonNull ImageView dayNightIcon, @NonNull LinearLayout earlyMorning,
      @NonNull LinearLayout evening, @NonNull LinearLayout lateNight, @NonNull LinearLayout morning,
      @NonNull LinearLayout night, @NonNull LinearLayout otherOvAdditions,
      @NonNull LinearLayout otherOvAdditionsForLocation, @NonNull LinearLayout ovTopChantsParent,
      @NonNull LinearLayout ovTopFriendsParent, @NonNull LinearLayout ovTopGuidedParent,
      @NonNull TextView ovTopOneChantsDays, @NonNull CircularImageView ovTopOneChantsIcon,
      @NonNull TextView ovTopOneChantsName, @NonNull TextView ovTopOneFriendsDays,
      @NonNull CircularImageView ovTopOneFriendsIcon, @NonNull TextView ovTopOneFriendsName,
      @NonNull TextView ovTopOneGuidedDays, @NonNull CircularImageView ovTopOneGuidedIcon,
      @NonNull TextView ovTopOneGuidedName, @NonNull TextView ovTopThreeChantsDays,
      @NonNull CircularImageView ovTopThreeChantsIcon, @NonNull TextView ovTopThreeChantsName,
      @NonNull TextView ovTopThreeFriendsDays, @NonNull CircularImageView ovTopThreeFriendsIcon,
      @NonNull TextView ovTopThreeFriendsName, @NonNull TextView ovTopThreeGuidedDays,
      @NonNull CircularImageView ovTopThreeGuidedIcon, @NonNull TextView ovTopThreeGuidedName,
      @NonNull LinearLayout ovTopTimearrayParent, @NonNull TextView ovTopTwoChantsDays,
      @NonNull CircularImageView ovTopTwoChantsIcon, @NonNull TextView ovTopTwoChantsName,
      @NonNull TextView ovTopTwoFriendsDays, @NonNull CircularImageView ovTopTwoFriendsIcon,
      @NonNull TextView ovTopTwoFriendsName, @NonNull TextView ovTopTwoGuidedDays,
      @NonNull CircularImageView ovTopTwoGuidedIcon, @NonNull TextView ovTopTwoGuidedName,
      @NonNull TextView timeAfternoon, @NonNull TextView timeEarlyMorning,
      @NonNull TextView timeEvening, @NonNull TextView timeLateNight, @NonNull TextView timeMorning,
      @NonNull TextView timeNight, @NonNull TextView topChantsTitle,
      @NonNull TextView topGuidedTitle, @NonNull TextView tvOverallAvgheartaftr,
      @NonNull TextView tvOverallAvgheartbfr) {
    // Each assignment copies one reference. No view is created, cloned or reparented here, so the
    // binding and the layout share the same view objects.
    this.rootView = rootView;
    this.afterMindStateVal = afterMindStateVal;
    this.afternoon = afternoon;
    this.beforeMindStateVal = beforeMindStateVal;
    this.ctAfternoon = ctAfternoon;
    this.ctEarlyMorning = ctEarlyMorning;
    this.ctEvening = ctEvening;
    this.ctLateNight = ctLateNight;
    this.ctMorning = ctMorning;
    this.ctNight = ctNight;
    this.dayAfternoon = dayAfternoon;
    this.dayAfternoonIcon = dayAfternoonIcon;
    this.dayEarlyMorning = dayEarlyMorning;
    this.dayEarlyMorningIcon = dayEarlyMorningIcon;
    this.dayEvening = dayEvening;
    this.dayEveningIcon = dayEveningIcon;
    this.dayLateNight = dayLateNight;
    this.dayLatenightIcon = dayLatenightIcon;
    this.dayMorning = dayMorning;
    this.dayMorningIcon = dayMorningIcon;
    this.dayNight = dayNight;
    this.dayNightIcon = dayNightIcon;
    this.earlyMorning = earlyMorning;
    this.evening = evening;
    this.lateNight = lateNight;
    this.morning = morning;
    this.night = night;
    this.otherOvAdditions = otherOvAdditions;
    this.otherOvAdditionsForLocation = otherOvAdditionsForLocation;
    this.ovTopChantsParent = ovTopChantsParent;
    this.ovTopFriendsParent = ovTopFriendsParent;
    this.ovTopGuidedParent = ovTopGuidedParent;
    this.ovTopOneChantsDays = ovTopOneChantsDays;
    this.ovTopOneChantsIcon = ovTopOneChantsIcon;
    this.ovTopOneChantsName = ovTopOneChantsName;
    this.ovTopOneFriendsDays = ovTopOneFriendsDays;
    this.ovTopOneFriendsIcon = ovTopOneFriendsIcon;
    this.ovTopOneFriendsName = ovTopOneFriendsName;
    this.ovTopOneGuidedDays = ovTopOneGuidedDays;
    this.ovTopOneGuidedIcon = ovTopOneGuidedIcon;
    this.ovTopOneGuidedName = ovTopOneGuidedName;
    this.ovTopThreeChantsDays = ovTopThreeChantsDays;
    this.ovTopThreeChantsIcon = ovTopThreeChantsIcon;
    this.ovTopThreeChantsName = ovTopThreeChantsName;
    this.ovTopThreeFriendsDays = ovTopThreeFriendsDays;
    this.ovTopThreeFriendsIcon = ovTopThreeFriendsIcon;
    this.ovTopThreeFriendsName = ovTopThreeFriendsName;
    this.ovTopThreeGuidedDays = ovTopThreeGuidedDays;
    this.ovTopThreeGuidedIcon = ovTopThreeGuidedIcon;
    this.ovTopThreeGuidedName = ovTopThreeGuidedName;
    this.ovTopTimearrayParent = ovTopTimearrayParent;
    this.ovTopTwoChantsDays = ovTopTwoChantsDays;
    this.ovTopTwoChantsIcon = ovTopTwoChantsIcon;
    this.ovTopTwoChantsName = ovTopTwoChantsName;
    this.ovTopTwoFriendsDays = ovTopTwoFriendsDays;
    this.ovTopTwoFriendsIcon = ovTopTwoFriendsIcon;
    this.ovTopTwoFriendsName = ovTopTwoFriendsName;
    this.ovTopTwoGuidedDays = ovTopTwoGuidedDays;
    this.ovTopTwoGuidedIcon = ovTopTwoGuidedIcon;
    this.ovTopTwoGuidedName = ovTopTwoGuidedName;
    this.timeAfternoon = timeAfternoon;
    this.timeEarlyMorning = timeEarlyMorning;
    this.timeEvening = timeEvening;
    this.timeLateNight = timeLateNight;
    this.timeMorning = timeMorning;
    this.timeNight = timeNight;
    this.topChantsTitle = topChantsTitle;
    this.topGuidedTitle = topGuidedTitle;
    this.tvOverallAvgheartaftr = tvOverallAvgheartaftr;
    this.tvOverallAvgheartbfr = tvOverallAvgheartbfr;
  }

  /**
   * Returns the LinearLayout that bind received, the same object inflate created. Callers use it
   * to place the layout in a view hierarchy when it was inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and without layout params for
   * any parent. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static StatsOverallIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it
   * directly with no null check.
   */
  @NonNull
  public static StatsOverallIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when attachment is wanted, so the inflater
    // returns the layout's own root rather than the parent. Passing parent still lets the inflater
    // build layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.stats_overall_include, parent, false);
    // Attaches manually after inflation, which adds root after parent's existing children and
    // keeps the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root that already holds the layout's views, whether it came from inflate or
   * elsewhere. It reads rootView's resources only to name a missing id. Each call returns a new
   * binding, so calling it twice on one root yields two objects over the same views.
   */
  @NonNull
  public static StatsOverallIncludeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below. Code
    // after the block runs only on failure, since success returns from inside it.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. The
      // checks run in alphabetical id order, so if both ct_night and time_night are absent the
      // message names ct_night.
      id = R.id.after_mind_state_val;
      // findChildViewById searches under rootView for this id and returns null when nothing
      // matches. A null result is the only thing that leads to the break.
      ImageView afterMindStateVal = ViewBindings.findChildViewById(rootView, id);
      if (afterMindStateVal == null) {
        break missingId;
      }

      id = R.id.afternoon;
      LinearLayout afternoon = ViewBindings.findChildViewById(rootView, id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.before_mind_state_val;
      ImageView beforeMindStateVal = ViewBindings.findChildViewById(rootView, id);
      if (beforeMindStateVal == null) {
        break missingId;
      }

      id = R.id.ct_afternoon;
      TextView ctAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (ctAfternoon == null) {
        break missingId;
      }

      id = R.id.ct_early_morning;
      TextView ctEarlyMorning = ViewBindings.findChildViewById(rootView, id);
      if (ctEarlyMorning == null) {
        break missingId;
      }

      id = R.id.ct_evening;
      TextView ctEvening = ViewBindings.findChildViewById(rootView, id);
      if (ctEvening == null) {
        break missingId;
      }

      id = R.id.ct_late_night;
      TextView ctLateNight = ViewBindings.findChildViewById(rootView, id);
      if (ctLateNight == null) {
        break missingId;
      }

      id = R.id.ct_morning;
      TextView ctMorning = ViewBindings.findChildViewById(rootView, id);
      if (ctMorning == null) {
        break missingId;
      }

      id = R.id.ct_night;
      TextView ctNight = ViewBindings.findChildViewById(rootView, id);
      if (ctNight == null) {
        break missingId;
      }

      // The day text and day icon lookups alternate per slot, text first and then icon. A slot
      // missing both therefore reports the text id, for example day_afternoon rather than
      // day_afternoon_icon.
      id = R.id.day_afternoon;
      TextView dayAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (dayAfternoon == null) {
        break missingId;
      }

      id = R.id.day_afternoon_icon;
      ImageView dayAfternoonIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayAfternoonIcon == null) {
        break missingId;
      }

      id = R.id.day_early_morning;
      TextView dayEarlyMorning = ViewBindings.findChildViewById(rootView, id);
      if (dayEarlyMorning == null) {
        break missingId;
      }

      id = R.id.day_early_morning_icon;
      ImageView dayEarlyMorningIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayEarlyMorningIcon == null) {
        break missingId;
      }

      id = R.id.day_evening;
      TextView dayEvening = ViewBindings.findChildViewById(rootView, id);
      if (dayEvening == null) {
        break missingId;
      }

      id = R.id.day_evening_icon;
      ImageView dayEveningIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayEveningIcon == null) {
        break missingId;
      }

      id = R.id.day_late_night;
      TextView dayLateNight = ViewBindings.findChildViewById(rootView, id);
      if (dayLateNight == null) {
        break missingId;
      }

      id = R.id.day_latenight_icon;
      ImageView dayLatenightIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayLatenightIcon == null) {
        break missingId;
      }

      id = R.id.day_morning;
      TextView dayMorning = ViewBindings.findChildViewById(rootView, id);
      if (dayMorning == null) {
        break missingId;
      }

      id = R.id.day_morning_icon;
      ImageView dayMorningIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayMorningIcon == null) {
        break missingId;
      }

      id = R.id.day_night;
      TextView dayNight = ViewBindings.findChildViewById(rootView, id);
      if (dayNight == null) {
        break missingId;
      }

      id = R.id.day_night_icon;
      ImageView dayNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayNightIcon == null) {
        break missingId;
      }

      // The order follows id names, not nesting, so containers are checked after every ct_ and
      // day_ id. A layout missing ct_early_morning, day_early_morning and early_morning reports
      // ct_early_morning, the first of the three checked.
      id = R.id.early_morning;
      LinearLayout earlyMorning = ViewBindings.findChildViewById(rootView, id);
      if (earlyMorning == null) {
        break missingId;
      }

      id = R.id.evening;
      LinearLayout evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.late_night;
      LinearLayout lateNight = ViewBindings.findChildViewById(rootView, id);
      if (lateNight == null) {
        break missingId;
      }

      id = R.id.morning;
      LinearLayout morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.night;
      LinearLayout night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.other_ov_additions;
      LinearLayout otherOvAdditions = ViewBindings.findChildViewById(rootView, id);
      if (otherOvAdditions == null) {
        break missingId;
      }

      id = R.id.other_ov_additions_for_location;
      LinearLayout otherOvAdditionsForLocation = ViewBindings.findChildViewById(rootView, id);
      if (otherOvAdditionsForLocation == null) {
        break missingId;
      }

      id = R.id.ov_top_chants_parent;
      LinearLayout ovTopChantsParent = ViewBindings.findChildViewById(rootView, id);
      if (ovTopChantsParent == null) {
        break missingId;
      }

      id = R.id.ov_top_friends_parent;
      LinearLayout ovTopFriendsParent = ViewBindings.findChildViewById(rootView, id);
      if (ovTopFriendsParent == null) {
        break missingId;
      }

      id = R.id.ov_top_guided_parent;
      LinearLayout ovTopGuidedParent = ViewBindings.findChildViewById(rootView, id);
      if (ovTopGuidedParent == null) {
        break missingId;
      }

      // Within the ranked lists the order goes by rank word and then by list, so One comes first
      // for chants, friends and guided, then Three, then Two, because three sorts before two. A
      // layout missing ov_top_two_chants_name and ov_top_three_guided_icon reports the Three id.
      id = R.id.ov_top_one_chants_days;
      TextView ovTopOneChantsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_chants_icon;
      // The result type is inferred from the variable, so no cast is written. A view of another
      // class under this id throws ClassCastException here rather than breaking out with the
      // missing-view message.
      CircularImageView ovTopOneChantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_chants_name;
      TextView ovTopOneChantsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_days;
      TextView ovTopOneFriendsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_icon;
      CircularImageView ovTopOneFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_friends_name;
      TextView ovTopOneFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_days;
      TextView ovTopOneGuidedDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_icon;
      CircularImageView ovTopOneGuidedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_one_guided_name;
      TextView ovTopOneGuidedName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopOneGuidedName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_days;
      TextView ovTopThreeChantsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_icon;
      CircularImageView ovTopThreeChantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_chants_name;
      TextView ovTopThreeChantsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_days;
      TextView ovTopThreeFriendsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_icon;
      CircularImageView ovTopThreeFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_friends_name;
      TextView ovTopThreeFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_days;
      TextView ovTopThreeGuidedDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_icon;
      CircularImageView ovTopThreeGuidedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_three_guided_name;
      TextView ovTopThreeGuidedName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopThreeGuidedName == null) {
        break missingId;
      }

      // Checked between the Three and Two ranks only because timearray sorts between three and
      // two.
      id = R.id.ov_top_timearray_parent;
      LinearLayout ovTopTimearrayParent = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTimearrayParent == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_days;
      TextView ovTopTwoChantsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_icon;
      CircularImageView ovTopTwoChantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_chants_name;
      TextView ovTopTwoChantsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoChantsName == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_days;
      TextView ovTopTwoFriendsDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_icon;
      CircularImageView ovTopTwoFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_friends_name;
      TextView ovTopTwoFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoFriendsName == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_days;
      TextView ovTopTwoGuidedDays = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedDays == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_icon;
      CircularImageView ovTopTwoGuidedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedIcon == null) {
        break missingId;
      }

      id = R.id.ov_top_two_guided_name;
      TextView ovTopTwoGuidedName = ViewBindings.findChildViewById(rootView, id);
      if (ovTopTwoGuidedName == null) {
        break missingId;
      }

      // The time_ ids are checked after all ov_top ids, so a missing time text is reported only
      // when every ranked-list view was found.
      id = R.id.time_afternoon;
      TextView timeAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (timeAfternoon == null) {
        break missingId;
      }

      id = R.id.time_early_morning;
      TextView timeEarlyMorning = ViewBindings.findChildViewById(rootView, id);
      if (timeEarlyMorning == null) {
        break missingId;
      }

      id = R.id.time_evening;
      TextView timeEvening = ViewBindings.findChildViewById(rootView, id);
      if (timeEvening == null) {
        break missingId;
      }

      id = R.id.time_late_night;
      TextView timeLateNight = ViewBindings.findChildViewById(rootView, id);
      if (timeLateNight == null) {
        break missingId;
      }

      id = R.id.time_morning;
      TextView timeMorning = ViewBindings.findChildViewById(rootView, id);
      if (timeMorning == null) {
        break missingId;
      }

      id = R.id.time_night;
      TextView timeNight = ViewBindings.findChildViewById(rootView, id);
      if (timeNight == null) {
        break missingId;
      }

      id = R.id.top_chants_title;
      TextView topChantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topChantsTitle == null) {
        break missingId;
      }

      id = R.id.top_guided_title;
      TextView topGuidedTitle = ViewBindings.findChildViewById(rootView, id);
      if (topGuidedTitle == null) {
        break missingId;
      }

      id = R.id.tv_overall_avgheartaftr;
      TextView tvOverallAvgheartaftr = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallAvgheartaftr == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 69 lookups found a view.
      id = R.id.tv_overall_avgheartbfr;
      TextView tvOverallAvgheartbfr = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallAvgheartbfr == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed. A root that is not a LinearLayout
      // but holds all ids fails with ClassCastException rather than the missing-view message. The
      // arguments must keep the constructor's parameter order.
      return new StatsOverallIncludeBinding((LinearLayout) rootView, afterMindStateVal, afternoon,
          beforeMindStateVal, ctAfternoon, ctEarlyMorning, ctEvening, ctLateNight, ctMorning,
          ctNight, dayAfternoon, dayAfternoonIcon, dayEarlyMorning, dayEarlyMorningIcon, dayEvening,
          dayEveningIcon, dayLateNight, dayLatenightIcon, dayMorning, dayMorningIcon, dayNight,
          dayNightIcon, earlyMorning, evening, lateNight, morning, night, otherOvAdditions,
          otherOvAdditionsForLocation, ovTopChantsParent, ovTopFriendsParent, ovTopGuidedParent,
          ovTopOneChantsDays, ovTopOneChantsIcon, ovTopOneChantsName, ovTopOneFriendsDays,
          ovTopOneFriendsIcon, ovTopOneFriendsName, ovTopOneGuidedDays, ovTopOneGuidedIcon,
          ovTopOneGuidedName, ovTopThreeChantsDays, ovTopThreeChantsIcon, ovTopThreeChantsName,
          ovTopThreeFriendsDays, ovTopThreeFriendsIcon, ovTopThreeFriendsName,
          ovTopThreeGuidedDays, ovTopThreeGuidedIcon, ovTopThreeGuidedName,
          ovTopTimearrayParent, ovTopTwoChantsDays, ovTopTwoChantsIcon, ovTopTwoChantsName,
          ovTopTwoFriendsDays, ovTopTwoFriendsIcon, ovTopTwoFriendsName, ovTopTwoGuidedDays,
          ovTopTwoGuidedIcon, ovTopTwoGuidedName, timeAfternoon, timeEarlyMorning, timeEvening,
          timeLateNight, timeMorning, timeNight, topChantsTitle, topGuidedTitle,
          tvOverallAvgheartaftr, tvOverallAvgheartbfr);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the id's name, so no partial binding with null fields is
    // ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
