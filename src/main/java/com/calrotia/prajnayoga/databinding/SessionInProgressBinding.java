/*
 * Binds the in-progress session layout: a RelativeLayout root plus twenty-three required child
 * views, among them the chronometer, the music seek bar, the play/pause image and the song and
 * lyrics texts. inflate builds the view tree and then delegates to bind. bind runs one lookup per
 * id in a fixed sequence and stops at the first one that is missing. Only when every lookup
 * succeeds does the private constructor store all the references. Adding or removing a view means
 * updating the field, the constructor parameters, the lookup sequence and the constructor call
 * together, because the arguments are matched by position.
 */
package com.calrotia.prajnayoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrotia.prajnayoga.R;

public final class SessionInProgressBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; it is the same object that layMain holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autocompleC;

  @NonNull
  public final ToggleButton autocompleteToggle;

  @NonNull
  public final LinearLayout cancelSession;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout endSessionButton;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgDiscard;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Not a child lookup: bind sets it to the root view itself, so layMain and getRoot() return the
   * same reference.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final ImageView playPauseTextValue;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout seekbarC;

  @NonNull
  public final TextView sessionStartStatic;

  @NonNull
  public final LinearLayout songC;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView txtSongType;

  @NonNull
  public final TextView txtTimerView;

  @NonNull
  public final TextView upnext;

  /**
   * Takes twenty-four views in the same order as the fields. The types must line up with the
   * positional arguments in bind, because neighbouring parameters share types and a swap would
   * still compile.
   */
  private SessionInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autocompleC, @NonNull ToggleButton autocompleteToggle,
      @NonNull LinearLayout cancelSession, @NonNull Chronometer chronometer,
      @NonNull LinearLayout endSessionButton, @NonNull ImageView imgComplete,
      @NonNull ImageView imgDiscard, @NonNull ImageView imgDownload, @NonNull ImageView imgLight,
      @NonNull LinearLayout layBottom, @NonNull RelativeLayout layMain,
      @NonNull TextView leftText, @NonNull SeekBar musicSeekBar,
      @NonNull ImageView playPauseTextValue, @NonNull TextView rightText,
      @NonNull RelativeLayout seekbarC, @NonNull TextView sessionStartStatic,
      @NonNull LinearLayout songC, @NonNull TextView songName, @NonNull TextView tvLyrics,
      @NonNull TextView txtSongType, @NonNull TextView txtTimerView, @NonNull TextView upnext) {
    this.rootView = rootView;
    this.autocompleC = autocompleC;
    this.autocompleteToggle = autocompleteToggle;
    this.cancelSession = cancelSession;
    this.chronometer = chronometer;
    this.endSessionButton = endSessionButton;
    this.imgComplete = imgComplete;
    this.imgDiscard = imgDiscard;
    this.imgDownload = imgDownload;
    this.imgLight = imgLight;
    this.layBottom = layBottom;
    this.layMain = layMain;
    this.leftText = leftText;
    this.musicSeekBar = musicSeekBar;
    this.playPauseTextValue = playPauseTextValue;
    this.rightText = rightText;
    this.seekbarC = seekbarC;
    this.sessionStartStatic = sessionStartStatic;
    this.songC = songC;
    this.songName = songName;
    this.tvLyrics = tvLyrics;
    this.txtSongType = txtSongType;
    this.txtTimerView = txtTimerView;
    this.upnext = upnext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no parent; the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the addView below, so a
    // null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.session_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionInProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried stays in scope after a break and can
    // be used in the error message.
    int id;
    // The lookup order decides which id is reported. For example, if both chronometer and upnext
    // are missing, the break happens at chronometer and only that name reaches the message.
    missingId: {
      id = R.id.autocomple_c;
      LinearLayout autocompleC = ViewBindings.findChildViewById(rootView, id);
      if (autocompleC == null) {
        break missingId;
      }

      id = R.id.autocomplete_toggle;
      ToggleButton autocompleteToggle = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteToggle == null) {
        break missingId;
      }

      id = R.id.cancel_session;
      LinearLayout cancelSession = ViewBindings.findChildViewById(rootView, id);
      if (cancelSession == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The lookup infers its type from the variable. If the view with this id is some other
      // class, the assignment throws ClassCastException rather than taking the missing-id path.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.end_session_button;
      LinearLayout endSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (endSessionButton == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_discard;
      ImageView imgDiscard = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscard == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break and id is not updated. If the root is
      // not a RelativeLayout, the cast throws ClassCastException before the remaining children are
      // checked.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.play_pause_text_value;
      ImageView playPauseTextValue = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTextValue == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.seekbar_c;
      RelativeLayout seekbarC = ViewBindings.findChildViewById(rootView, id);
      if (seekbarC == null) {
        break missingId;
      }

      id = R.id.session_start_static;
      TextView sessionStartStatic = ViewBindings.findChildViewById(rootView, id);
      if (sessionStartStatic == null) {
        break missingId;
      }

      id = R.id.song_c;
      LinearLayout songC = ViewBindings.findChildViewById(rootView, id);
      if (songC == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.txt_song_type;
      TextView txtSongType = ViewBindings.findChildViewById(rootView, id);
      if (txtSongType == null) {
        break missingId;
      }

      id = R.id.txtTimerView;
      TextView txtTimerView = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerView == null) {
        break missingId;
      }

      id = R.id.upnext;
      TextView upnext = ViewBindings.findChildViewById(rootView, id);
      if (upnext == null) {
        break missingId;
      }

      // Casts rootView a second time, so the private root field and layMain end up with the same
      // object.
      return new SessionInProgressBinding((RelativeLayout) rootView, autocompleC, autocompleteToggle,
          cancelSession, chronometer, endSessionButton, imgComplete, imgDiscard, imgDownload,
          imgLight, layBottom, layMain, leftText, musicSeekBar, playPauseTextValue, rightText,
          seekbarC, sessionStartStatic, songC, songName, tvLyrics, txtSongType, txtTimerView,
          upnext);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.calrotia.prajnayoga:id/upnext" when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind; callers get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
