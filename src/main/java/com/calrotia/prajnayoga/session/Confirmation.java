/*
 * Shows the summary screen after a meditation session. It first fills heart rate and mood from
 * stored prefs. It then parses the server JSON in the "response" extra into the intention, quote,
 * background image, badges, challenges, secrets, achievements and meditate-with images. Without
 * that extra it falls back to a "shareTimeLine" payload, or to the locally counted seconds and a
 * default quote. Background images load through Picasso into a Target kept in a field, which feeds
 * the share backdrop, the quote backdrop and a blurred screen backdrop. The screen share and the
 * badge share render views to bitmaps, and both leave paths reset the session and restart
 * MainActivity in a cleared task.
 */
package com.calrotia.prajnayoga.session;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrotia.prajnayoga.MainActivity;
import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.base.BaseActivity;
import com.calrotia.prajnayoga.utility.AutoResizeTextView;
import com.calrotia.prajnayoga.utility.BlurImage;
import com.calrotia.prajnayoga.utility.CirclePageIndicator;
import com.calrotia.prajnayoga.utility.CircularImageView;
import com.calrotia.prajnayoga.utility.CustomTypefaceSpan;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.UtilsKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed server arrays are kept in fields so the inner pager adapters can read them by position
 * without being handed copies.
 */
public class Confirmation extends BaseActivity {

    /**
     * Prefs file "CREATE_SESSION_PARAMS". It is cleared in full on back and on close, so nothing
     * from this session survives into the next one.
     */
    SharedPreferences beginSessionPref;

    Typeface robotoMedium, robotoLight;
    TextView tv_header_content, tv_desc_content, Sharebadge_title,
            sharebadge_name, sharebadge_des;
    ImageView share_bg, sharebadge_image;
    /**
     * One fixed file, set in onCreate in the app's own Pictures folder (no storage permission
     * needed), is shared by both share flows, and each save overwrites it. It must lie under a
     * path the FileProvider named by file_provider_authority exposes.
     */
    File file;

    String share_quotes, share_author;
    /**
     * Each map holds ChallengeName, Image and RemainingText. It is appended to in onCreate without
     * clearing first and is then passed to ChallengeAdapter.
     */
    ArrayList<HashMap<String, String>> challeneg_list = new ArrayList<HashMap<String, String>>();

    /**
     * Each map holds BadgeName, Image, Message and Title. It is cleared before refilling, and
     * BadgeAdapter reads it by page position, so it must not change while the pager shows it.
     */
    ArrayList<HashMap<String, String>> badge_list = new ArrayList<HashMap<String, String>>();

    /**
     * Each map holds SecretMessage, SenderUserId, ProfileImage, SenderName and SecretDate, with
     * the date already reformatted for display.
     */
    ArrayList<HashMap<String, String>> suprise_list = new ArrayList<HashMap<String, String>>();

    /**
     * Used by BadgeAdapter.instantiateItem to inflate each page. It is set in onCreate before any
     * adapter is attached.
     */
    LayoutInflater mLayoutInflater;
    RelativeLayout newshare_c;
    LinearLayout quotes_c;

    ViewPager challenge_viewpager, suprise_viewpager, badge_viewpager;
    CirclePageIndicator challenge_indicator, suprise_indicator,
            badge_indicator;
    /**
     * Minutes text from the server Duration field, with a blank value replaced by "1". The screen
     * share reads it to choose singular or plural wording, and it stays null when neither JSON
     * branch sets it.
     */
    String durationInResp;
    /**
     * Picasso holds a Target only weakly, so this strong reference keeps the anonymous Target
     * alive until its callback runs.
     */
    Target backgroundTarget;
    ImageView conformation_bg;

    /**
     * Raw JSON from the "response" extra. A null or empty value selects the fallback branch in
     * onCreate.
     */
    String response = null;
    /**
     * Request code passed when either bitmap-saving method has to ask for storage permission.
     */
    static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3001;

    /**
     * Same teardown as the close button, with FLAG_ACTIVITY_CLEAR_TOP added as well.
     */
    @Override
    public void onBackPressed() {
        // Session values are reset before leaving so that the next session starts empty.
        UtilsKt.resetSessionValues();
        beginSessionPref.edit().clear().apply();
        Intent intent = new Intent(this, MainActivity.class);
        // Together with FLAG_ACTIVITY_NEW_TASK, this finishes every activity in the task, so
        // MainActivity becomes the only one left and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All of setup runs inside one try. An uncaught failure is only printed, and the screen
        // stays partly filled with layout defaults.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.confirmation);
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_summary.png");

            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE);

            // The extra's presence decides which of the two large branches below fills the screen.
            response = getIntent().getStringExtra("response");
            L.m("res", "---------- In Conformation Screen" + response);

            TextView session_mins = (TextView) findViewById(R.id.session_mins);

            TextView heart_rate_values = (TextView) findViewById(R.id.heart_rate_values);
            TextView emoji_values = (TextView) findViewById(R.id.emoji_values);
            TextView session_duration = (TextView) findViewById(R.id.session_duration);
            conformation_bg = (ImageView) findViewById(R.id.conformation_bg);
            TextView sesion_header_txt = (TextView) findViewById(R.id.tv_header_txt);

            tv_header_content = (TextView) findViewById(R.id.tv_header_content);
            tv_desc_content = (TextView) findViewById(R.id.tv_desc_content);
            share_bg = (ImageView) findViewById(R.id.share_bg);

            // robotoMedium is used for highlighted spans in achievements and robotoLight for their
            // body text.
            robotoMedium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
            robotoLight = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

            sharebadge_image = (ImageView) findViewById(R.id.badge_image);
            mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            newshare_c = (RelativeLayout) findViewById(R.id.newshare_c);
            challenge_viewpager = (ViewPager) findViewById(R.id.challenge_viewpager);
            challenge_indicator = (CirclePageIndicator) findViewById(R.id.challenge_indicator);

            suprise_viewpager = (ViewPager) findViewById(R.id.suprise_viewpager);
            suprise_indicator = (CirclePageIndicator) findViewById(R.id.suprise_indicator);

            badge_viewpager = (ViewPager) findViewById(R.id.badge_viewpager);
            badge_indicator = (CirclePageIndicator) findViewById(R.id.badge_indicator);

            quotes_c = (LinearLayout) findViewById(R.id.quotes_c);
            newshare_c = (RelativeLayout) findViewById(R.id.newshare_c);
            Sharebadge_title = (TextView) findViewById(R.id.badge_title);
            sharebadge_name = (TextView) findViewById(R.id.badge_name);
            sharebadge_des = (TextView) findViewById(R.id.badge_des);
            sharebadge_image = (ImageView) findViewById(R.id.badge_image);

            // Close performs the same reset as onBackPressed before starting MainActivity in a
            // fresh task.
            findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilsKt.resetSessionValues();
                    beginSessionPref.edit().clear().apply();
                    Intent intent = new Intent(Confirmation.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            });

            L.m("res", "Heart Rate Start");
            // Builds "start / end BPM", with a dash for each value that is missing. For example,
            // start "72" with an empty end gives "72 / - BPM".
            StringBuilder heartRate = new StringBuilder();
            if (UtilsKt.getPrefs().getHearRateStartValue().isEmpty())
                heartRate.append("- / ");
            else heartRate.append(UtilsKt.getPrefs().getHearRateStartValue() + " / ");


            if (UtilsKt.getPrefs().getHearRateEndValue().isEmpty())
                heartRate.append("-");
            else
                heartRate.append(UtilsKt.getPrefs().getHearRateEndValue());


            heart_rate_values.setText(heartRate.toString() + " BPM");

            L.m("res", "Emoji Start");

            // Same start / end pattern for mood, without a unit. Both empty gives "- / -".
            StringBuilder emojies = new StringBuilder();
            if (UtilsKt.getPrefs().getEmojiStartMood().isEmpty())
                emojies.append("- / ");
            else emojies.append(UtilsKt.getPrefs().getEmojiStartMood() +" / ");
            if (UtilsKt.getPrefs().getEmojiEndMood().isEmpty())
                emojies.append("-");
            else emojies.append(UtilsKt.getPrefs().getEmojiEndMood());

            emoji_values.setText(emojies.toString());

            L.m("res", "Session Start");

            // The server branch runs only for a non-empty response string. Otherwise the fallback
            // branch uses shareTimeLine or local counters.
            if (response != null && !response.isEmpty()) {
                try {
                    L.m("play", "Start Time " + UtilsKt.getPrefs().getSessionStartTime());
                    L.m("play", "End Time " + UtilsKt.getPrefs().getSessionEndTime());
                    // The useful payload sits under the "response" key. If that key is missing,
                    // optJSONObject returns null and the next call on it throws, which the catch
                    // at the bottom of this branch handles.
                    JSONObject resObj = new JSONObject(response);
                    if (resObj != null)
                        resObj = resObj.optJSONObject("response");

                    L.m("res", "Response from Confirmation " + resObj);

                    // The start time comes from the server when StartDateTime is present, and from
                    // prefs otherwise. The end time always comes from prefs.
                    try {

                        if (resObj.optString("StartDateTime") !=null && !resObj.optString("StartDateTime").isEmpty()) {
                            String startdate = resObj.getString("StartDateTime");
                            // Split on the space and take index 1, the time part. For example,
                            // "<date> 07:05:00" gives "07:05:00". A value without a space throws
                            // outside the inner catch, which ends the whole branch.
                            String starttimes[] = startdate.split(" ");
                            L.print(":// endtime of session "+UtilsKt.getPrefs().getSessionEndTime());
                            String endtimes[] = UtilsKt.getPrefs().getSessionEndTime().split(" ");

                            getFormatedTimeOne(starttimes[1], endtimes[1], session_duration);
                        } else {
                            String starttimes[] = UtilsKt.getPrefs().getSessionStartTime().split(" ");
                            String endtimes[] = UtilsKt.getPrefs().getSessionEndTime().split(" ");
                            L.print(":// endtime "+UtilsKt.getPrefs().getSessionEndTime());
                            getFormatedTimeOne(starttimes[1], endtimes[1], session_duration);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // getString throws when Duration is absent, skipping the rest of the branch. A
                    // blank value becomes "1", so the screen shows "1 mins" rather than " mins".
                    durationInResp = resObj.getString("Duration");
                    L.print(":// duration of session "+durationInResp);
                    if(durationInResp!=null && durationInResp.trim().length()==0){
                        durationInResp = "1";
                    }
                    L.print(":// duration of session 1 "+durationInResp);
                    try {
                        L.print(":// durationInResp value " + durationInResp);
                        session_mins.setText(durationInResp + " mins");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        L.print(":// response object value " + resObj.toString());
                        // optString never returns null, so the null check below always passes. A
                        // failed or empty load is swallowed by the catch around the Picasso call.
                        String ConfirmBackgroundImage = resObj.optString("ConfirmBackgroundImage");
                        // getString throws when IntuitionTitle or IntuitionMsg is missing. That
                        // jumps to the catch at the end and leaves the quote, badges and all later
                        // sections unset.
                        String IntuitionTitle = resObj.getString("IntuitionTitle");
                        String IntuitionMsg = resObj.getString("IntuitionMsg");
                        tv_header_content.setText(IntuitionTitle);
                        tv_desc_content.setText(IntuitionMsg);
                        L.m("res", ":// ConfirmBackgroundImage value " + ConfirmBackgroundImage);
                        if (ConfirmBackgroundImage != null) {
                            // On success, the same bitmap fills the share backdrop and the quote
                            // backdrop, and a blurred copy from BlurImage fills the screen
                            // background. A failure is only logged, so the layout defaults stay.
                            Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    L.m("play", "Bitmap " + bitmap.getByteCount());
                                    share_bg.setImageBitmap(bitmap);

                                    ImageView quotes_bg = (ImageView) findViewById(R.id.quotes_bg);
                                    quotes_bg.setImageBitmap(bitmap);
                                    conformation_bg.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50));
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                    L.m("play", "onBitmapFailed " + e.getMessage());
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                    L.m("play", "onPrepareLoad ");

                                }
                            };

                            try {
                                backgroundTarget = target;
                                // The load is asynchronous, so the Target callbacks can run after
                                // onCreate has returned.
                                Picasso.get().load(ConfirmBackgroundImage).into(target);
                            } catch (Exception e) {

                            }
                        }

                        // A missing Quotes key gives an empty quote. The view is limited to six
                        // lines, centred, in the Bodoni italic asset.
                        String quotes = resObj.optString("Quotes");
                        AutoResizeTextView wisdom_quotes = (AutoResizeTextView) findViewById(R.id.wisdom_quotes);

                        wisdom_quotes.setText(quotes);
                        wisdom_quotes.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BodoniItalic.ttf"));
                        wisdom_quotes.setMaxLines(6);
                        wisdom_quotes.setGravity(Gravity.CENTER);
                        wisdom_quotes.invalidate();

                        TextView wisdom_author = (TextView) findViewById(R.id.wisdom_author);
                        // The author line falls back to Category only when the AuthorName key is
                        // absent. A present but empty AuthorName is shown as empty.
                        if (resObj.has("AuthorName"))
                            wisdom_author.setText(resObj.optString("AuthorName"));
                        else wisdom_author.setText(resObj.optString("Category"));

                        RelativeLayout badge_c = (RelativeLayout) findViewById(R.id.badge_c);

                        // A null or empty array hides the badge box. Otherwise the list is rebuilt
                        // and the adapter attached, and a single badge hides the dot indicator but
                        // still binds it.
                        JSONArray UnLock = resObj.optJSONArray("UnlockBadges");
                        L.m("res", "UnLock " + UnLock);

                        if (UnLock != null) {
                            if (UnLock.length() == 0) {
                                badge_c.setVisibility(View.GONE);
                            } else {
                                badge_list.clear();
                                badge_c.setVisibility(View.VISIBLE);
                                for (int i = 0; i < UnLock.length(); i++) {

                                    HashMap<String, String> map = new HashMap<String, String>();
                                    // getString throws on any missing key, which aborts this and
                                    // every later section through the outer catch.
                                    map.put("BadgeName", UnLock.getJSONObject(i).getString("BadgeName"));
                                    map.put("Image", UnLock.getJSONObject(i).getString("Image"));
                                    map.put("Message", UnLock.getJSONObject(i).getString("Message"));
                                    map.put("Title", UnLock.getJSONObject(i).getString("Title"));

                                    badge_list.add(map);

                                }
                                if (badge_list.size() != 0) {
                                    BadgeAdapter mBadgeAdapter = new BadgeAdapter();
                                    badge_viewpager.setAdapter(mBadgeAdapter);
                                    if (badge_list.size() == 1)
                                        badge_indicator.setVisibility(View.INVISIBLE);
                                    badge_indicator.setViewPager(badge_viewpager);
                                }
                            }
                        } else
                            badge_c.setVisibility(View.GONE);

                        RelativeLayout challenge_c = (RelativeLayout) findViewById(R.id.challenge_c);

                        // Same pattern as badges, except that the list is not cleared before
                        // appending.
                        JSONArray Challenges = resObj.optJSONArray("Challenges");
                        L.m("res", "Challenges " + Challenges);

                        if (Challenges != null) {
                            if (Challenges.length() == 0) {
                                challenge_c.setVisibility(View.GONE);
                            } else {
                                challenge_c.setVisibility(View.VISIBLE);
                                for (int i = 0; i < Challenges.length(); i++) {

                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("ChallengeName", Challenges.getJSONObject(i).getString("ChallengeName"));
                                    map.put("Image", Challenges.getJSONObject(i).getString("Image"));
                                    map.put("RemainingText", Challenges.getJSONObject(i).getString("RemainingText"));
                                    challeneg_list.add(map);
                                }
                                L.m("res", "ChallengeList " + challeneg_list);
                                if (challeneg_list.size() != 0) {
                                    // With one challenge, the indicator is made invisible, yet it
                                    // stays bound so the pager keeps working.
                                    if (challeneg_list.size() == 1)
                                        challenge_indicator.setVisibility(View.INVISIBLE);
                                    challenge_viewpager.setAdapter(new ChallengeAdapter(challeneg_list));
                                    challenge_indicator.setViewPager(challenge_viewpager);
                                }
                            }
                        } else
                            challenge_c.setVisibility(View.GONE);

                        RelativeLayout suprise_c = (RelativeLayout) findViewById(R.id.suprise_c);

                        // Secrets are parsed into suprise_list, but the section stays hidden
                        // whatever the array holds. The visibility is set to GONE in both
                        // branches.
                        JSONArray UnlockSecrets = resObj.optJSONArray("UnlockSecrets");
                        L.m("res", "UnlockSecrets " + UnlockSecrets);

                        if (UnlockSecrets != null) {
                            if (UnlockSecrets.length() == 0) {
                                suprise_c.setVisibility(View.GONE);
                            } else {
                                suprise_c.setVisibility(View.GONE);
                                SimpleDateFormat mdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat mdf2 = new SimpleDateFormat("MMM dd, hh:mm a");

                                for (int i = 0; i < UnlockSecrets.length(); i++) {

                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("SecretMessage", UnlockSecrets.getJSONObject(i).getString("SecretMessage"));
                                    map.put("SenderUserId", UnlockSecrets.getJSONObject(i).getString("SenderUserId"));
                                    map.put("ProfileImage", UnlockSecrets.getJSONObject(i).getString("ProfileImage"));
                                    map.put("SenderName", UnlockSecrets.getJSONObject(i).getString("SenderName"));
                                    // Each SecretDate is reformatted through UtilsKt.dateFormat
                                    // from "yyyy-MM-dd HH:mm:ss" to "MMM dd, hh:mm a", with the
                                    // MST time zone passed in.
                                    String dateTime = UtilsKt.dateFormat(UnlockSecrets.getJSONObject(i).getString("SecretDate"), "yyyy-MM-dd HH:mm:ss", "MMM dd, hh:mm a", TimeZone.getTimeZone("MST"));
                                    map.put("SecretDate", dateTime);
                                    suprise_list.add(map);

                                }
                                if (suprise_list.size() != 0) {
                                    L.m("sup", "suprise " + suprise_list);
                                    if (suprise_list.size() == 1)
                                        suprise_indicator.setVisibility(View.INVISIBLE);
                                    suprise_indicator.setViewPager(suprise_viewpager);
                                }
                            }
                        } else
                            suprise_c.setVisibility(View.GONE);


                        L.m("res", "Start achivements");

                        LinearLayout achivements = (LinearLayout) findViewById(R.id.achivements_des);

                        // getString throws if the key is missing, skipping every later section,
                        // and it never returns null. An empty value hides the line. For example,
                        // "45" shows "45 mins this week".
                        String WeekSattvaMinutes = resObj.getString("WeekSattvaMinutes");

                        TextView summary_weekmins = (TextView) findViewById(R.id.summary_week_mins);

                        L.m("res", "1");

                        if (WeekSattvaMinutes == null) {
                            summary_weekmins.setVisibility(View.GONE);
                        } else {
                            if (WeekSattvaMinutes.isEmpty()) {
                                summary_weekmins.setVisibility(View.GONE);
                            } else {
                                summary_weekmins.setVisibility(View.VISIBLE);
                                summary_weekmins.setText(resObj.getString("WeekSattvaMinutes") + " mins this week");
                            }
                        }
                        TextView summary_todaymins = (TextView) findViewById(R.id.summary_today_mins);

                        // optString returns an empty string for a missing key, so a missing
                        // TodaySattvaMinutes hides the line rather than throwing.
                        String TodaySattvaMinutes = resObj.optString("TodaySattvaMinutes");

                        if (TodaySattvaMinutes == null)
                            summary_todaymins.setVisibility(View.GONE);
                        else {
                            if (TodaySattvaMinutes.isEmpty())
                                summary_todaymins.setVisibility(View.GONE);
                            else {
                                summary_todaymins.setVisibility(View.VISIBLE);
                                summary_todaymins.setText(TodaySattvaMinutes + " mins today");
                            }
                        }


                        L.m("res", "2");
                        // Each achievement becomes a centred white 14sp line in Roboto Light, with
                        // each HighlightTxt phrase switched to Roboto Medium. An entry whose
                        // highlight array is empty is not added to the screen at all.
                        JSONArray aarray = resObj.optJSONArray("Achievements");

                        L.m("res", "aarray Achievements " + aarray);

                        if (aarray != null) {
                            L.m("con", "aarray Achievements Len " + aarray.length());
                            if (aarray.length() == 0) {
                                achivements.setVisibility(View.GONE);

                                // With no achievements, the whole achievements box is hidden only
                                // when both the today and the week minute strings are empty.
                                if (TodaySattvaMinutes.isEmpty() && WeekSattvaMinutes.isEmpty())
                                    findViewById(R.id.achivements_c).setVisibility(View.GONE);
                            } else {
                                achivements.setVisibility(View.VISIBLE);

                                for (int i = 0; i < aarray.length(); i++) {
                                    TextView achivements_txt = new TextView(this);
                                    achivements_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    achivements_txt.setTextColor(Color.WHITE);
                                    achivements_txt.setTypeface(robotoLight);
                                    achivements_txt.setGravity(Gravity.CENTER_HORIZONTAL);
                                    String message = aarray.getJSONObject(i).getString("Message");
                                    SpannableString ss1 = new SpannableString(message);
                                    JSONArray Highlights = aarray.getJSONObject(i).getJSONArray("HighlightTxt");
                                    if (Highlights.length() != 0) {
                                        for (int j = 0; j < Highlights.length(); j++) {
                                            // The span covers the first match of the phrase. For
                                            // "You sat 3 days in a row" with "3 days", start is 8
                                            // and end is 14. A phrase that is not found gives
                                            // start -1, so setSpan throws and the outer catch ends
                                            // the branch.
                                            int start = message.indexOf(Highlights.getString(j));
                                            int end = start + Highlights.getString(j).length();
                                            ss1.setSpan(new CustomTypefaceSpan("", robotoMedium), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        }
                                        achivements_txt.setText(ss1);
                                        LinearLayout.LayoutParams mLPx = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // LayoutParams margins are in pixels, so the gap varies
                                        // with screen density.
                                        mLPx.setMargins(10, 10, 10, 10);
                                        achivements.addView(achivements_txt, mLPx);
                                    }
                                }
                            }
                        } else {
                            achivements.setVisibility(View.GONE);
                            // Array absent: the list is hidden, and the box is hidden when both
                            // minute strings are null or both are empty.
                            if (TodaySattvaMinutes == null && WeekSattvaMinutes == null)
                                findViewById(R.id.achivements_c).setVisibility(View.GONE);
                            else {
                                if (TodaySattvaMinutes.isEmpty() && WeekSattvaMinutes.isEmpty())
                                    findViewById(R.id.achivements_c).setVisibility(View.GONE);
                            }
                        }

                        L.m("res", "mediate content start");
                        LinearLayout MeditateWithImage = (LinearLayout) findViewById(R.id.meditate_holder);

                        // An absent array hides the holder. One entry fills only the first circle,
                        // two or more fill the first two, and zero entries hide the holder.
                        JSONArray MeditateWithImageArray = resObj.optJSONArray("MeditateWithImage");

                        L.m("res", "MeditateWithImageArray " + MeditateWithImageArray);

                        if (MeditateWithImageArray != null) {
                            MeditateWithImage.setVisibility(View.VISIBLE);

                            TextView meditate_content = (TextView) findViewById(R.id.meditate_content);

                            meditate_content.setText(resObj.optString("MeditateWithTxt"));
                            L.m("res", "mediate content " + resObj.optString("MeditateWithTxt"));

                            CircularImageView image_1 = (CircularImageView) findViewById(R.id.meditate_image_1);
                            CircularImageView image_2 = (CircularImageView) findViewById(R.id.meditate_image_2);
                            if (MeditateWithImageArray.length() == 1) {
                                try {
                                    // Only the single-image case is wrapped. In the two-image
                                    // case, a missing Image key goes to the outer catch.
                                    UtilsKt.load(image_1, MeditateWithImageArray.getJSONObject(0).getString("Image"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (MeditateWithImageArray.length() > 1) {

                                UtilsKt.load(image_1, MeditateWithImageArray.getJSONObject(0).getString("Image"));

                                UtilsKt.load(image_2, MeditateWithImageArray.getJSONObject(1).getString("Image"));

                            } else {
                                MeditateWithImage.setVisibility(View.GONE);
                            }

                        } else {
                            MeditateWithImage.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        L.m("res", "error at MeditateWithImageArray con " + e.getMessage());
                    }
                } catch (Exception jServerE) {
                    L.m("res", "error at MeditateWithImageArray con " + jServerE.getMessage());
                }

            } else {
                // Fallback branch: the quote box is hidden, and the quote text goes to the views
                // below instead.
                quotes_c.setVisibility(View.GONE);
                try {
                    L.m("res", "getIntent().getStringExtra(Constants.shareTimeLine) " + getIntent().getStringExtra("shareTimeLine"));
                    // In the shareTimeLine payload, both the start and the end time come from the
                    // payload's own StartDateTime and EndDateTime.
                    if (getIntent().getStringExtra("shareTimeLine") != null) {
                        JSONObject objresp = new JSONObject(getIntent().getStringExtra("shareTimeLine"));
                        objresp = objresp.optJSONObject("response");
                        if (objresp.optString("StartDateTime") != null && !objresp.optString("StartDateTime").isEmpty()) {
                            String starttimes[] = objresp.getString("StartDateTime").split(" ");
                            String endtimes[] = objresp.getString("EndDateTime").split(" ");
                            getFormatedTimeOne(starttimes[1], endtimes[1], session_duration);
                        }

                        // Duration, Quotes and AuthorName are read with getString, so a missing
                        // key throws JSONException. The catch below then leaves the rest of the
                        // fallback unset.
                        durationInResp = objresp.getString("Duration");
                        session_mins.setText(durationInResp + " mins");
                        String quotes = objresp.getString("Quotes");
                        SpannableString spanString = new SpannableString(quotes);

                        // A white span covers the whole quote. The same spanned text goes to both
                        // the quote view and the header.
                        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, quotes.length(), 0);
                        AutoResizeTextView wisdom_quotes = (AutoResizeTextView) findViewById(R.id.wisdom_quotes);
                        L.m("con", " spanString " + spanString);
                        wisdom_quotes.setText(spanString);
                        sesion_header_txt.setText(spanString);
                        // This payload uses QuotesBackgroundImage, where the server branch uses
                        // ConfirmBackgroundImage. The Target does the same three image updates.
                        String ConfirmBackgroundImage = objresp.optString("QuotesBackgroundImage");
                        L.m("play", "ConfirmBackgroundImage " + ConfirmBackgroundImage);
                        if (ConfirmBackgroundImage != null) {
                            Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    L.m("play", "Bitmap " + bitmap.getByteCount());
                                    share_bg.setImageBitmap(bitmap);

                                    ImageView quotes_bg = (ImageView) findViewById(R.id.quotes_bg);
                                    quotes_bg.setImageBitmap(bitmap);
                                    conformation_bg.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50));
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                    L.m("play", "onBitmapFailed " + e.getMessage());
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                    L.m("play", "onPrepareLoad ");

                                }
                            };

                            try {
                                backgroundTarget = target;
                                Picasso.get().load(ConfirmBackgroundImage).into(target);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        share_quotes = objresp.getString("Quotes");
                        share_author = objresp.getString("AuthorName");
                        L.m("res", "Share qutoes from below " + share_quotes);
                    } else {
                        // Offline path that uses the locally counted seconds. A value of 0 or less
                        // leaves session_mins at its layout default.
                        int diff = UtilsKt.getPrefs().getTotalSecondsPlayed();
                        L.m("play", "No Connection ---- " + diff);
                        if (diff > 0) {
                            // Despite the variable name, this holds whole minutes. For example,
                            // 150 s becomes 150000 ms, which is 2 minutes.
                            long hours = TimeUnit.MILLISECONDS.toMinutes(diff * 1000);
                            L.m("play", "No Connection ---- " + diff + " : " + hours);
                            if (hours > 0) {
                                // Rounds to the nearest minute from the leftover seconds. For 150
                                // s, 150 % 60 = 30, which is 30 or more, so the result is 3 mins.
                                // Under one minute, for example 45 s, the seconds are shown
                                // instead.
                                diff = diff % 60 >= 30 ? (int) hours + 1 : (int) hours;
                                session_mins.setText(diff + " mins");
                            } else {
                                session_mins.setText(diff + " secs");
                            }
                        }

                        // Kept in its own try so that a bad stored time does not stop the default
                        // quote from showing.
                        try {
                            String starttimes[] = UtilsKt.getPrefs().getSessionStartTime().split(" ");
                            String endtimes[] = UtilsKt.getPrefs().getSessionEndTime().split(" ");
                            getFormatedTimeOne(starttimes[1], endtimes[1], session_duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String quotes = getResources().getString(R.string.str_default_share);

                        SpannableString spanString = new SpannableString(quotes);

                        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, quotes.length(), 0);
                        AutoResizeTextView wisdom_quotes = (AutoResizeTextView) findViewById(R.id.wisdom_quotes);
                        L.m("con", " spanString " + spanString);
                        wisdom_quotes.setText(spanString);
                        sesion_header_txt.setText(spanString);


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // In the fallback, every server-only section is hidden, whichever sub-path ran.
                findViewById(R.id.suprise_c).setVisibility(View.GONE);
                LinearLayout meditate_c = (LinearLayout) findViewById(R.id.meditate_holder);
                meditate_c.setVisibility(View.GONE);
                findViewById(R.id.challenge_c).setVisibility(View.GONE);
                findViewById(R.id.achivements_c).setVisibility(View.GONE);
                findViewById(R.id.badge_c).setVisibility(View.GONE);
            }

            // Screen share: offline shows a toast only. Online, the root view is rendered into the
            // shared PNG, a share is reported through UtilsKt.addShare, and the chooser is
            // started.
            findViewById(R.id.whole_myshare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UtilsKt.isNetworkAvailable(getApplicationContext())) {
                        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

                        // If this call only asked for permission, nothing new is written, so the
                        // chooser gets the file's earlier contents or a file that does not exist.
                        convertViewToBitmap(findViewById(R.id.conformation_parent));
                        if (UtilsKt.isNetworkAvailable(getApplicationContext())) {
                            UtilsKt.addShare(getApplicationContext(), UtilsKt.getPrefs().getUserToken(), "", "");
                        }

                        Uri imageUri = FileProvider.getUriForFile(
                                Confirmation.this,
                                getString(R.string.file_provider_authority),
                                file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.str_share_ijust));
                        // Rounding picks the wording. "1.4" rounds to 1 and uses the singular
                        // string, while "1.6" rounds to 2 and uses the plural. A null or empty
                        // duration skips the parse and uses the singular string.
                        if (durationInResp != null && !durationInResp.isEmpty() && Math.round(Float.parseFloat(String.valueOf(durationInResp))) > 1) {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "I meditated for " + durationInResp + " " + getResources().getString(R.string.str_Mins) + " using the @meditationapp app");
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "I meditated for " + durationInResp + " " + getResources().getString(R.string.str_Min) + " using the @meditationapp app");
                        }
                        shareIntent.setType("image/png");

                        // The content URI from FileProvider lets the receiving app read the file
                        // without storage permission.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        startActivity(Intent.createChooser(shareIntent, "Choose To Share..."));
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.noconnection), Toast.LENGTH_LONG).show();
                    }
                }
            });
            // The offline alert is shown after all setup, in both branches.
            if (!UtilsKt.isNetworkAvailable(getApplicationContext())) {
                showNoInternetConnectionAlert();
            }


        } catch (Resources.NotFoundException r) {
            r.printStackTrace();
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        } catch (Exception gene) {
            gene.printStackTrace();
        }
    }

    /**
     * The file is saved from API 33, where write permission is never granted, or when it is
     * already held. Otherwise read and write are requested and nothing is saved on this call.
     * The rationale toast appears only when the system asks for an explanation, and the request
     * is made either way.
     */
    protected void convertViewToBitmap(View myView) {
        // getDrawingCache renders the view's current layout and can return null, which
        // saveInToSdcard treats as nothing to save.
        myView.setDrawingCacheEnabled(true);

        Bitmap bitmap = myView.getDrawingCache();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            saveInToSdcard(bitmap);
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast
                        .makeText(
                                getApplicationContext(),
                                "Your Permission is needed to get access the External Storage",
                                Toast.LENGTH_SHORT).show();
            }

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_STORAGE);

        }
    }

    /**
     * Takes "HH:mm:ss" strings and writes "start - end". Portuguese locale or a 24-hour device
     * setting shows the first five characters, for example "07:05 - 08:10". A string shorter than
     * five characters throws past this catch to the caller.
     */
    private void getFormatedTimeOne(String fromtime, String totime, TextView Text) {

        try {
            if (Locale.getDefault().getLanguage().equals("pt")) {
                Text.setText(fromtime.substring(0, 5) + " - " + totime.substring(0, 5));
            } else {

                if (DateFormat.is24HourFormat(getApplicationContext())) {
                    Text.setText(fromtime.substring(0, 5) + " - " + totime.substring(0, 5));
                } else {
                    // 12-hour path: the start is converted inline and the end through endTime,
                    // using the same rules.
                    String totime_12 = endTime(totime);
                    String[] endTimeSplit = fromtime.trim().split(":");
                    int hours = Integer.parseInt(endTimeSplit[0]);
                    int mins = Integer.parseInt(endTimeSplit[1]);
                    String min;
                    // parseInt drops a leading zero, so it is added back. "05" becomes 5, which
                    // becomes "05".
                    if (mins < 10)
                        min = "0" + String.valueOf(mins);
                    else
                        min = String.valueOf(mins);

                    // Hours over 12 subtract 12, hour 12 is PM, and hour 0 becomes 12 AM. For
                    // example, "13:05:00" gives "1:05 PM" and "00:30:00" gives "12:30 AM".
                    if (hours > 12) {
                        Text.setText(String.valueOf(hours - 12) + ":" + min + " PM" + " - " + totime_12);
                    } else if (hours == 12)
                        Text.setText("12:" + min + " PM" + " - " + totime_12);
                    else if (hours < 12)
                        Text.setText(String.valueOf(hours == 0 ? 12 : hours) + ":" + min + " AM" + " - " + totime_12);

                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts one "HH:mm:ss" string to 12-hour text, for example "12:00:00" to "12:00 PM". A part
     * that is not a number throws NumberFormatException, which getFormatedTimeOne catches.
     */
    private String endTime(String time) {
        String result = "";
        String[] endTimeSplit = time.trim().split(":");
        int hours = Integer.parseInt(endTimeSplit[0]);
        int mins = Integer.parseInt(endTimeSplit[1]);
        String min;
        if (mins < 10)
            min = "0" + String.valueOf(mins);
        else
            min = String.valueOf(mins);
        String time1 = null;

        // The three checks cover every hour value, so time1 is never null when returned.
        if (hours > 12) {
            time1 = String.valueOf(hours - 12) + ":" + min + " PM";
        }
        if (hours == 12)
            time1 = "12:" + min + " PM";
        if (hours < 12)
            time1 = String.valueOf(hours == 0 ? 12 : hours) + ":" + min + " AM";
        result = time1;
        return result;
    }

    /**
     * Badge share through the fixed file: renders newshare_c, reports a share when online and
     * sends the file with the localized share text. It uses the same overwrite and permission
     * behaviour as the screen share.
     */
    public void setShareIntentBadge() {
        convertBadgeToBitmap(newshare_c);
        if (UtilsKt.isNetworkAvailable(getApplicationContext())) {
            UtilsKt.addShare(getApplicationContext(), UtilsKt.getPrefs().getUserToken(), "", "");
        }

        Uri imageUri = FileProvider.getUriForFile(
                this,
                getString(R.string.file_provider_authority),
                file);

        L.m("res", "file content " + file.length());

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.str_share_ijust));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetext) + "http://www.meditation-app.example/app-download");

        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "Choose To Share..."));
    }

    /**
     * One page per badge_list entry. Each page fills the visible card and its second, s-prefixed
     * copy with the same data, and its share button captures share_parent.
     */
    public class BadgeAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return badge_list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added and returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The page is inflated without attaching and added once below. The pager needs the
            // returned object to be that same view, as isViewFromObject checks.
            View itemView = mLayoutInflater.inflate(R.layout.con_badge_box, container, false);
            try {

                TextView badge_des = (TextView) itemView.findViewById(R.id.badge_des);
                TextView badge_name = (TextView) itemView.findViewById(R.id.badge_name);
                TextView badge_title = (TextView) itemView.findViewById(R.id.badge_title);

                ImageView badge_image = (ImageView) itemView.findViewById(R.id.badge_image);

                FrameLayout badge_share = (FrameLayout) itemView.findViewById(R.id.badge_share);

                badge_title.setText(badge_list.get(position).get("Title"));
                badge_des.setText(badge_list.get(position).get("Message"));
                badge_name.setText(badge_list.get(position).get("BadgeName"));

                // An image is loaded only for a non-empty URL. Otherwise the layout's default
                // image stays.
                if (badge_list.get(position).get("Image") != null && !badge_list.get(position).get("Image").isEmpty()) {
                    try {
                        Picasso.get().load(badge_list.get(position).get("Image")).into(badge_image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                TextView sbadge_des = (TextView) itemView.findViewById(R.id.sbadge_des);

                TextView sbadge_name = (TextView) itemView.findViewById(R.id.sbadge_name);
                TextView sbadge_title = (TextView) itemView.findViewById(R.id.sbadge_title);
                ImageView sbadge_image = (ImageView) itemView.findViewById(R.id.sbadge_image);

                sbadge_title.setText(badge_list.get(position).get("Title"));
                sbadge_des.setText(badge_list.get(position).get("Message"));
                sbadge_name.setText(badge_list.get(position).get("BadgeName"));

                if (badge_list.get(position).get("Image") != null && !badge_list.get(position).get("Image").isEmpty()) {
                    try {
                        Picasso.get().load(badge_list.get(position).get("Image")).into(sbadge_image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                RelativeLayout share_parent = (RelativeLayout) itemView.findViewById(R.id.share_parent);
                // Name and description are passed empty. The click captures the page's
                // share_parent, not the visible card.
                badge_share.setOnClickListener(new MyChallenegClick(share_parent, "", ""));
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error in BadgeAdapter adapeter " + e.getMessage());
            }
            // The view is added even if filling it failed, so the page count and the views stay in
            // step.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * A listener that runs the fixed-file badge share through setShareIntentBadge.
     */
    class ShareBadge implements View.OnClickListener {

        View Bt, Parent;
        int posi;

        public ShareBadge(int posi) {
            this.posi = posi;
        }

        @Override
        public void onClick(View view) {
            L.m("res", "Share Badge");
            setShareIntentBadge();

        }
    }

    /**
     * Same permission rule as convertViewToBitmap, applied to the badge share layout.
     */
    protected void convertBadgeToBitmap(View myView) {
        L.m("share", "Share convertBadgeToBitmap");
        myView.setDrawingCacheEnabled(true);

        Bitmap bitmap = myView.getDrawingCache();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            saveInToSdcard(bitmap);
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast
                        .makeText(
                                getApplicationContext(),
                                "Your Permission is needed to get access the External Storage",
                                Toast.LENGTH_SHORT).show();
            }

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Writes the bitmap as a PNG into the shared file, replacing any earlier contents. A null
     * bitmap writes nothing and leaves the old file in place.
     */
    private void saveInToSdcard(Bitmap bitmap) {
        if (bitmap == null) {
            L.m("con", "No bitmap return ");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The PNG format is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        L.m("share", "file created " + file.getAbsolutePath());
        // The old file is deleted and recreated so that the write starts from an empty file.
        if (file.exists()) {

            file.delete();
        }
        try {

            file.createNewFile();
            // try-with-resources closes the stream even when the write fails.
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(bytes.toByteArray());
            }
        } catch (Exception e) {
            L.m("con", "error " + e.getLocalizedMessage());
            e.printStackTrace();
        }

    }

    /**
     * Request code used by MyChallenegClick. It is the only code onRequestPermissionsResult reacts
     * to.
     */
    static final int REQUEST_PERRESULT = 12200;


    /**
     * Badge-card share through MediaStore. It requires both storage permissions on every API
     * level, unlike the fixed-file path, and otherwise asks for them together with CAMERA.
     */
    class MyChallenegClick implements View.OnClickListener {
        RelativeLayout Bt;
        int posi;
        RelativeLayout Parent;

        String name, des;

        public MyChallenegClick(RelativeLayout parent, String name, String des) {
            this.name = name;
            this.des = des;
            this.Parent = parent;
        }

        @Override
        public void onClick(View v) {

            L.m("share", "Share Badge");

            if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                // The fileName, name and des arguments reach store, which does not use them to
                // build the share.
                store(getScreenShot(Parent), "screen1.jpg", name, des);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        REQUEST_PERRESULT);
            }
        }
    }

    /**
     * When the first permission in the request, write storage, is granted, the user is asked to
     * tap again. The share itself is not retried here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_PERRESULT) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UtilsKt.print("loc", "Permission grated for camera ");

                Toast.makeText(this, "Please Try again", Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    public Bitmap getScreenShot(View view) {
        // The cache is copied with createBitmap before it is disabled, because disabling the
        // drawing cache discards its bitmap.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public void store(Bitmap bm, final String fileName, String name, String des) {
        if (bm != null) {
            // insertImage adds the bitmap to the shared image collection under the title
            // "DailyQuotes" and returns the new entry's URI as a string. That URI is what gets
            // shared.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "DailyQuotes", null);
            Uri uri = Uri.parse(path);

            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.str_share_ijust));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetext) + "http://www.meditation-app.example/app-download");
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } else {
            Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }

}
