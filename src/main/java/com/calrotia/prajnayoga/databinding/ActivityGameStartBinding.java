/*
 * Gives typed, named access to the views of the activity_game_start layout, so callers can reach
 * each view without a lookup of their own. A caller gets an instance from inflate, which inflates
 * the layout and passes its root to bind, or from bind directly when it already holds a root view.
 * bind looks up every required id under that root in a fixed order and builds the binding only
 * when all of them were found. If one is missing, it throws a NullPointerException that names the
 * first missing id, and no binding is made. Every field is final and set once, so an instance
 * stays tied to the single view tree it was built from.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class ActivityGameStartBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is the type the lookup result is cast to in bind. If the view with this id
   * is not an AppCompatButton, bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView imgAnswerword;

  /**
   * Declared as ImageView rather than AppCompatImageView, so the cast in bind accepts either class
   * for this id.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgCircle1;

  @NonNull
  public final AppCompatImageView imgCircle2;

  @NonNull
  public final AppCompatImageView imgOne;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPlayAudio;

  @NonNull
  public final AppCompatImageView imgSample;

  @NonNull
  public final AppCompatImageView imgWord;

  @NonNull
  public final AppCompatImageView imgYesNo;

  @NonNull
  public final LinearLayoutCompat layAudio;

  @NonNull
  public final LinearLayoutCompat layAudioNew;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layBottomAnswerViews;

  @NonNull
  public final LinearLayoutCompat layBottomViews;

  @NonNull
  public final LinearLayoutCompat layBottomYesNo;

  @NonNull
  public final LinearLayoutCompat layCard;

  @NonNull
  public final FrameLayout layImage;

  @NonNull
  public final RelativeLayout layImageAnswer;

  @NonNull
  public final CardView layImgCardOne;

  @NonNull
  public final CardView layImgYesNo;

  /**
   * The same object as rootView. bind takes it from the root itself and does not look it up by id.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layTimer;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final SeekBar musicSeekBar;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final RelativeLayout screen1;

  @NonNull
  public final LinearLayoutCompat screen2;

  @NonNull
  public final RelativeLayout screenYesNo;

  @NonNull
  public final RelativeLayout seekbarC;

  /**
   * Stored as found. Nothing in this class starts, stops or sets a base time on it.
   */
  @NonNull
  public final Chronometer simpleChronometer;

  @NonNull
  public final AppCompatImageView timerImg;

  @NonNull
  public final AppCompatTextView tvAnswerContinue;

  @NonNull
  public final AppCompatTextView tvAnswerQuit;

  @NonNull
  public final AppCompatTextView tvAnswerWord;

  @NonNull
  public final AppCompatTextView tvBluredWord;

  @NonNull
  public final AppCompatTextView tvDescYesNo;

  @NonNull
  public final AppCompatTextView tvGames;

  /**
   * Typed as plain TextView, so any TextView subclass with this id passes the cast in bind,
   * AppCompatTextView included.
   */
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInstructions;

  @NonNull
  public final AppCompatTextView tvInstructionsYesNo;

  @NonNull
  public final AppCompatTextView tvListenHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvPositionBack;

  @NonNull
  public final AppCompatTextView tvRandomDesc;

  @NonNull
  public final AppCompatTextView tvRandomFacts;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnbluredWord;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public final AppCompatTextView tvYesNoAnswerHeader;

  @NonNull
  public final AppCompatTextView tvYesNoAnswerMeaning;

  @NonNull
  public final AppCompatTextView tvYesNoAnswerSubTitle;

  @NonNull
  public final AppCompatTextView tvYesNoAnswerTitle;

  @NonNull
  public final AppCompatTextView tvYesNoHeader;

  @NonNull
  public final AppCompatTextView tvYesNoSubTitle;

  @NonNull
  public final AppCompatTextView tvYesNoTitle;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Typed as View, so any view class with this id is accepted. Its lookup can fail only when the
   * id is absent.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so bind is the only way to build one, after it has rejected every null. Many adjacent
   * parameters share a type, AppCompatTextView above all, so a reordering here or in the call at
   * the end of bind would still compile while wiring views to the wrong fields. It only stores
   * references and changes no view.
   */
  private ActivityGameStartBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatImageView imgAnswerword, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull AppCompatImageView imgCircle1,
      @NonNull AppCompatImageView imgCircle2, @NonNull AppCompatImageView imgOne,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgPlayAudio,
      @NonNull AppCompatImageView imgSample, @NonNull AppCompatImageView imgWord,
      @NonNull AppCompatImageView imgYesNo, @NonNull LinearLayoutCompat layAudio,
      @NonNull LinearLayoutCompat layAudioNew, @NonNull LinearLayoutCompat layBottom,
      @NonNull LinearLayoutCompat layBottomAnswerViews, @NonNull LinearLayoutCompat layBottomViews,
      @NonNull LinearLayoutCompat layBottomYesNo, @NonNull LinearLayoutCompat layCard,
      @NonNull FrameLayout layImage, @NonNull RelativeLayout layImageAnswer,
      @NonNull CardView layImgCardOne, @NonNull CardView layImgYesNo, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout layTimer, @NonNull RelativeLayout layTop,
      @NonNull AppCompatTextView leftText, @NonNull SeekBar musicSeekBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView rightText,
      @NonNull RelativeLayout screen1, @NonNull LinearLayoutCompat screen2,
      @NonNull RelativeLayout screenYesNo, @NonNull RelativeLayout seekbarC,
      @NonNull Chronometer simpleChronometer, @NonNull AppCompatImageView timerImg,
      @NonNull AppCompatTextView tvAnswerContinue, @NonNull AppCompatTextView tvAnswerQuit,
      @NonNull AppCompatTextView tvAnswerWord, @NonNull AppCompatTextView tvBluredWord,
      @NonNull AppCompatTextView tvDescYesNo, @NonNull AppCompatTextView tvGames,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvInstructions,
      @NonNull AppCompatTextView tvInstructionsYesNo, @NonNull AppCompatTextView tvListenHint,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvPositionBack,
      @NonNull AppCompatTextView tvRandomDesc, @NonNull AppCompatTextView tvRandomFacts,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUnbluredWord, @NonNull AppCompatTextView tvWord,
      @NonNull AppCompatTextView tvYes, @NonNull AppCompatTextView tvYesNoAnswerHeader,
      @NonNull AppCompatTextView tvYesNoAnswerMeaning,
      @NonNull AppCompatTextView tvYesNoAnswerSubTitle,
      @NonNull AppCompatTextView tvYesNoAnswerTitle, @NonNull AppCompatTextView tvYesNoHeader,
      @NonNull AppCompatTextView tvYesNoSubTitle, @NonNull AppCompatTextView tvYesNoTitle,
      @NonNull AppCompatTextView txtTime, @NonNull View viewBottom) {
    // Each final field must be assigned exactly once in this body. Dropping an assignment stops
    // the class from compiling.
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgAnswerword = imgAnswerword;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgOne = imgOne;
    this.imgPlay = imgPlay;
    this.imgPlayAudio = imgPlayAudio;
    this.imgSample = imgSample;
    this.imgWord = imgWord;
    this.imgYesNo = imgYesNo;
    this.layAudio = layAudio;
    this.layAudioNew = layAudioNew;
    this.layBottom = layBottom;
    this.layBottomAnswerViews = layBottomAnswerViews;
    this.layBottomViews = layBottomViews;
    this.layBottomYesNo = layBottomYesNo;
    this.layCard = layCard;
    this.layImage = layImage;
    this.layImageAnswer = layImageAnswer;
    this.layImgCardOne = layImgCardOne;
    this.layImgYesNo = layImgYesNo;
    // layMain gets the same object that was just stored in rootView, so the two fields are
    // interchangeable.
    this.layMain = layMain;
    this.layTimer = layTimer;
    this.layTop = layTop;
    this.leftText = leftText;
    this.musicSeekBar = musicSeekBar;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screenYesNo = screenYesNo;
    this.seekbarC = seekbarC;
    this.simpleChronometer = simpleChronometer;
    this.timerImg = timerImg;
    this.tvAnswerContinue = tvAnswerContinue;
    this.tvAnswerQuit = tvAnswerQuit;
    this.tvAnswerWord = tvAnswerWord;
    this.tvBluredWord = tvBluredWord;
    this.tvDescYesNo = tvDescYesNo;
    this.tvGames = tvGames;
    this.tvHeader = tvHeader;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsYesNo = tvInstructionsYesNo;
    this.tvListenHint = tvListenHint;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvPosition = tvPosition;
    this.tvPositionBack = tvPositionBack;
    this.tvRandomDesc = tvRandomDesc;
    this.tvRandomFacts = tvRandomFacts;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnbluredWord = tvUnbluredWord;
    this.tvWord = tvWord;
    this.tvYes = tvYes;
    this.tvYesNoAnswerHeader = tvYesNoAnswerHeader;
    this.tvYesNoAnswerMeaning = tvYesNoAnswerMeaning;
    this.tvYesNoAnswerSubTitle = tvYesNoAnswerSubTitle;
    this.tvYesNoAnswerTitle = tvYesNoAnswerTitle;
    this.tvYesNoHeader = tvYesNoHeader;
    this.tvYesNoSubTitle = tvYesNoSubTitle;
    this.tvYesNoTitle = tvYesNoTitle;
    this.txtTime = txtTime;
    this.viewBottom = viewBottom;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers get
   * the root's layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. The root is added to nothing, and the inflater has no parent from
   * which to build the root's layout params, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it. A false
   * value leaves the root detached whatever parent is.
   */
  @NonNull
  public static ActivityGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. When parent is not null, the inflater still uses it to give the root
    // matching layout params. The root is then added by hand, which keeps it as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_game_start, parent, false);
    // The root is added as the parent's last child, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView has already run, a bind failure here throws after the root is attached to
    // parent. The root is not removed again.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, whether it came from inflate or from
   * elsewhere. rootView must be a RelativeLayout. ViewBindings.findChildViewById searches inside
   * the root's children and does not match the root itself, and it returns null when rootView is
   * not a ViewGroup, which ends the lookups at the first id.
   */
  @NonNull
  public static ActivityGameStartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each null check end the method with a plain break rather than a throw
    // of its own. The return inside the block is the only successful way out.
    missingId: {
      // id is overwritten just before each lookup, so after a break it holds the id that failed
      // and not an earlier one that was found. Lookups run top to bottom and stop at the first
      // null. If btn_start and tv_yes are both absent, only btn_start is reported.
      id = R.id.btn_start;
      // findChildViewById is generic in its result, so the assignment casts to the declared type.
      // A view of another class with this id throws ClassCastException here.
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_answerword;
      AppCompatImageView imgAnswerword = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerword == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The ImageView variable accepts either ImageView or AppCompatImageView for img_back,
      // matching the wider field type.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_circle1;
      AppCompatImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.img_circle2;
      AppCompatImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_one;
      AppCompatImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_audio;
      AppCompatImageView imgPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.img_sample;
      AppCompatImageView imgSample = ViewBindings.findChildViewById(rootView, id);
      if (imgSample == null) {
        break missingId;
      }

      id = R.id.img_word;
      AppCompatImageView imgWord = ViewBindings.findChildViewById(rootView, id);
      if (imgWord == null) {
        break missingId;
      }

      id = R.id.img_yes_no;
      AppCompatImageView imgYesNo = ViewBindings.findChildViewById(rootView, id);
      if (imgYesNo == null) {
        break missingId;
      }

      id = R.id.lay_audio;
      LinearLayoutCompat layAudio = ViewBindings.findChildViewById(rootView, id);
      if (layAudio == null) {
        break missingId;
      }

      id = R.id.lay_audio_new;
      LinearLayoutCompat layAudioNew = ViewBindings.findChildViewById(rootView, id);
      if (layAudioNew == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_bottom_answer_views;
      LinearLayoutCompat layBottomAnswerViews = ViewBindings.findChildViewById(rootView, id);
      if (layBottomAnswerViews == null) {
        break missingId;
      }

      id = R.id.lay_bottom_views;
      LinearLayoutCompat layBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (layBottomViews == null) {
        break missingId;
      }

      id = R.id.lay_bottom_yes_no;
      LinearLayoutCompat layBottomYesNo = ViewBindings.findChildViewById(rootView, id);
      if (layBottomYesNo == null) {
        break missingId;
      }

      id = R.id.lay_card;
      LinearLayoutCompat layCard = ViewBindings.findChildViewById(rootView, id);
      if (layCard == null) {
        break missingId;
      }

      id = R.id.lay_image;
      FrameLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_image_answer;
      RelativeLayout layImageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layImageAnswer == null) {
        break missingId;
      }

      id = R.id.lay_img_card_one;
      CardView layImgCardOne = ViewBindings.findChildViewById(rootView, id);
      if (layImgCardOne == null) {
        break missingId;
      }

      id = R.id.lay_img_yes_no;
      CardView layImgYesNo = ViewBindings.findChildViewById(rootView, id);
      if (layImgYesNo == null) {
        break missingId;
      }

      // The root view is used directly for layMain instead of a lookup, since findChildViewById
      // does not match the root. This cast runs in the middle of the lookups, so a root that is
      // not a RelativeLayout fails here after the earlier ids were already found.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.lay_timer;
      RelativeLayout layTimer = ViewBindings.findChildViewById(rootView, id);
      if (layTimer == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.left_text;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_text;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.screen_1;
      RelativeLayout screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen_2;
      LinearLayoutCompat screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen_yes_no;
      RelativeLayout screenYesNo = ViewBindings.findChildViewById(rootView, id);
      if (screenYesNo == null) {
        break missingId;
      }

      id = R.id.seekbar_c;
      RelativeLayout seekbarC = ViewBindings.findChildViewById(rootView, id);
      if (seekbarC == null) {
        break missingId;
      }

      id = R.id.simpleChronometer;
      Chronometer simpleChronometer = ViewBindings.findChildViewById(rootView, id);
      if (simpleChronometer == null) {
        break missingId;
      }

      id = R.id.timer_img;
      AppCompatImageView timerImg = ViewBindings.findChildViewById(rootView, id);
      if (timerImg == null) {
        break missingId;
      }

      id = R.id.tv_answer_continue;
      AppCompatTextView tvAnswerContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContinue == null) {
        break missingId;
      }

      id = R.id.tv_answer_quit;
      AppCompatTextView tvAnswerQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuit == null) {
        break missingId;
      }

      id = R.id.tv_answer_word;
      AppCompatTextView tvAnswerWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerWord == null) {
        break missingId;
      }

      id = R.id.tv_blured_word;
      AppCompatTextView tvBluredWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBluredWord == null) {
        break missingId;
      }

      id = R.id.tv_desc_yes_no;
      AppCompatTextView tvDescYesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescYesNo == null) {
        break missingId;
      }

      id = R.id.tv_games;
      AppCompatTextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      // The TextView variable lets any TextView subclass with tv_header pass the cast.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      AppCompatTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions_yes_no;
      AppCompatTextView tvInstructionsYesNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsYesNo == null) {
        break missingId;
      }

      id = R.id.tv_listen_hint;
      AppCompatTextView tvListenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListenHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_back;
      AppCompatTextView tvPositionBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionBack == null) {
        break missingId;
      }

      id = R.id.tv_random_desc;
      AppCompatTextView tvRandomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomDesc == null) {
        break missingId;
      }

      id = R.id.tv_random_facts;
      AppCompatTextView tvRandomFacts = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomFacts == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Like tv_header and tv_sub_title, tv_title is cast only to TextView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unblured_word;
      AppCompatTextView tvUnbluredWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbluredWord == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_answer_header;
      AppCompatTextView tvYesNoAnswerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoAnswerHeader == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_answer_meaning;
      AppCompatTextView tvYesNoAnswerMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoAnswerMeaning == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_answer_sub_title;
      AppCompatTextView tvYesNoAnswerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoAnswerSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_answer_title;
      AppCompatTextView tvYesNoAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_header;
      AppCompatTextView tvYesNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoHeader == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_sub_title;
      AppCompatTextView tvYesNoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_title;
      AppCompatTextView tvYesNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id from btn_start through view_bottom
      // was found.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. layMain and the cast
      // rootView passed first are the same object.
      return new ActivityGameStartBinding((RelativeLayout) rootView, btnStart, imgAnswerword,
          imgBack, imgBackground, imgCircle1, imgCircle2, imgOne, imgPlay, imgPlayAudio, imgSample,
          imgWord, imgYesNo, layAudio, layAudioNew, layBottom, layBottomAnswerViews, layBottomViews,
          layBottomYesNo, layCard, layImage, layImageAnswer, layImgCardOne, layImgYesNo, layMain,
          layTimer, layTop, leftText, musicSeekBar, recyclerView, rightText, screen1, screen2,
          screenYesNo, seekbarC, simpleChronometer, timerImg, tvAnswerContinue, tvAnswerQuit,
          tvAnswerWord, tvBluredWord, tvDescYesNo, tvGames, tvHeader, tvInstructions,
          tvInstructionsYesNo, tvListenHint, tvNext, tvNo, tvPosition, tvPositionBack, tvRandomDesc,
          tvRandomFacts, tvSubTitle, tvTitle, tvUnbluredWord, tvWord, tvYes, tvYesNoAnswerHeader,
          tvYesNoAnswerMeaning, tvYesNoAnswerSubTitle, tvYesNoAnswerTitle, tvYesNoHeader,
          tvYesNoSubTitle, tvYesNoTitle, txtTime, viewBottom);
    }
    // This is reached only through a break, and id then holds the resource id of the lookup that
    // returned null. getResourceName turns it into a name of the form package:id/entry, such as
    // "com.calrotia.prajnayoga:id/btn_start" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares its name with the block label, which Java allows because labels
    // have a separate namespace. With btn_start missing, the message reads "Missing required view
    // with ID: com.calrotia.prajnayoga:id/btn_start". NullPointerException is unchecked, so
    // callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
