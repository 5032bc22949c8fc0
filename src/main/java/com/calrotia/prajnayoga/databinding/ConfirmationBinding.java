/*
 * Wraps the confirmation layout's view tree so callers reach each of its children through a typed
 * final field instead of repeated id searches. The two inflate overloads build the tree from
 * R.layout.confirmation and pass it to bind. bind looks up every required child by id in a fixed
 * order and then either hands all of them to the private constructor or throws on the first one it
 * cannot find. Once built, the object only holds references: it never changes the views and never
 * links related ones, such as a ViewPager and the page indicator next to it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.AutoResizeTextView;
import com.calrotia.prajnayoga.utility.CirclePageIndicator;
import com.calrotia.prajnayoga.utility.CircularImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there
 * and never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class ConfirmationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in
   * conformationParent as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final LinearLayout achivementsC;

  @NonNull
  public final LinearLayout achivementsDes;

  @NonNull
  public final RelativeLayout badgeC;

  @NonNull
  public final TextView badgeDes;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Paired with badgeViewpager by name only: bind finds the two separately, and nothing in this
   * class attaches the indicator to the pager.
   */
  @NonNull
  public final CirclePageIndicator badgeIndicator;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final RelativeLayout badgeNew;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final ViewPager badgeViewpager;

  /**
   * Declared as AppCompatImageView rather than ImageView, so callers get that subtype without
   * casting; the view under this id in the layout must be that class or a subclass, or bind fails.
   */
  @NonNull
  public final AppCompatImageView bmpShareImage;

  @NonNull
  public final RelativeLayout challengeC;

  /**
   * As with the badge pair, challengeIndicator is not connected to challengeViewpager here; a
   * caller that wants them to move together must connect them.
   */
  @NonNull
  public final CirclePageIndicator challengeIndicator;

  @NonNull
  public final ViewPager challengeViewpager;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView conformationBg;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout conformationParent;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView emojiValues;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final TextView heartRateValues;

  @NonNull
  public final TextView meditateContent;

  @NonNull
  public final LinearLayout meditateHolder;

  /**
   * meditateImage1 and meditateImage2 share the CircularImageView type but are separate views
   * found under different ids.
   */
  @NonNull
  public final CircularImageView meditateImage1;

  @NonNull
  public final CircularImageView meditateImage2;

  @NonNull
  public final RelativeLayout meditateImageHolder;

  @NonNull
  public final RelativeLayout newshareC;

  @NonNull
  public final ImageView quotesBg;

  @NonNull
  public final LinearLayout quotesC;

  @NonNull
  public final RelativeLayout quotesShareC;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; the caller must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerBadges;

  @NonNull
  public final TextView sessionDuration;

  @NonNull
  public final TextView sessionMins;

  @NonNull
  public final ImageView shareBg;

  @NonNull
  public final TextView summaryLine;

  @NonNull
  public final TextView summaryTodayMins;

  @NonNull
  public final TextView summaryWeekMins;

  @NonNull
  public final RelativeLayout supriseC;

  /**
   * Third pager and indicator pair, also found independently and left unconnected by this class.
   */
  @NonNull
  public final CirclePageIndicator supriseIndicator;

  @NonNull
  public final ViewPager supriseViewpager;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvHeaderContent;

  /**
   * tvRewards and tvShare keep their AppCompat types; a plain TextView under either id would fail
   * the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LinearLayout valuesC;

  @NonNull
  public final TextView wholeMyshare;

  @NonNull
  public final TextView wisdomAuthor;

  @NonNull
  public final TextView wisdomLink;

  /**
   * Typed as AutoResizeTextView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final AutoResizeTextView wisdomQuotes;

  @NonNull
  public final ImageView wisdomShare;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * constructor just stores references and does no checking of its own. Arguments follow field
   * order, so swapping two parameters of the same type would still compile but would bind the
   * wrong view.
   */
  private ConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView achievementImage,
      @NonNull LinearLayout achivementsC, @NonNull LinearLayout achivementsDes,
      @NonNull RelativeLayout badgeC, @NonNull TextView badgeDes, @NonNull ImageView badgeImage,
      @NonNull CirclePageIndicator badgeIndicator, @NonNull TextView badgeName,
      @NonNull RelativeLayout badgeNew, @NonNull TextView badgeTitle,
      @NonNull ViewPager badgeViewpager, @NonNull AppCompatImageView bmpShareImage,
      @NonNull RelativeLayout challengeC, @NonNull CirclePageIndicator challengeIndicator,
      @NonNull ViewPager challengeViewpager, @NonNull ImageView close,
      @NonNull ImageView conformationBg, @NonNull RelativeLayout conformationParent,
      @NonNull LinearLayout doneLayout, @NonNull TextView emojiValues, @NonNull ImageView flower,
      @NonNull TextView heartRateValues, @NonNull TextView meditateContent,
      @NonNull LinearLayout meditateHolder, @NonNull CircularImageView meditateImage1,
      @NonNull CircularImageView meditateImage2, @NonNull RelativeLayout meditateImageHolder,
      @NonNull RelativeLayout newshareC, @NonNull ImageView quotesBg,
      @NonNull LinearLayout quotesC, @NonNull RelativeLayout quotesShareC,
      @NonNull RecyclerView recyclerBadges, @NonNull TextView sessionDuration,
      @NonNull TextView sessionMins, @NonNull ImageView shareBg, @NonNull TextView summaryLine,
      @NonNull TextView summaryTodayMins, @NonNull TextView summaryWeekMins,
      @NonNull RelativeLayout supriseC, @NonNull CirclePageIndicator supriseIndicator,
      @NonNull ViewPager supriseViewpager, @NonNull TextView tvDescContent,
      @NonNull TextView tvHeaderContent, @NonNull AppCompatTextView tvRewards,
      @NonNull AppCompatTextView tvShare, @NonNull LinearLayout valuesC,
      @NonNull TextView wholeMyshare, @NonNull TextView wisdomAuthor, @NonNull TextView wisdomLink,
      @NonNull AutoResizeTextView wisdomQuotes, @NonNull ImageView wisdomShare) {
    this.rootView = rootView;
    this.achievementImage = achievementImage;
    this.achivementsC = achivementsC;
    this.achivementsDes = achivementsDes;
    this.badgeC = badgeC;
    this.badgeDes = badgeDes;
    this.badgeImage = badgeImage;
    this.badgeIndicator = badgeIndicator;
    this.badgeName = badgeName;
    this.badgeNew = badgeNew;
    this.badgeTitle = badgeTitle;
    this.badgeViewpager = badgeViewpager;
    this.bmpShareImage = bmpShareImage;
    this.challengeC = challengeC;
    this.challengeIndicator = challengeIndicator;
    this.challengeViewpager = challengeViewpager;
    this.close = close;
    this.conformationBg = conformationBg;
    this.conformationParent = conformationParent;
    this.doneLayout = doneLayout;
    this.emojiValues = emojiValues;
    this.flower = flower;
    this.heartRateValues = heartRateValues;
    this.meditateContent = meditateContent;
    this.meditateHolder = meditateHolder;
    this.meditateImage1 = meditateImage1;
    this.meditateImage2 = meditateImage2;
    this.meditateImageHolder = meditateImageHolder;
    this.newshareC = newshareC;
    this.quotesBg = quotesBg;
    this.quotesC = quotesC;
    this.quotesShareC = quotesShareC;
    this.recyclerBadges = recyclerBadges;
    this.sessionDuration = sessionDuration;
    this.sessionMins = sessionMins;
    this.shareBg = shareBg;
    this.summaryLine = summaryLine;
    this.summaryTodayMins = summaryTodayMins;
    this.summaryWeekMins = summaryWeekMins;
    this.supriseC = supriseC;
    this.supriseIndicator = supriseIndicator;
    this.supriseViewpager = supriseViewpager;
    this.tvDescContent = tvDescContent;
    this.tvHeaderContent = tvHeaderContent;
    this.tvRewards = tvRewards;
    this.tvShare = tvShare;
    this.valuesC = valuesC;
    this.wholeMyshare = wholeMyshare;
    this.wisdomAuthor = wisdomAuthor;
    this.wisdomLink = wisdomLink;
    this.wisdomQuotes = wisdomQuotes;
    this.wisdomShare = wisdomShare;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout through a covariant override; the result
   * is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params; a
   * container that adds it later supplies defaults instead.
   */
  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout params be built against the
    // parent without adding the view; the add is done separately below, and only when asked for.
    View root = inflater.inflate(R.layout.confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the root is already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root that was not built by inflate, as long as it is a RelativeLayout holding
   * every required id among its descendants; otherwise it throws.
   */
  @NonNull
  public static ConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives all checks one shared failure path: any null breaks out with id
    // still holding the failed lookup, and only the full success path returns from inside the
    // block.
    missingId: {
      // id is set before each search so that, on a break, it names the view that was not found.
      // Example: if achievement_image through badge_c are found but badge_des is not, the block
      // exits with id equal to R.id.badge_des, and the message names that id.
      id = R.id.achievement_image;
      // findChildViewById searches below the root and returns null when nothing matches. Its
      // result is cast to the local's type, so a view of some other class under this id throws
      // ClassCastException here instead of reaching the null check.
      ImageView achievementImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achivements_c;
      LinearLayout achivementsC = ViewBindings.findChildViewById(rootView, id);
      if (achivementsC == null) {
        break missingId;
      }

      id = R.id.achivements_des;
      LinearLayout achivementsDes = ViewBindings.findChildViewById(rootView, id);
      if (achivementsDes == null) {
        break missingId;
      }

      id = R.id.badge_c;
      RelativeLayout badgeC = ViewBindings.findChildViewById(rootView, id);
      if (badgeC == null) {
        break missingId;
      }

      id = R.id.badge_des;
      TextView badgeDes = ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_indicator;
      CirclePageIndicator badgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (badgeIndicator == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_new;
      RelativeLayout badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badge_viewpager;
      ViewPager badgeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewpager == null) {
        break missingId;
      }

      id = R.id.bmp_share_image;
      AppCompatImageView bmpShareImage = ViewBindings.findChildViewById(rootView, id);
      if (bmpShareImage == null) {
        break missingId;
      }

      id = R.id.challenge_c;
      RelativeLayout challengeC = ViewBindings.findChildViewById(rootView, id);
      if (challengeC == null) {
        break missingId;
      }

      id = R.id.challenge_indicator;
      CirclePageIndicator challengeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (challengeIndicator == null) {
        break missingId;
      }

      id = R.id.challenge_viewpager;
      ViewPager challengeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (challengeViewpager == null) {
        break missingId;
      }

      // close is only an ImageView reference; this class attaches no listener to it or to any
      // other view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conformation_bg;
      ImageView conformationBg = ViewBindings.findChildViewById(rootView, id);
      if (conformationBg == null) {
        break missingId;
      }

      // The root is this view, so it is taken by cast with no lookup and cannot fail a null test.
      // A root that is not a RelativeLayout throws ClassCastException at this line, after the
      // earlier lookups have already passed.
      RelativeLayout conformationParent = (RelativeLayout) rootView;

      id = R.id.done_layout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.emoji_values;
      TextView emojiValues = ViewBindings.findChildViewById(rootView, id);
      if (emojiValues == null) {
        break missingId;
      }

      id = R.id.flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.heart_rate_values;
      TextView heartRateValues = ViewBindings.findChildViewById(rootView, id);
      if (heartRateValues == null) {
        break missingId;
      }

      id = R.id.meditate_content;
      TextView meditateContent = ViewBindings.findChildViewById(rootView, id);
      if (meditateContent == null) {
        break missingId;
      }

      id = R.id.meditate_holder;
      LinearLayout meditateHolder = ViewBindings.findChildViewById(rootView, id);
      if (meditateHolder == null) {
        break missingId;
      }

      // The ids meditate_image_1 and meditate_image_2 map to meditateImage1 and meditateImage2;
      // renaming either id in the layout means renaming it here too.
      id = R.id.meditate_image_1;
      CircularImageView meditateImage1 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage1 == null) {
        break missingId;
      }

      id = R.id.meditate_image_2;
      CircularImageView meditateImage2 = ViewBindings.findChildViewById(rootView, id);
      if (meditateImage2 == null) {
        break missingId;
      }

      id = R.id.meditate_image_holder;
      RelativeLayout meditateImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (meditateImageHolder == null) {
        break missingId;
      }

      id = R.id.newshare_c;
      RelativeLayout newshareC = ViewBindings.findChildViewById(rootView, id);
      if (newshareC == null) {
        break missingId;
      }

      id = R.id.quotes_bg;
      ImageView quotesBg = ViewBindings.findChildViewById(rootView, id);
      if (quotesBg == null) {
        break missingId;
      }

      id = R.id.quotes_c;
      LinearLayout quotesC = ViewBindings.findChildViewById(rootView, id);
      if (quotesC == null) {
        break missingId;
      }

      id = R.id.quotes_share_c;
      RelativeLayout quotesShareC = ViewBindings.findChildViewById(rootView, id);
      if (quotesShareC == null) {
        break missingId;
      }

      // Like the other lookups, this one fails with the missing-view error if the layout lacks
      // recycler_badges, even though the list may never be shown.
      id = R.id.recycler_badges;
      RecyclerView recyclerBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadges == null) {
        break missingId;
      }

      id = R.id.session_duration;
      TextView sessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (sessionDuration == null) {
        break missingId;
      }

      id = R.id.session_mins;
      TextView sessionMins = ViewBindings.findChildViewById(rootView, id);
      if (sessionMins == null) {
        break missingId;
      }

      id = R.id.share_bg;
      ImageView shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.summary_line;
      TextView summaryLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summary_today_mins;
      TextView summaryTodayMins = ViewBindings.findChildViewById(rootView, id);
      if (summaryTodayMins == null) {
        break missingId;
      }

      id = R.id.summary_week_mins;
      TextView summaryWeekMins = ViewBindings.findChildViewById(rootView, id);
      if (summaryWeekMins == null) {
        break missingId;
      }

      id = R.id.suprise_c;
      RelativeLayout supriseC = ViewBindings.findChildViewById(rootView, id);
      if (supriseC == null) {
        break missingId;
      }

      id = R.id.suprise_indicator;
      CirclePageIndicator supriseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (supriseIndicator == null) {
        break missingId;
      }

      id = R.id.suprise_viewpager;
      ViewPager supriseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (supriseViewpager == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_header_content;
      TextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderContent == null) {
        break missingId;
      }

      // tv_rewards and tv_share are looked up as AppCompatTextView; a different view class under
      // either id fails with ClassCastException, not with the missing-view error.
      id = R.id.tv_rewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.values_c;
      LinearLayout valuesC = ViewBindings.findChildViewById(rootView, id);
      if (valuesC == null) {
        break missingId;
      }

      id = R.id.whole_myshare;
      TextView wholeMyshare = ViewBindings.findChildViewById(rootView, id);
      if (wholeMyshare == null) {
        break missingId;
      }

      id = R.id.wisdom_author;
      TextView wisdomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (wisdomAuthor == null) {
        break missingId;
      }

      id = R.id.wisdom_link;
      TextView wisdomLink = ViewBindings.findChildViewById(rootView, id);
      if (wisdomLink == null) {
        break missingId;
      }

      id = R.id.wisdom_quotes;
      AutoResizeTextView wisdomQuotes = ViewBindings.findChildViewById(rootView, id);
      if (wisdomQuotes == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child exists.
      id = R.id.wisdom_share;
      ImageView wisdomShare = ViewBindings.findChildViewById(rootView, id);
      if (wisdomShare == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and conformationParent holds the same object,
      // so both constructor arguments refer to one view.
      return new ConfirmationBinding((RelativeLayout) rootView, achievementImage, achivementsC,
          achivementsDes, badgeC, badgeDes, badgeImage, badgeIndicator, badgeName, badgeNew,
          badgeTitle, badgeViewpager, bmpShareImage, challengeC, challengeIndicator,
          challengeViewpager, close, conformationBg, conformationParent, doneLayout, emojiValues,
          flower, heartRateValues, meditateContent, meditateHolder, meditateImage1, meditateImage2,
          meditateImageHolder, newshareC, quotesBg, quotesC, quotesShareC, recyclerBadges,
          sessionDuration, sessionMins, shareBg, summaryLine, summaryTodayMins, summaryWeekMins,
          supriseC, supriseIndicator, supriseViewpager, tvDescContent, tvHeaderContent, tvRewards,
          tvShare, valuesC, wholeMyshare, wisdomAuthor, wisdomLink, wisdomQuotes, wisdomShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message shows a readable layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the caller sees which required child
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
