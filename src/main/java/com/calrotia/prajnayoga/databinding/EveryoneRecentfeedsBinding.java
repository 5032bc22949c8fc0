/*
 * Holds typed references to the child views of the everyone_recentfeeds layout, whose root must be
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order. It then either builds the binding from all of them or
 * throws on the first one missing, so a constructed instance never holds a null view. The instance
 * keeps no state beyond these final references, which never change after construction.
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

public final class EveryoneRecentfeedsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned once by the private constructor. Only bind
   * calls that constructor, after confirming that each view exists, so the fields are never null
   * for a constructed binding.
   */
  @NonNull
  public final TextView addNotesText;

  @NonNull
  public final TextView cheersBtnText;

  @NonNull
  public final TextView cheersCount;

  @NonNull
  public final TextView commentBtnText;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView feedUsernameWithDetail;

  @NonNull
  public final LinearLayout feedsHolder;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout meditationMusicHolderParent;

  @NonNull
  public final RelativeLayout multiimages;

  @NonNull
  public final RelativeLayout musicImageNameParent;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final RecyclerView recyclerBadges;

  @NonNull
  public final ImageView songBannerImg;

  @NonNull
  public final TextView songDuarationTextView;

  @NonNull
  public final LinearLayout songNameDurationHolder;

  @NonNull
  public final TextView songNameTextView;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final RelativeLayout timeCommentHolder;

  @NonNull
  public final TextView timeDateTextView;

  @NonNull
  public final LinearLayout unlockedBadgesHolderParent;

  @NonNull
  public final RelativeLayout unlockedBadgesParent;

  /**
   * Declared with the app's own CircularImageView type, so the view found under user_image must be
   * of that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userProfileTxt;

  @NonNull
  public final TextView wisdomMessage;

  /**
   * Private, so bind is the single place that builds instances, after every argument has been
   * checked for null. The argument order must match the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private EveryoneRecentfeedsBinding(@NonNull LinearLayout rootView, @NonNull TextView addNotesText,
      @NonNull TextView cheersBtnText, @NonNull TextView cheersCount,
      @NonNull TextView commentBtnText, @NonNull TextView commentsCount,
      @NonNull TextView divider, @NonNull TextView feedUsernameWithDetail,
      @NonNull LinearLayout feedsHolder, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull LinearLayout meditationMusicHolderParent, @NonNull RelativeLayout multiimages,
      @NonNull RelativeLayout musicImageNameParent, @NonNull TextView notesTxt,
      @NonNull RecyclerView recyclerBadges, @NonNull ImageView songBannerImg,
      @NonNull TextView songDuarationTextView, @NonNull LinearLayout songNameDurationHolder,
      @NonNull TextView songNameTextView, @NonNull ImageView threeDots,
      @NonNull RelativeLayout timeCommentHolder, @NonNull TextView timeDateTextView,
      @NonNull LinearLayout unlockedBadgesHolderParent,
      @NonNull RelativeLayout unlockedBadgesParent, @NonNull CircularImageView userImage,
      @NonNull TextView userProfileTxt, @NonNull TextView wisdomMessage) {
    this.rootView = rootView;
    this.addNotesText = addNotesText;
    this.cheersBtnText = cheersBtnText;
    this.cheersCount = cheersCount;
    this.commentBtnText = commentBtnText;
    this.commentsCount = commentsCount;
    this.divider = divider;
    this.feedUsernameWithDetail = feedUsernameWithDetail;
    this.feedsHolder = feedsHolder;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.meditationMusicHolderParent = meditationMusicHolderParent;
    this.multiimages = multiimages;
    this.musicImageNameParent = musicImageNameParent;
    this.notesTxt = notesTxt;
    this.recyclerBadges = recyclerBadges;
    this.songBannerImg = songBannerImg;
    this.songDuarationTextView = songDuarationTextView;
    this.songNameDurationHolder = songNameDurationHolder;
    this.songNameTextView = songNameTextView;
    this.threeDots = threeDots;
    this.timeCommentHolder = timeCommentHolder;
    this.timeDateTextView = timeDateTextView;
    this.unlockedBadgesHolderParent = unlockedBadgesHolderParent;
    this.unlockedBadgesParent = unlockedBadgesParent;
    this.userImage = userImage;
    this.userProfileTxt = userProfileTxt;
    this.wisdomMessage = wisdomMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: nothing is attached, and the inflated root gets no layout
   * parameters generated from a parent.
   */
  @NonNull
  public static EveryoneRecentfeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build layout parameters for the root;
   * attachment is decided separately by attachToParent.
   */
  @NonNull
  public static EveryoneRecentfeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. bind needs
    // that root, because it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.everyone_recentfeeds, parent, false);
    // If attachToParent is true, parent must not be null; inflate(inflater, null, true) throws a
    // NullPointerException here after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id checks, so a layout missing a required child fails here with the
    // message built at the end of bind.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an everyone_recentfeeds hierarchy; the children are
   * searched for beneath it, and the root itself is cast to LinearLayout when the binding is
   * built.
   */
  @NonNull
  public static EveryoneRecentfeedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break leaves the block, id still
      // names the view that was not found. With several views missing, the one earliest in this
      // sequence is reported.
      id = R.id.add_notes_text;
      TextView addNotesText = ViewBindings.findChildViewById(rootView, id);
      if (addNotesText == null) {
        break missingId;
      }

      id = R.id.cheers_btn_text;
      TextView cheersBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cheersBtnText == null) {
        break missingId;
      }

      id = R.id.cheers_count;
      TextView cheersCount = ViewBindings.findChildViewById(rootView, id);
      if (cheersCount == null) {
        break missingId;
      }

      id = R.id.comment_btn_text;
      TextView commentBtnText = ViewBindings.findChildViewById(rootView, id);
      if (commentBtnText == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feed_username_with_detail;
      TextView feedUsernameWithDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedUsernameWithDetail == null) {
        break missingId;
      }

      id = R.id.feeds_holder;
      LinearLayout feedsHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedsHolder == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.meditation_music_holder_parent;
      LinearLayout meditationMusicHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (meditationMusicHolderParent == null) {
        break missingId;
      }

      id = R.id.multiimages;
      RelativeLayout multiimages = ViewBindings.findChildViewById(rootView, id);
      if (multiimages == null) {
        break missingId;
      }

      id = R.id.music_image_name_parent;
      RelativeLayout musicImageNameParent = ViewBindings.findChildViewById(rootView, id);
      if (musicImageNameParent == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      // The lookup only confirms that the RecyclerView exists; this binding sets no adapter or
      // layout manager on it.
      id = R.id.recycler_badges;
      RecyclerView recyclerBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadges == null) {
        break missingId;
      }

      id = R.id.song_banner_img;
      ImageView songBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (songBannerImg == null) {
        break missingId;
      }

      id = R.id.song_duaration_text_view;
      TextView songDuarationTextView = ViewBindings.findChildViewById(rootView, id);
      if (songDuarationTextView == null) {
        break missingId;
      }

      id = R.id.song_name_duration_holder;
      LinearLayout songNameDurationHolder = ViewBindings.findChildViewById(rootView, id);
      if (songNameDurationHolder == null) {
        break missingId;
      }

      id = R.id.song_name_text_view;
      TextView songNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (songNameTextView == null) {
        break missingId;
      }

      id = R.id.three_dots;
      ImageView threeDots = ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      id = R.id.time_comment_holder;
      RelativeLayout timeCommentHolder = ViewBindings.findChildViewById(rootView, id);
      if (timeCommentHolder == null) {
        break missingId;
      }

      id = R.id.time_date_text_view;
      TextView timeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDateTextView == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_holder_parent;
      LinearLayout unlockedBadgesHolderParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesHolderParent == null) {
        break missingId;
      }

      id = R.id.unlocked_badges_parent;
      RelativeLayout unlockedBadgesParent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBadgesParent == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_profile_txt;
      TextView userProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTxt == null) {
        break missingId;
      }

      id = R.id.wisdom_message;
      TextView wisdomMessage = ViewBindings.findChildViewById(rootView, id);
      if (wisdomMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new EveryoneRecentfeedsBinding((LinearLayout) rootView, addNotesText, cheersBtnText,
          cheersCount, commentBtnText, commentsCount, divider, feedUsernameWithDetail, feedsHolder,
          imageFour, imageOne, imageThree, imageTwo, meditationMusicHolderParent, multiimages,
          musicImageNameParent, notesTxt, recyclerBadges, songBannerImg, songDuarationTextView, songNameDurationHolder, songNameTextView, threeDots, timeCommentHolder,
          timeDateTextView, unlockedBadgesHolderParent, unlockedBadgesParent, userImage,
          userProfileTxt, wisdomMessage);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.calrotia.prajnayoga:id/notes_txt when notes_txt is the missing view. This local variable
    // shares its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare integer, so a log shows which
    // view of the layout was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
