/*
 * Binds a list of timeline entries, each a map of string values, to list rows. Each row shows an
 * avatar, a styled sentence with an optional highlight, a media card for meditation, playlist or
 * mantra entries, and a time label. getView reuses inflated rows through a ViewHolder stored as
 * the view's tag, so a view hidden for one entry has to be shown again by the branch that needs
 * it. everyoneList is read by getView and changed by DeleteTimeline. DeleteTimeline posts a delete
 * request off the main thread and, on success, removes the row and notifies a StatsActivity host.
 * convertion_date is a static formatter that builds each row's time label.
 */
package com.calrotia.prajnayoga.stats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.StatsActivity;
import com.calrotia.prajnayoga.utility.CircularImageView;
import com.calrotia.prajnayoga.utility.CustomTypefaceSpan;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.PostHelper;
import com.calrotia.prajnayoga.utility.ProgressHUD;
import com.calrotia.prajnayoga.utility.UtilsKt;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFeedAdapter extends BaseAdapter {


    /**
     * Host activity, used for the layout inflater, assets, package manager, starting activities
     * and showing the progress HUD.
     */
    FragmentActivity mActivity;
    /**
     * Row data, with values keyed by names such as FriendName, SentencedText, SentenceType,
     * StartDateTime and Id. This is the same list object the caller passed in, so a removal by
     * DeleteTimeline also changes the caller's list.
     */
    ArrayList<HashMap<String, String>> everyoneList;
    LayoutInflater inflater;

    SharedPreferences.Editor networkEditor;
    Context mAppContext;
    ProgressDialog pd;
    String responseFeed;
    /**
     * Replaced with a new list each time getView binds a row whose Badges array is non-empty, so
     * it holds only the badges of the most recently bound such row.
     */
    ArrayList<HashMap<String, String>> badgesList = new ArrayList<>();
    ArrayList<HashMap<String, String>> replyDetialsList = new ArrayList<>();
    private long mLastClickTime = 0L;
    static int INTENT_EVERYONE_REPLY = 101;
    /**
     * First name read from preferences once in the constructor; its first character is the avatar
     * letter when a row has no profile image.
     */
    String yourName;
    /**
     * Both typefaces are created once in the constructor and shared by every span that getView
     * builds.
     */
    Typeface mediumTypeface, RobotoLight;


    /**
     * Turns a start and an optional end timestamp, both in yyyy-MM-dd HH:mm:ss form, into a label;
     * an empty end gives only the start, so 2021-03-05 18:30:00 becomes "Mar 05, 06:30 PM". The
     * end must be non-null because equals is called on it. If either string fails to parse, the
     * caught ParseException leaves the result as "". Month names and the AM/PM marker follow the
     * device's default locale, because no Locale is passed to SimpleDateFormat.
     */
    public static String convertion_date(String dateStartFeeds, String dateEndFeeds) {
        String output = "";
        SimpleDateFormat formatterOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatterIN_Date = new SimpleDateFormat("yyyy-MM-dd");
        Date dateStart;
        try {
            if (!dateEndFeeds.equals("")) {
                dateStart = formatterOut.parse(dateStartFeeds);
                Date dateEnd = formatterOut.parse(dateEndFeeds);
                String date_start = "", date_end = "";
                date_start = formatterIN_Date.format(dateStart);
                date_end = formatterIN_Date.format(dateEnd);
                // The full calendar date is compared, so the short "to hh:mm aa" form is used only
                // when start and end fall on the same day.
                if (date_start.equals(date_end)) {
                    // Same-day example: start 2021-03-05 18:30:00 and end 2021-03-05 19:15:00 give
                    // "Mar 05, 06:30 PM to 07:15 PM".
                    Date date = formatterOut.parse(dateStartFeeds);
                    Date date1 = formatterOut.parse(dateEndFeeds);
                    final SimpleDateFormat format = new SimpleDateFormat("MMM dd, hh:mm aa");
                    final SimpleDateFormat format1 = new SimpleDateFormat("hh:mm aa");
                    output = format.format(date) + " to " + format1.format(date1);
                } else {
                    // When the days differ, the date is repeated on the end side, so 2021-03-05
                    // 23:30:00 to 2021-03-06 00:15:00 gives "Mar 05, 11:30 PM to Mar 06, 12:15
                    // AM".
                    Date date = formatterOut.parse(dateStartFeeds);
                    Date date1 = formatterOut.parse(dateEndFeeds);
                    final SimpleDateFormat format = new SimpleDateFormat("MMM dd, hh:mm aa");
                    final SimpleDateFormat format1 = new SimpleDateFormat("MMM dd, hh:mm aa");
                    output = format.format(date) + " to " + format1.format(date1);

                }
            } else {
                dateStart = formatterOut.parse(dateStartFeeds);
                String date_start = "";
                date_start = formatterIN_Date.format(dateStart);
                final SimpleDateFormat format = new SimpleDateFormat("MMM dd, hh:mm aa");
                output = format.format(dateStart);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return output;
    }

    /**
     * Keeps the passed list by reference, takes the application context for string resources, and
     * reads the name and both fonts once, so getView does not repeat this work for every row.
     */
    public MeFeedAdapter(FragmentActivity mActivity, ArrayList<HashMap<String, String>> everyoneList

    ) {
        this.mActivity = mActivity;
        this.everyoneList = everyoneList;
        this.mAppContext = mActivity.getApplicationContext();
        inflater = this.mActivity.getLayoutInflater();
        yourName = UtilsKt.getPrefs().getUserFirstName();
        mediumTypeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/MS_500.ttf");
        RobotoLight = Typeface.createFromAsset(mActivity.getAssets(), "fonts/Roboto-Light.ttf");
    }

    public void setResponse(String response) {
        this.responseFeed = response;
    }

    @Override
    public int getCount() {
        return everyoneList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated and kept as the row's
     * tag, so a recycled row skips findViewById.
     */
    public class ViewHolder {
        LinearLayout feeds_holder;
        CircularImageView user_image;
        LinearLayout notes_holder_parent;
        LinearLayout comments_holder_parent;
        LinearLayout share_container_parent;

        TextView cheers_btn_text;
        TextView comment_btn_text;
        TextView feed_comment_text;
        TextView feed_comment_remaining_text;
        TextView user_profile_txt;

        LinearLayout feed_content_parent;
        TextView notes_text_view;
        TextView feed_username_with_detail;
        LinearLayout milestones_holder_parent;
        RelativeLayout milestones_parent;
        TextView time_date_text_view;
        TextView cheers_count;
        TextView comments_count;
        TextView divider;
        LinearLayout unlocked_badges_holder_parent;
        RelativeLayout unlocked_badges_parent;
        LinearLayout meditation_music_holder_parent;
        RelativeLayout music_image_name_parent;
        ImageView song_banner_img;
        LinearLayout song_name_duration_holder;
        TextView song_name_text_view;
        ImageView image_one, image_two, image_three, image_four;
        TextView song_duaration_text_view;
        TextView user_add_notes;
        TextView notes_txt;
        ImageView three_dots;
        RelativeLayout multiimages;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View vi = convertView;

        // A row is inflated and its views looked up only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused and its views are re-bound for the new
        // position below.
        if (convertView == null) {
            holder = new ViewHolder();
            vi = inflater.inflate(R.layout.everyone_recentfeeds, parent, false);

            holder.user_profile_txt = vi.findViewById(R.id.user_profile_txt);
            holder.user_image = vi.findViewById(R.id.user_image);
            holder.feeds_holder = vi.findViewById(R.id.feeds_holder);
            holder.cheers_btn_text = vi.findViewById(R.id.cheers_btn_text);
            holder.feed_username_with_detail = vi.findViewById(R.id.feed_username_with_detail);
            holder.meditation_music_holder_parent = vi.findViewById(R.id.meditation_music_holder_parent);
            holder.music_image_name_parent = vi.findViewById(R.id.music_image_name_parent);
            holder.song_banner_img = vi.findViewById(R.id.song_banner_img);

            holder.song_name_duration_holder = vi.findViewById(R.id.song_name_duration_holder);
            holder.song_name_text_view = vi.findViewById(R.id.song_name_text_view);
            holder.song_duaration_text_view = vi.findViewById(R.id.song_duaration_text_view);
            holder.cheers_count = vi.findViewById(R.id.cheers_count);
            holder.comments_count = vi.findViewById(R.id.comments_count);
            holder.unlocked_badges_holder_parent = vi.findViewById(R.id.unlocked_badges_holder_parent);
            holder.unlocked_badges_parent = vi.findViewById(R.id.unlocked_badges_parent);
            holder.time_date_text_view = vi.findViewById(R.id.time_date_text_view);
            // Nothing else in this adapter touches the cheer count, so it is hidden at inflation
            // and stays hidden when the row is recycled.
            holder.cheers_count.setVisibility(View.GONE);
            holder.divider = vi.findViewById(R.id.divider);
            holder.user_add_notes = vi.findViewById(R.id.add_notes_text);
            holder.notes_txt = vi.findViewById(R.id.notes_txt);
            holder.three_dots = vi.findViewById(R.id.three_dots);
            holder.comment_btn_text = vi.findViewById(R.id.comment_btn_text);
            holder.image_one = vi.findViewById(R.id.image_one);
            holder.image_three = vi.findViewById(R.id.image_three);
            holder.image_two = vi.findViewById(R.id.image_two);
            holder.image_four = vi.findViewById(R.id.image_four);
            holder.multiimages = vi.findViewById(R.id.multiimages);

            holder.user_add_notes.setVisibility(View.VISIBLE);

            vi.setTag(holder);

        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // A non-empty FriendProfileImage is loaded and the letter overlay cleared; otherwise a
        // placeholder drawable is shown with the first character of yourName. That branch needs
        // yourName to have at least one character, because substring(0, 1) throws on an empty
        // string.
        if (null != everyoneList.get(position).get("FriendProfileImage") && !everyoneList.get(position).get("FriendProfileImage").toString().equals("")) {

            holder.user_profile_txt.setText("");
            UtilsKt.load(holder.user_image, everyoneList.get(position).get("FriendProfileImage"));
        } else {
            holder.user_image.setImageResource(R.drawable.green_profile_round);
            holder.user_profile_txt.setText(yourName.substring(0, 1));
        }

        L.m("Notes", everyoneList.get(position).get("Notes"));


        // Badges holds a JSON array string. Each element needs BadgeName, Image, Text and
        // BadgeColorCode, and a missing BadgeType is stored as "". A malformed array or a missing
        // key is printed, and the section stays visible with the badges parsed up to that point.
        if (everyoneList.get(position).get("Badges") != null && !everyoneList.get(position).get("Badges").equals("")) {
            holder.unlocked_badges_holder_parent.setVisibility(View.VISIBLE);

            try {
                JSONArray badgeArray = new JSONArray(everyoneList.get(position).get("Badges"));
                if (badgeArray.length() > 0) {
                    badgesList = new ArrayList<HashMap<String, String>>();
                    HashMap<String, String> viewImageItem = new HashMap<String, String>();
                    for (int j = 0; j < badgeArray.length(); j++) {

                        viewImageItem.put("BadgeName", badgeArray.getJSONObject(j).getString("BadgeName"));
                        viewImageItem.put("Image", badgeArray.getJSONObject(j).getString("Image"));
                        viewImageItem.put("Text", badgeArray.getJSONObject(j).getString("Text"));
                        if (badgeArray.getJSONObject(j).has("BadgeType")) {
                            if (badgeArray.getJSONObject(j).getString("BadgeType").equals(""))
                                viewImageItem.put("BadgeType", "");
                            else
                                viewImageItem.put("BadgeType", badgeArray.getJSONObject(j).getString("BadgeType"));
                        } else {
                            viewImageItem.put("BadgeType", "");

                        }
                        viewImageItem.put("BadgeColorCode", badgeArray.getJSONObject(j).getString("BadgeColorCode"));
                        badgesList.add(viewImageItem);
                        // A fresh map follows each add, so every list entry is its own object;
                        // reusing one map would make all entries share the last badge's values.
                        viewImageItem = new HashMap<String, String>();

                    }
                } else {
                    // An empty array hides the section that was made visible just above.
                    holder.unlocked_badges_holder_parent.setVisibility(View.GONE);

                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        } else {
            holder.unlocked_badges_holder_parent.setVisibility(View.GONE);

        }


        // SentencedText must be non-null because trim() is called on it directly. A blank or
        // whitespace-only sentence falls to the plain-name branch. Otherwise the label is
        // FriendName, one space, then SentencedText.
        if (everyoneList.get(position).get("SentencedText").trim().length() != 0) {
            try {
                JSONArray sentencehighlight = null;
                if (everyoneList.get(position).get("Highlights") != null && !everyoneList.get(position).get("Highlights").equals("")) {
                    sentencehighlight = new JSONArray(everyoneList.get(position).get("Highlights"));

                }
                String primaryWithSecondary = everyoneList.get(position).get("FriendName") + " " + everyoneList.get(position).get("SentencedText");
                // Only a Highlights array with exactly one element adds the bold tail. A missing
                // or empty array, or one with several elements, gets the plain two-span styling.
                if (sentencehighlight != null && sentencehighlight.length() == 1) {

                    // The highlighted text is assumed to sit at the end of the sentence
                    int highlightMantraLenght = sentencehighlight.getJSONObject(0).getString("HighlightTxt").length();
                    int normSecondaryLenght = everyoneList.get(position).get("SentencedText").length();
                    // Example: a 4-character FriendName, a 20-character SentencedText and a
                    // 6-character highlight give 20 + 4 - 6 = 18. The +1 below then covers the
                    // joining space, so the bold span runs from index 19 to 25, which is the last
                    // 6 characters of the 25-character label.
                    int secondaryHighlightTxtStart = normSecondaryLenght + everyoneList.get(position).get("FriendName").length() - highlightMantraLenght;

                    L.m("hhh", "norm " + secondaryHighlightTxtStart);

                    SpannableStringBuilder builder = new SpannableStringBuilder(primaryWithSecondary);
                    // The name gets the medium font, and everything after the separating space
                    // gets the light font.
                    builder.setSpan(new CustomTypefaceSpan("", mediumTypeface), 0, everyoneList.get(position).get("FriendName").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", RobotoLight), everyoneList.get(position).get("FriendName").length() + 1, primaryWithSecondary.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The highlight span lies over the tail of the light span and is added after
                    // it.
                    builder.setSpan(new CustomTypefaceSpan("", mediumTypeface), secondaryHighlightTxtStart + 1, primaryWithSecondary.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.feed_username_with_detail.setText(builder);

                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(primaryWithSecondary);
                    builder.setSpan(new CustomTypefaceSpan("", mediumTypeface), 0, everyoneList.get(position).get("FriendName").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", RobotoLight), everyoneList.get(position).get("FriendName").length() + 1, primaryWithSecondary.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.feed_username_with_detail.setText(builder);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.feed_username_with_detail.setText(everyoneList.get(position).get("FriendName"));

            }
        } else {
            holder.feed_username_with_detail.setText(everyoneList.get(position).get("FriendName"));

        }

        // SentenceType selects the media card, and it must be non-null. Guided meditations and
        // playlists show an image and a duration, JAPA_FEED shows a mantra card without a
        // duration, and any other type hides the card.
        if (everyoneList.get(position).get("SentenceType").toString().equals("GUIDED_MEDITATION") || everyoneList.get(position).get("SentenceType").toString().equals("PLAYLISTS")) {
            holder.meditation_music_holder_parent.setVisibility(View.VISIBLE);
            holder.song_duaration_text_view.setVisibility(View.VISIBLE);
            try {

                // A non-empty MusicColorCode only turns on the rounded background, whose fill is
                // the fixed string passed here. A null MusicColorCode throws, is caught, and
                // leaves the row's earlier background in place.
                if (!everyoneList.get(position).get("MusicColorCode").equals(""))
                    holder.music_image_name_parent.setBackground(UtilsKt.setBackgroundRoundCorner("#1AFFFFFF", 6));

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                JSONArray playing = null;
                if (everyoneList.get(position).get("PlaylistDetails") != null && !everyoneList.get(position).get("PlaylistDetails").equals("")) {

                    playing = new JSONArray(everyoneList.get(position).get("PlaylistDetails"));
                }
                // When PlaylistDetails has at least one entry, only the first is shown. The length
                // of its MusicImage array decides between a single banner and a grid of up to four
                // tiles.
                if (playing != null && playing.length() > 0) {
                    JSONArray playlistimages = playing.getJSONObject(0).getJSONArray("MusicImage");
                    if (playlistimages.length() == 1) {
                        holder.multiimages.setVisibility(View.GONE);
                        holder.song_banner_img.setVisibility(View.VISIBLE);
                        // The banner is visible and the grid gone for one image; the grid branches
                        // below hide the banner with INVISIBLE rather than GONE.
                        UtilsKt.load(holder.song_banner_img,playlistimages.getString(0));
                    } else if (playlistimages.length() == 2) {
                        holder.multiimages.setVisibility(View.VISIBLE);
                        holder.song_banner_img.setVisibility(View.INVISIBLE);
                        UtilsKt.load(holder.image_one,playlistimages.getString(0));
                        UtilsKt.load(holder.image_two,playlistimages.getString(1));
                        // Unused tiles are cleared so a recycled row does not keep images from the
                        // entry it showed before.
                        holder.image_three.setImageDrawable(null);
                        holder.image_four.setImageDrawable(null);
                    } else if (playlistimages.length() == 3) {
                        holder.multiimages.setVisibility(View.VISIBLE);
                        holder.song_banner_img.setVisibility(View.INVISIBLE);
                        UtilsKt.load(holder.image_one,playlistimages.getString(0));
                        UtilsKt.load(holder.image_two,playlistimages.getString(1));
                        UtilsKt.load(holder.image_three,playlistimages.getString(2));
                        holder.image_four.setImageDrawable(null);
                    } else if (playlistimages.length() > 3) {
                        holder.multiimages.setVisibility(View.VISIBLE);
                        holder.song_banner_img.setVisibility(View.INVISIBLE);
                        UtilsKt.load(holder.image_one,playlistimages.getString(0));
                        UtilsKt.load(holder.image_two,playlistimages.getString(1));
                        UtilsKt.load(holder.image_three,playlistimages.getString(2));
                        UtilsKt.load(holder.image_four,playlistimages.getString(3));
                    } else {
                        // An empty image array hides both the grid and the banner.
                        holder.multiimages.setVisibility(View.GONE);
                        holder.song_banner_img.setVisibility(View.INVISIBLE);
                    }

                    holder.song_name_text_view.setText(playing.getJSONObject(0).getString("Name"));
                    // TotalDuration must parse as a float. Values above 1 take the plural unit, so
                    // "1" and "0.5" use str_Min and "1.5" uses str_Mins.
                    if (!playing.getJSONObject(0).getString("TotalDuration").isEmpty()) {
                        L.print(":// play array " + playing.getJSONObject(0).getString("TotalDuration"));
                        if (everyoneList != null) {
                            if (Float.parseFloat(playing.getJSONObject(0).getString("TotalDuration")) > 1)
                                holder.song_duaration_text_view.setText(playing.getJSONObject(0).getString("TotalDuration") + " " + mAppContext.getResources().getString(R.string.str_Mins));
                            else
                                holder.song_duaration_text_view.setText(playing.getJSONObject(0).getString("TotalDuration") + " " + mAppContext.getResources().getString(R.string.str_Min));

                        }
                    } else {
                        holder.song_duaration_text_view.setText("");
                    }
                    holder.meditation_music_holder_parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    // Without playlist details, the card uses flat keys instead: MusicImage for
                    // the banner, MusicType for the title and Duration for the length, with the
                    // same singular and plural rule as above.
                    L.print(":// music image " + everyoneList.get(position).get("MusicImage"));
                    holder.multiimages.setVisibility(View.GONE);
                    holder.song_banner_img.setVisibility(View.VISIBLE);
                    try {
                        Picasso.get().load(everyoneList.get(position).get("MusicImage")).into(holder.song_banner_img);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.song_banner_img.setImageDrawable(null);
                    }
                    holder.song_name_text_view.setText(everyoneList.get(position).get("MusicType"));
                    if (!everyoneList.get(position).get("Duration").isEmpty()) {

                        if (Float.parseFloat(everyoneList.get(position).get("Duration")) > 1)
                            holder.song_duaration_text_view.setText(everyoneList.get(position).get("Duration") + " " + mAppContext.getResources().getString(R.string.str_Mins));
                        else
                            holder.song_duaration_text_view.setText(everyoneList.get(position).get("Duration") + " " + mAppContext.getResources().getString(R.string.str_Min));
                    } else {
                        holder.song_duaration_text_view.setText("");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (everyoneList.get(position).get("SentenceType").toString().equals("JAPA_FEED")) {
            // Reads the first element of the MantraDetails JSON array for the image, name and
            // MantraId. The duration is hidden here and shown again by the meditation branch, so
            // recycled rows switch correctly between the two.
            try {
                holder.meditation_music_holder_parent.setVisibility(View.VISIBLE);
                holder.multiimages.setVisibility(View.GONE);
                holder.song_banner_img.setVisibility(View.VISIBLE);
                JSONArray JapaFeedInfo = new JSONArray(everyoneList.get(position).get("MantraDetails"));
                UtilsKt.load(holder.song_banner_img, JapaFeedInfo.getJSONObject(0).getString("MantraImage"));
                holder.song_name_text_view.setText(JapaFeedInfo.getJSONObject(0).getString("MantraName"));
                holder.song_duaration_text_view.setVisibility(View.GONE);
                // The listener carries this row's MantraId, so each row opens its own mantra
                // rather than the last one bound.
                holder.meditation_music_holder_parent.setOnClickListener(
                        new clickJapaMantra(JapaFeedInfo.getJSONObject(0).getString("MantraId")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Hiding the card for other types keeps a recycled media row's card from showing on a
            // text-only entry.
            holder.meditation_music_holder_parent.setVisibility(View.GONE);
        }
        // StartDateTime must hold a parseable timestamp for a label to appear; an empty
        // EndDateTime shows only the start.
        holder.time_date_text_view.setText(convertion_date(everyoneList.get(position).get("StartDateTime"), everyoneList.get(position).get("EndDateTime")));
        // The row's menu deletes its timeline entry.
        holder.three_dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One tap starts the delete request with no confirmation step. The position
                // captured when this row was bound goes with the entry's Id, so the matching list
                // element can be removed once the server reports success.
                new DeleteTimeline(UtilsKt.getPrefs().getUserToken(), everyoneList.get(position).get("Id"), position).execute();
            }
        });
        return vi;
    }


    // Opens the Japa app, or its store page when it is not installed
    private class clickJapaMantra implements View.OnClickListener {

        /**
         * Mantra id taken from the first element of the row's MantraDetails.
         */
        String mantraId;

        public clickJapaMantra(String mantraId) {
            this.mantraId = mantraId;
        }

        @Override
        public void onClick(View view) {
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // and that null selects the market page. The MantraId extra is only put on the market
            // intent, not on the launch intent.
            Intent intentLaunchApp = mActivity.getPackageManager().getLaunchIntentForPackage("com.artofliving.japa");
            if (intentLaunchApp == null) {
                intentLaunchApp = new Intent(Intent.ACTION_VIEW);
                intentLaunchApp.putExtra("MantraId", mantraId);
                intentLaunchApp.setData(Uri.parse("market://details?id=" + "com.artofliving.japa"));
            }
            // NEW_TASK starts the target activity in a task of its own, separate from this
            // activity's task.
            intentLaunchApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mActivity.startActivity(intentLaunchApp);
        }
    }

    /**
     * Deletes one timeline entry on the server and, if the server reports success, drops it from
     * everyoneList. onPreExecute shows the HUD, doInBackground posts UserId and TimelineId, and
     * onPostExecute hides the HUD before acting on the result. reminderId carries the entry's Id.
     */
    public class DeleteTimeline extends AsyncTask<String, Void, Boolean> implements DialogInterface.OnCancelListener {

        String regResponse;
        String userId, reminderId;
        JSONObject response_obj;
        public static final String TAG_RESPONSE = "response";
        public static final String TAG_SUCCESS = "success";
        /**
         * Index into everyoneList taken when the row was bound. onPostExecute removes by this
         * index, so it must still point at the same entry when the response arrives.
         */
        int position;

        public DeleteTimeline(String userId, String reminderId, int position) {
            this.userId = userId;
            this.reminderId = reminderId;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            ProgressHUD.Companion.show(mActivity);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // The result is true only when response.success equals "Y". A null response, a missing
            // response object or key, any other flag value, or any exception from the request or
            // JSON parsing all return false.
            try {
                HashMap<String, String> DeleteIntentionToSession = new HashMap<>();
                // The token is read from preferences here, not from the userId field passed to the
                // constructor.
                DeleteIntentionToSession.put("UserId", UtilsKt.getPrefs().getUserToken());
                DeleteIntentionToSession.put("TimelineId", reminderId);


                String url = com.calrotia.prajnayoga.utility.Constants.DELETE_TIMELINE;


                PostHelper pK = new PostHelper();
                regResponse = pK.performPostCall(url, DeleteIntentionToSession, mActivity);
                if (regResponse != null) {
                    JSONObject jsonObj = new JSONObject(regResponse);
                    response_obj = jsonObj.getJSONObject(TAG_RESPONSE);
                    if (response_obj != null) {
                        if (response_obj.getString(TAG_SUCCESS) != null) {
                            if (response_obj.getString(TAG_SUCCESS).equals("Y")) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }

                    } else {

                        return false;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Runs on the main thread, where adapter data may be changed and notifyDataSetChanged
         * called. On false, the only effect is hiding the HUD.
         */
        protected void onPostExecute(final Boolean success) {
            ProgressHUD.Companion.hide();
            L.m("res", "res " + success + " position " + position);
            if (success) {
                L.m("res", " Before everyoneList size " + everyoneList.size());
                // remove(int) shifts later entries down by one, so positions captured by other
                // rows are off by one until they are rebound; notifyDataSetChanged triggers that
                // rebind.
                everyoneList.remove(position);
                L.m("res", " After everyoneList size " + everyoneList.size());
                notifyDataSetChanged();
                // Only a StatsActivity host is told which index was removed; any other host gets
                // just the list refresh.
                if (mActivity instanceof StatsActivity) {
                    ((StatsActivity) mActivity).timelineDeleted(position);
                }
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            try {
                ProgressHUD.Companion.hide();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    AsyncTask<String, Void, Boolean> asyn_addcheers;

}
