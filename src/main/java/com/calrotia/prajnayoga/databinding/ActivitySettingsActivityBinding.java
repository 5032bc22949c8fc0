/*
 * Gives typed access to the views of the activity_settings_activity layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each required child by id and only then
 * calls the private constructor. The resulting object holds one final reference per child plus the
 * root LinearLayout, and getRoot returns that root so it can be shown or added to a container.
 * Because an instance exists only after every lookup has succeeded, callers can use any public
 * field without a null check. A layout lacking one of the ids makes bind throw instead of
 * returning.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.CircularImageView;

/**
 * Instances hold nothing but these view references, fixed at construction. Holding the binding
 * keeps every referenced view reachable for as long as the binding itself is referenced.
 */
public final class ActivitySettingsActivityBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, exactly as passed to bind; it stays private and is exposed
   * only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as a TextView, unlike the other img-prefixed fields, which are ImageViews or a
   * subclass, so text setters apply to it and ImageView image setters do not.
   */
  @NonNull
  public final TextView imgInfo;

  /**
   * Typed as the app's CircularImageView, so bind requires the view with id img_profilepic to be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircularImageView imgProfilepic;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ins;

  @NonNull
  public final RelativeLayout layChangepass;

  @NonNull
  public final RelativeLayout layLanguage;

  @NonNull
  public final RelativeLayout layNotifications;

  @NonNull
  public final RelativeLayout layRateTheApp;

  @NonNull
  public final RelativeLayout layReminder;

  /**
   * A LinearLayout, while the other lay-prefixed containers are RelativeLayouts, so layout
   * parameters for its children must be LinearLayout ones.
   */
  @NonNull
  public final LinearLayout laySettings;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout settingsAbout;

  @NonNull
  public final RelativeLayout settingsFeedback;

  @NonNull
  public final RelativeLayout settingsFollowFb;

  @NonNull
  public final RelativeLayout settingsFollowInsta;

  @NonNull
  public final RelativeLayout settingsFollowTwitter;

  @NonNull
  public final RelativeLayout settingsFollowYoutube;

  @NonNull
  public final RelativeLayout settingsParentFeedback;

  @NonNull
  public final RelativeLayout settingsPrivacy;

  @NonNull
  public final RelativeLayout settingsTermsOfService;

  /**
   * Typed as the framework Switch, so the layout must declare that class or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final Switch switchNotif;

  @NonNull
  public final ToggleButton tbHora;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvHintLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLblFeedbackSetting;

  @NonNull
  public final TextView tvLblParentFeedback;

  @NonNull
  public final TextView tvLoggedin;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView tw;

  @NonNull
  public final TextView txtEdtProfile;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileType;

  @NonNull
  public final TextView versionNo;

  /**
   * Held as a plain View, so only View-level calls such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivitySettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fbIcon, @NonNull ImageView imgBack, @NonNull TextView imgInfo,
      @NonNull CircularImageView imgProfilepic, @NonNull ImageView imgSelect, @NonNull ImageView ins,
      @NonNull RelativeLayout layChangepass, @NonNull RelativeLayout layLanguage,
      @NonNull RelativeLayout layNotifications, @NonNull RelativeLayout layRateTheApp,
      @NonNull RelativeLayout layReminder, @NonNull LinearLayout laySettings,
      @NonNull RelativeLayout layTop, @NonNull TextView logout,
      @NonNull RelativeLayout settingsAbout, @NonNull RelativeLayout settingsFeedback,
      @NonNull RelativeLayout settingsFollowFb, @NonNull RelativeLayout settingsFollowInsta,
      @NonNull RelativeLayout settingsFollowTwitter, @NonNull RelativeLayout settingsFollowYoutube,
      @NonNull RelativeLayout settingsParentFeedback, @NonNull RelativeLayout settingsPrivacy,
      @NonNull RelativeLayout settingsTermsOfService, @NonNull Switch switchNotif,
      @NonNull ToggleButton tbHora, @NonNull TextView tvAbout, @NonNull TextView tvChangePassword,
      @NonNull TextView tvHintLanguage, @NonNull TextView tvLanguage,
      @NonNull TextView tvLblFeedbackSetting, @NonNull TextView tvLblParentFeedback,
      @NonNull TextView tvLoggedin, @NonNull TextView tvNotifications, @NonNull TextView tvPrivacy,
      @NonNull TextView tvReminder, @NonNull TextView tvUsername, @NonNull ImageView tw,
      @NonNull TextView txtEdtProfile, @NonNull TextView txtProfileName,
      @NonNull TextView txtProfileType, @NonNull TextView versionNo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.fbIcon = fbIcon;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.imgProfilepic = imgProfilepic;
    this.imgSelect = imgSelect;
    this.ins = ins;
    this.layChangepass = layChangepass;
    this.layLanguage = layLanguage;
    this.layNotifications = layNotifications;
    this.layRateTheApp = layRateTheApp;
    this.layReminder = layReminder;
    this.laySettings = laySettings;
    this.layTop = layTop;
    this.logout = logout;
    this.settingsAbout = settingsAbout;
    this.settingsFeedback = settingsFeedback;
    this.settingsFollowFb = settingsFollowFb;
    this.settingsFollowInsta = settingsFollowInsta;
    this.settingsFollowTwitter = settingsFollowTwitter;
    this.settingsFollowYoutube = settingsFollowYoutube;
    this.settingsParentFeedback = settingsParentFeedback;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsTermsOfService = settingsTermsOfService;
    this.switchNotif = switchNotif;
    this.tbHora = tbHora;
    this.tvAbout = tvAbout;
    this.tvChangePassword = tvChangePassword;
    this.tvHintLanguage = tvHintLanguage;
    this.tvLanguage = tvLanguage;
    this.tvLblFeedbackSetting = tvLblFeedbackSetting;
    this.tvLblParentFeedback = tvLblParentFeedback;
    this.tvLoggedin = tvLoggedin;
    this.tvNotifications = tvNotifications;
    this.tvPrivacy = tvPrivacy;
    this.tvReminder = tvReminder;
    this.tvUsername = tvUsername;
    this.tw = tw;
    this.txtEdtProfile = txtEdtProfile;
    this.txtProfileName = txtProfileName;
    this.txtProfileType = txtProfileType;
    this.versionNo = versionNo;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to hand to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container type.
   */
  @NonNull
  public static ActivitySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become parameters for that
    // parent's type; attachToRoot stays false, and attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_settings_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the root
    // may already sit in the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; that view must be a LinearLayout and must contain
   * every id looked up below, or this throws.
   */
  @NonNull
  public static ActivitySettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup assigns id before searching, so on a break the variable names the view that
    // failed, and lookups stop at the first miss in this fixed order. For example, if both
    // tv_about and version_no are absent, only tv_about is reported because it is checked first.
    missingId: {
      id = R.id.fb_icon;
      // The generic lookup casts to the declared type on assignment, so a view found under this id
      // but of another class throws ClassCastException here rather than breaking out.
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_info;
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      CircularImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ins;
      ImageView ins = ViewBindings.findChildViewById(rootView, id);
      if (ins == null) {
        break missingId;
      }

      id = R.id.lay_changepass;
      RelativeLayout layChangepass = ViewBindings.findChildViewById(rootView, id);
      if (layChangepass == null) {
        break missingId;
      }

      id = R.id.lay_language;
      RelativeLayout layLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layLanguage == null) {
        break missingId;
      }

      // The id is spelled with a capital N and must match the resource name exactly; renaming it
      // in the layout means changing this reference as well.
      id = R.id.lay_Notifications;
      RelativeLayout layNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layNotifications == null) {
        break missingId;
      }

      id = R.id.lay_rate_the_app;
      RelativeLayout layRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (layRateTheApp == null) {
        break missingId;
      }

      id = R.id.lay_reminder;
      RelativeLayout layReminder = ViewBindings.findChildViewById(rootView, id);
      if (layReminder == null) {
        break missingId;
      }

      id = R.id.lay_settings;
      LinearLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.settings_about;
      RelativeLayout settingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settings_feedback;
      RelativeLayout settingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedback == null) {
        break missingId;
      }

      id = R.id.settings_follow_fb;
      RelativeLayout settingsFollowFb = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowFb == null) {
        break missingId;
      }

      id = R.id.settings_follow_insta;
      RelativeLayout settingsFollowInsta = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowInsta == null) {
        break missingId;
      }

      id = R.id.settings_follow_twitter;
      RelativeLayout settingsFollowTwitter = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowTwitter == null) {
        break missingId;
      }

      id = R.id.settings_follow_youtube;
      RelativeLayout settingsFollowYoutube = ViewBindings.findChildViewById(rootView, id);
      if (settingsFollowYoutube == null) {
        break missingId;
      }

      id = R.id.settings_parent_feedback;
      RelativeLayout settingsParentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsParentFeedback == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      RelativeLayout settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_service;
      RelativeLayout settingsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfService == null) {
        break missingId;
      }

      id = R.id.switchNotif;
      Switch switchNotif = ViewBindings.findChildViewById(rootView, id);
      if (switchNotif == null) {
        break missingId;
      }

      id = R.id.tb_hora;
      ToggleButton tbHora = ViewBindings.findChildViewById(rootView, id);
      if (tbHora == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_hint_language;
      TextView tvHintLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_lbl_feedback_setting;
      TextView tvLblFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLblFeedbackSetting == null) {
        break missingId;
      }

      id = R.id.tv_lbl_parent_feedback;
      TextView tvLblParentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLblParentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_loggedin;
      TextView tvLoggedin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedin == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView tw = ViewBindings.findChildViewById(rootView, id);
      if (tw == null) {
        break missingId;
      }

      id = R.id.txt_edt_profile;
      TextView txtEdtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEdtProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_type;
      TextView txtProfileType = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileType == null) {
        break missingId;
      }

      id = R.id.version_no;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout. Arguments must follow the constructor's parameter order
      // exactly, since many share a type and a swapped pair would still compile.
      return new ActivitySettingsActivityBinding((LinearLayout) rootView, fbIcon, imgBack, imgInfo,
          imgProfilepic, imgSelect, ins, layChangepass, layLanguage, layNotifications,
          layRateTheApp, layReminder, laySettings, layTop, logout, settingsAbout, settingsFeedback,
          settingsFollowFb, settingsFollowInsta, settingsFollowTwitter, settingsFollowYoutube,
          settingsParentFeedback, settingsPrivacy, settingsTermsOfService, switchNotif, tbHora,
          tvAbout, tvChangePassword, tvHintLanguage, tvLanguage, tvLblFeedbackSetting,
          tvLblParentFeedback, tvLoggedin, tvNotifications, tvPrivacy, tvReminder, tvUsername, tw,
          txtEdtProfile, txtProfileName, txtProfileType, versionNo, viewLine);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.calrotia.prajnayoga:id/tv_about, so the message names the layout id rather than its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind or inflate catches this, so it reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
