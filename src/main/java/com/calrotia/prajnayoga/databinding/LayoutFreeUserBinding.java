/*
 * Binds the layout_free_user layout to typed references to its child views, so callers reach each
 * view through a final field instead of repeated lookups. Callers get an instance from one of the
 * two inflate overloads, which build the view tree from the layout resource, or from bind when the
 * tree already exists; both inflate paths end in bind. bind resolves 49 child ids in a fixed
 * order. If any id is absent it throws a NullPointerException naming the first missing one, so
 * every field of a returned instance is non-null. The class holds no other state and configures
 * nothing: text, adapters, listeners and player setup are all left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Each instance is tied to the one tree it was built from, because its references are fixed at
 * construction. A freshly inflated layout needs a new binding from bind or inflate.
 */
public final class LayoutFreeUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to LinearLayoutCompat,
   * so the layout's outermost element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is one of two ScrollingPagerIndicator references: this one comes from the
   * experience_indicator id and the other, indicator, from the indicator id. The binding links
   * neither of them to a RecyclerView.
   */
  @NonNull
  public final ScrollingPagerIndicator experienceIndicator;

  @NonNull
  public final AppCompatImageView imgFaq;

  @NonNull
  public final AppCompatImageView imgGame;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imgVideoThump;

  @NonNull
  public final AppCompatImageView imgWorkshop;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * This is the only lay field typed as RelativeLayout; every other lay field is a
   * LinearLayoutCompat. Changing this element's type in the layout requires changing this field,
   * the constructor parameter and the lookup to match.
   */
  @NonNull
  public final RelativeLayout layDemoVideo;

  @NonNull
  public final LinearLayoutCompat layExperience;

  @NonNull
  public final LinearLayoutCompat layExperienceBg;

  @NonNull
  public final LinearLayoutCompat layFaq;

  @NonNull
  public final LinearLayoutCompat layFaqQuestion;

  @NonNull
  public final LinearLayoutCompat layFaqTop;

  @NonNull
  public final LinearLayoutCompat layGame;

  @NonNull
  public final LinearLayoutCompat layLogin;

  @NonNull
  public final LinearLayoutCompat layPromotion;

  @NonNull
  public final LinearLayoutCompat layPromotionBg;

  @NonNull
  public final LinearLayoutCompat laySignup;

  @NonNull
  public final LinearLayoutCompat laySignupTop;

  @NonNull
  public final LinearLayoutCompat layVideos;

  @NonNull
  public final LinearLayoutCompat layWorkshop;

  @NonNull
  public final LinearLayoutCompat layWorkshopBg;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; any such setup belongs to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerExperience;

  @NonNull
  public final RecyclerView recyclerPromotion;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExperienceTitle;

  @NonNull
  public final AppCompatTextView tvFaqQuestion;

  @NonNull
  public final AppCompatTextView tvFaqQuestionDesc;

  @NonNull
  public final AppCompatTextView tvFaqTitle;

  @NonNull
  public final AppCompatTextView tvGameButton;

  @NonNull
  public final AppCompatTextView tvGameDescription;

  @NonNull
  public final AppCompatTextView tvGameTitle;

  @NonNull
  public final AppCompatTextView tvProblemSignIn;

  @NonNull
  public final AppCompatTextView tvSignupButton;

  @NonNull
  public final AppCompatTextView tvSignupDescription;

  @NonNull
  public final AppCompatTextView tvSignupProgressSubtitle;

  @NonNull
  public final AppCompatTextView tvSignupProgressTitle;

  @NonNull
  public final AppCompatTextView tvSignupTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoButton;

  @NonNull
  public final AppCompatTextView tvVideoDescription;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final AppCompatTextView tvWorkshopButton1;

  @NonNull
  public final AppCompatTextView tvWorkshopButton2;

  @NonNull
  public final AppCompatTextView tvWorkshopDescription;

  @NonNull
  public final AppCompatTextView tvWorkshopTitle;

  /**
   * Only a reference is held here. This class registers no lifecycle observer and makes no player
   * calls, so starting, pausing and releasing the player are left to whoever owns the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubeVideoPlayer;

  /**
   * The constructor is private so bind is the only way to build an instance, which means every
   * argument has already been checked for null. Parameters follow the same order as the lookups in
   * bind.
   */
  private LayoutFreeUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollingPagerIndicator experienceIndicator, @NonNull AppCompatImageView imgFaq,
      @NonNull AppCompatImageView imgGame, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatImageView imgVideoThump,
      @NonNull AppCompatImageView imgWorkshop, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RelativeLayout layDemoVideo, @NonNull LinearLayoutCompat layExperience,
      @NonNull LinearLayoutCompat layExperienceBg, @NonNull LinearLayoutCompat layFaq,
      @NonNull LinearLayoutCompat layFaqQuestion, @NonNull LinearLayoutCompat layFaqTop,
      @NonNull LinearLayoutCompat layGame, @NonNull LinearLayoutCompat layLogin,
      @NonNull LinearLayoutCompat layPromotion, @NonNull LinearLayoutCompat layPromotionBg,
      @NonNull LinearLayoutCompat laySignup, @NonNull LinearLayoutCompat laySignupTop,
      @NonNull LinearLayoutCompat layVideos, @NonNull LinearLayoutCompat layWorkshop,
      @NonNull LinearLayoutCompat layWorkshopBg, @NonNull RecyclerView recyclerExperience,
      @NonNull RecyclerView recyclerPromotion, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvExperienceTitle,
      @NonNull AppCompatTextView tvFaqQuestion, @NonNull AppCompatTextView tvFaqQuestionDesc,
      @NonNull AppCompatTextView tvFaqTitle, @NonNull AppCompatTextView tvGameButton,
      @NonNull AppCompatTextView tvGameDescription, @NonNull AppCompatTextView tvGameTitle,
      @NonNull AppCompatTextView tvProblemSignIn, @NonNull AppCompatTextView tvSignupButton,
      @NonNull AppCompatTextView tvSignupDescription,
      @NonNull AppCompatTextView tvSignupProgressSubtitle,
      @NonNull AppCompatTextView tvSignupProgressTitle, @NonNull AppCompatTextView tvSignupTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoButton,
      @NonNull AppCompatTextView tvVideoDescription, @NonNull AppCompatTextView tvVideoTitle,
      @NonNull AppCompatTextView tvWorkshopButton1, @NonNull AppCompatTextView tvWorkshopButton2,
      @NonNull AppCompatTextView tvWorkshopDescription, @NonNull AppCompatTextView tvWorkshopTitle,
      @NonNull YouTubePlayerView youtubeVideoPlayer) {
    // Adding a view to this binding means adding a field, a constructor parameter, an assignment
    // here and a lookup in bind. The constructor call in bind passes arguments by position, so all
    // four must stay in matching order.
    this.rootView = rootView;
    this.experienceIndicator = experienceIndicator;
    this.imgFaq = imgFaq;
    this.imgGame = imgGame;
    this.imgPlay = imgPlay;
    this.imgRight = imgRight;
    this.imgVideoThump = imgVideoThump;
    this.imgWorkshop = imgWorkshop;
    this.indicator = indicator;
    this.layDemoVideo = layDemoVideo;
    this.layExperience = layExperience;
    this.layExperienceBg = layExperienceBg;
    this.layFaq = layFaq;
    this.layFaqQuestion = layFaqQuestion;
    this.layFaqTop = layFaqTop;
    this.layGame = layGame;
    this.layLogin = layLogin;
    this.layPromotion = layPromotion;
    this.layPromotionBg = layPromotionBg;
    this.laySignup = laySignup;
    this.laySignupTop = laySignupTop;
    this.layVideos = layVideos;
    this.layWorkshop = layWorkshop;
    this.layWorkshopBg = layWorkshopBg;
    this.recyclerExperience = recyclerExperience;
    this.recyclerPromotion = recyclerPromotion;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvFaqQuestion = tvFaqQuestion;
    this.tvFaqQuestionDesc = tvFaqQuestionDesc;
    this.tvFaqTitle = tvFaqTitle;
    this.tvGameButton = tvGameButton;
    this.tvGameDescription = tvGameDescription;
    this.tvGameTitle = tvGameTitle;
    this.tvProblemSignIn = tvProblemSignIn;
    this.tvSignupButton = tvSignupButton;
    this.tvSignupDescription = tvSignupDescription;
    this.tvSignupProgressSubtitle = tvSignupProgressSubtitle;
    this.tvSignupProgressTitle = tvSignupProgressTitle;
    this.tvSignupTitle = tvSignupTitle;
    this.tvTitle = tvTitle;
    this.tvVideoButton = tvVideoButton;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWorkshopButton1 = tvWorkshopButton1;
    this.tvWorkshopButton2 = tvWorkshopButton2;
    this.tvWorkshopDescription = tvWorkshopDescription;
    this.tvWorkshopTitle = tvWorkshopTitle;
    this.youtubeVideoPlayer = youtubeVideoPlayer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use that type on
   * the root without a cast. It returns the stored reference and never re-inflates.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build LayoutParams from, so the root's layout_ attributes have no effect until a caller adds
   * the view somewhere.
   */
  @NonNull
  public static LayoutFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree on every call and wraps it via bind. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static LayoutFreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create LayoutParams that suit it, but always passes false
    // for attachment. With true the inflater would return parent instead of the new root, and bind
    // must receive the inflated layout itself.
    View root = inflater.inflate(R.layout.layout_free_user, parent, false);
    // Attaching by hand reaches the same end state as the inflater's own attach option while root
    // still points at the new tree. For example, inflate(inflater, container, true) adds the new
    // root to container and returns a binding whose getRoot is that new root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the tree and builds the binding. rootView must be the layout's own root, not an
   * ancestor, because every child is searched for beneath it and it is cast to LinearLayoutCompat
   * at the end.
   */
  @NonNull
  public static LayoutFreeUserBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the id that failed
    // and the message below can name it.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out of it, skipping the
    // return, and control falls through to the exception; reaching the return means all 49 lookups
    // succeeded.
    missingId: {
      id = R.id.experience_indicator;
      // Returns null when no view with the id is found, which triggers the break. The generic
      // result is cast to the declared type on assignment, so a view of a different class under
      // this id raises ClassCastException instead of reaching the missing-id path.
      ScrollingPagerIndicator experienceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (experienceIndicator == null) {
        break missingId;
      }

      id = R.id.img_faq;
      AppCompatImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so only one missing id is ever reported. For example,
      // if both img_game and tv_title were absent, the message would name img_game because it is
      // checked earlier.
      id = R.id.img_game;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_video_thump;
      AppCompatImageView imgVideoThump = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThump == null) {
        break missingId;
      }

      id = R.id.img_workshop;
      AppCompatImageView imgWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkshop == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_demo_video;
      RelativeLayout layDemoVideo = ViewBindings.findChildViewById(rootView, id);
      if (layDemoVideo == null) {
        break missingId;
      }

      id = R.id.lay_experience;
      LinearLayoutCompat layExperience = ViewBindings.findChildViewById(rootView, id);
      if (layExperience == null) {
        break missingId;
      }

      id = R.id.lay_experience_bg;
      LinearLayoutCompat layExperienceBg = ViewBindings.findChildViewById(rootView, id);
      if (layExperienceBg == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      LinearLayoutCompat layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_faq_question;
      LinearLayoutCompat layFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layFaqQuestion == null) {
        break missingId;
      }

      id = R.id.lay_faq_top;
      LinearLayoutCompat layFaqTop = ViewBindings.findChildViewById(rootView, id);
      if (layFaqTop == null) {
        break missingId;
      }

      id = R.id.lay_game;
      LinearLayoutCompat layGame = ViewBindings.findChildViewById(rootView, id);
      if (layGame == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayoutCompat layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.lay_promotion;
      LinearLayoutCompat layPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layPromotion == null) {
        break missingId;
      }

      id = R.id.lay_promotion_bg;
      LinearLayoutCompat layPromotionBg = ViewBindings.findChildViewById(rootView, id);
      if (layPromotionBg == null) {
        break missingId;
      }

      id = R.id.lay_signup;
      LinearLayoutCompat laySignup = ViewBindings.findChildViewById(rootView, id);
      if (laySignup == null) {
        break missingId;
      }

      id = R.id.lay_signup_top;
      LinearLayoutCompat laySignupTop = ViewBindings.findChildViewById(rootView, id);
      if (laySignupTop == null) {
        break missingId;
      }

      id = R.id.lay_videos;
      LinearLayoutCompat layVideos = ViewBindings.findChildViewById(rootView, id);
      if (layVideos == null) {
        break missingId;
      }

      id = R.id.lay_workshop;
      LinearLayoutCompat layWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (layWorkshop == null) {
        break missingId;
      }

      id = R.id.lay_workshop_bg;
      LinearLayoutCompat layWorkshopBg = ViewBindings.findChildViewById(rootView, id);
      if (layWorkshopBg == null) {
        break missingId;
      }

      id = R.id.recycler_experience;
      RecyclerView recyclerExperience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExperience == null) {
        break missingId;
      }

      id = R.id.recycler_promotion;
      RecyclerView recyclerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromotion == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_experience_title;
      AppCompatTextView tvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      AppCompatTextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      id = R.id.tv_faq_question_desc;
      AppCompatTextView tvFaqQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      AppCompatTextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_button;
      AppCompatTextView tvGameButton = ViewBindings.findChildViewById(rootView, id);
      if (tvGameButton == null) {
        break missingId;
      }

      id = R.id.tv_game_description;
      AppCompatTextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      AppCompatTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_sign_in;
      AppCompatTextView tvProblemSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemSignIn == null) {
        break missingId;
      }

      id = R.id.tv_signup_button;
      AppCompatTextView tvSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_description;
      AppCompatTextView tvSignupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDescription == null) {
        break missingId;
      }

      id = R.id.tv_signup_progress_subtitle;
      AppCompatTextView tvSignupProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_signup_progress_title;
      AppCompatTextView tvSignupProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      AppCompatTextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_button;
      AppCompatTextView tvVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoButton == null) {
        break missingId;
      }

      id = R.id.tv_video_description;
      AppCompatTextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_workshop_button1;
      AppCompatTextView tvWorkshopButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopButton1 == null) {
        break missingId;
      }

      id = R.id.tv_workshop_button2;
      AppCompatTextView tvWorkshopButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopButton2 == null) {
        break missingId;
      }

      id = R.id.tv_workshop_description;
      AppCompatTextView tvWorkshopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopDescription == null) {
        break missingId;
      }

      id = R.id.tv_workshop_title;
      AppCompatTextView tvWorkshopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopTitle == null) {
        break missingId;
      }

      // The player view is checked last, only after all 48 earlier ids were found. A layout
      // missing just this view still fails, with this id in the message.
      id = R.id.youtube_video_player;
      YouTubePlayerView youtubeVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoPlayer == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view error. Arguments must stay in
      // the constructor's parameter order.
      return new LayoutFreeUserBinding((LinearLayoutCompat) rootView, experienceIndicator, imgFaq,
          imgGame, imgPlay, imgRight, imgVideoThump, imgWorkshop, indicator, layDemoVideo,
          layExperience, layExperienceBg, layFaq, layFaqQuestion, layFaqTop, layGame, layLogin,
          layPromotion, layPromotionBg, laySignup, laySignupTop, layVideos, layWorkshop,
          layWorkshopBg, recyclerExperience, recyclerPromotion, tvButton, tvDescription,
          tvExperienceTitle, tvFaqQuestion, tvFaqQuestionDesc, tvFaqTitle, tvGameButton,
          tvGameDescription, tvGameTitle, tvProblemSignIn, tvSignupButton, tvSignupDescription,
          tvSignupProgressSubtitle, tvSignupProgressTitle, tvSignupTitle, tvTitle, tvVideoButton,
          tvVideoDescription, tvVideoTitle, tvWorkshopButton1, tvWorkshopButton2,
          tvWorkshopDescription, tvWorkshopTitle, youtubeVideoPlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.calrotia.prajnayoga:id/tv_title, so the message names the view as it appears in the
    // layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. A layout that
    // drops any bound view therefore fails at the first bind or inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
