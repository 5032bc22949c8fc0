/*
 * Central constants for the app: server endpoint URLs formed by appending paths to BASE_URL, web
 * and social links, and string keys and tags such as song and playlist field names, download and
 * media state names, and short ending-bell codes.
 */
package com.calrotia.prajnayoga.utility;

/**
 * Fields declared in an interface are implicitly public static final, shared by all implementers.
 * BASE_URL, and the URLs built on it, are read once when the interface is first used: from the
 * Java system property prajnayoga.baseUrl if set (a backend stand-in), else the server's URL.
 */
public interface Constants {

    String BASE_URL = System.getProperty("prajnayoga.baseUrl", "https://api.example/v1.3/");
    /**
     * Each endpoint is plain string concatenation, so BASE_URL must end with a slash; with the
     * default, this yields the base followed directly by user/userregister.
     */
    String USER_REGISTERATION = BASE_URL + "user/userregister";
    String EndInterSession = BASE_URL + "session/endintersession";
    /**
     * Unlike the session endpoints, this path and SET_SHARE are appended straight to BASE_URL with
     * no session/ segment.
     */
    String CloseAutoCloseSession = BASE_URL + "CloseAutoCloseSession";
    String EndAutoCompleteSession = BASE_URL + "session/endautocompletesession";
    String END_NEW_SESSION_CALL = BASE_URL + "session/endsession";
    String IMAGE_DIRECTORY = "/IntutionProfile";
    String TO_MAIL = "info@mail.example";
    String WEB_URL = "https://web.example/";
    String DISCALIMER_LINK = WEB_URL + "disclaimer.html";
    String POLICY_LINK = WEB_URL + "privacy";
    String TERMS_LINK = WEB_URL + "terms";
    String FACEBOOK_LINK = "https://www.facebook.com/example-page/";
    String INSTAGRAM_LINK = "https://www.instagram.com/example-page/";
    String TWITTER_LINK = "https://twitter.com/example_page";
    String YOUTUBE_LINK = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    String SET_SHARE = BASE_URL + "AddSharing";
    String ADD_PUSH_TOKEN = BASE_URL + "user/addpushtoken";

    /**
     * The public static final modifiers here and below are redundant in an interface, so these
     * fields behave exactly like the unmarked ones.
     */
    public static final String FROMCLASS = "from_class";
    public static final String HOME = "home";
    public static final String SESSION_FOR_QUICK_PLAY = "QuickPlay_SESSION";
    public static final String SESSION_FOR_TIMER_PLAY = "TimerPlaySession";
    String PREF_WALKTHROUGH_VERSION_N0 = "5";
    /*song details params*/
    String SONG_ID = "Id";
    String SONG_NAME = "Name";
    String SONG_PRICE = "Price";
    String SONG_IMAGE_URl = "Image";
    String SONG_TYPE = "MusicCategory";
    String SONG_URL = "AndroidUrl";
    String LYRICS_URL = "LyricsUrl";
    String SONG_DURATION = "Duration";
    String SONG_IS_LOOPING = "LoopFlag";
    String SONG_DURATION_EXCEPTION_FLAG = "DurationExceptionFlag";
    String SONG_TYPE_DEVICE_LIB = "music_library";
    String SONGDIR = "IntuitionSongs";
    String SONG_DETAILS = "song_details";
    String SIGNUPORLOGIN = "signup_orlogin";

    /**
     * The only int constant here; every other field is a String.
     */
    int ALARM_ID = 1223;

    /*session play list params*/
    String Session_PlayList_PLAYLISTSESSION_ID = "PlaylistSessionId";
    String Session_PlayList_SESSION_ID = "SessionId";
    String DOWNLOAD_PERCENT = "download_percent";
    String DOWNLOAD_COMPLETED = "download_completed";
    String MEDIA_PAUSED = "media_paused";
    String MEDIA_PLAYED = "media_played";
    String shareTimeLine = "shareTimeLine";
    String APP_WEB_URL_TYPE = "weburl";

    /**
     * The eight ending-bell codes are all distinct, so each one can be matched back to its
     * constant by string equality.
     */
    public static final String ENDING_BELL_MINGUN = "min";
    public static final String ENDING_BELL_ILLUMINA = "ill";
    public static final String ENDING_BELL_RESONA = "res";
    public static final String ENDING_BELL_GANDHAV = "gan";
    public static final String ENDING_BELL_AARAV = "aar";
    public static final String ENDING_BELL_LOKA_SAMASTHA = "loka";
    public static final String ENDING_BELL_SRISRIVOICE1 = "v1";
    public static final String ENDING_BELL_SRISRIVOICE2 = "v2";
    public static final String PREF_PLAYLIST_PREF_NAME = "CREATE_SESSION_PARAMS";
    /**
     * Built from BASE_URL when the interface is initialised, like the unmarked endpoints, so it
     * also follows the prajnayoga.baseUrl property.
     */
    public static final String DELETE_TIMELINE = BASE_URL + "session/deletetimeline";
    public static final String CLEAR_SESSION_SCREEN = "clear_session_screen";
    public static final String ADD_BULK_SESSION = BASE_URL + "session/addbulksession";
    /**
     * The final modifier is redundant here, and NEW_WALKTHROUGH_VERSION, OLD_WALKTHROUGH_VERSION
     * and PREF_WALKTHROUGH_VERSION_N0 all hold the same value "5".
     */
    final String NEW_WALKTHROUGH_VERSION = "5";
    final String OLD_WALKTHROUGH_VERSION = "5";

}
