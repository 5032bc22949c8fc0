/*
 * Stand-in for the backend server's session endpoints (session/..., AddSharing) and its track
 * files: a profile's meditation sessions (Store.Session), opened by session/createsession, ended
 * by session/endintersession and session/endsession (which records the played time once and
 * answers the summary session/ConfirmationActivity and session/Confirmation read), uploaded by
 * session/addbulksession after an offline end; the summaries shared; the bytes of a track, which
 * downloads/DownloadIntentService fetches. Texts and quotes come from data/sessions.json.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class SessionRoutes {

    /** A session earns this many coins per started minute. */
    private static final int COINS_PER_MINUTE = 1;

    /** The summaries shared through AddSharing: {UserId, SessionId, Type, DateCreated}. */
    public static final class State {
        public final List<JsonObject> shares = new ArrayList<>();
    }

    private final Backend backend;
    private final Store store;
    private final JsonObject content = Store.content("sessions.json").getAsJsonObject();

    SessionRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("session/createsession", this::createSession);
        backend.route("session/endintersession", this::endInterSession);
        backend.route("session/endsession", this::endSession);
        backend.route("session/addbulksession", this::addBulkSession);
        backend.route("AddSharing", this::addSharing);
        backend.route("music/track", this::track);
    }

    /** UserId, ProfileId, MusicId, MusicType, MusicCategory, ChallengeId, StartTime, ... -> {response{success, SessionId}}. */
    private Object createSession(Request r) {
        Store.Profile profile = store.profile(r);
        Store.Session session = new Store.Session(store.newId());
        session.musicId = r.text("MusicId");
        session.musicType = r.text("MusicType");
        session.musicCategory = r.text("MusicCategory");
        session.challengeId = r.text("ChallengeId");
        session.startTime = r.text("StartTime").isEmpty() ? Store.now() : r.text("StartTime");
        session.startHeartRate = r.text("StartHeartRate");
        session.beforeEmoji = r.text("BeforeEmoji");
        session.location = r.text("Location");
        profile.sessions.add(session);
        JsonObject response = Json.ok("");
        response.addProperty("SessionId", session.sessionId);
        response.addProperty("PlaylistSessionId", "");
        return Json.envelope(response);
    }

    /** EndTime, UserId, ProfileId, SessionId, Duration, PauseDuration, MusicId -> {response{success}}. */
    private Object endInterSession(Request r) {
        Store.Session session = openSession(r);
        if (session == null) {
            return Json.envelope(Json.fail("No open session " + r.text("SessionId")));
        }
        session.endTime = r.text("EndTime");
        return Json.envelope(Json.ok(""));
    }

    /**
     * EndTime, AfterEmoji, UserId, ProfileId, SessionId, Duration "M:SS", EndHeartRate, Notes, ...
     * -> the summary: the session's minutes, a quote, the coins it earned and the badges and
     * stickers it unlocked. A session is ended once; ending it again fails.
     */
    private Object endSession(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        Store.Session session = openSession(r);
        int seconds = seconds(r.text("Duration"));
        if (session == null || seconds < 0) {
            return Json.envelope(Json.fail(session == null ? "No open session " + r.text("SessionId") : "Bad Duration"));
        }
        List<String> stickersBefore = Rewards.unlocked(profile, Rewards.STICKERS);
        List<String> badgesBefore = Rewards.unlocked(profile, Rewards.BADGES);
        session.durationSeconds = seconds;
        session.endTime = r.text("EndTime").isEmpty() ? Store.now() : r.text("EndTime");
        session.afterEmoji = r.text("AfterEmoji");
        session.endHeartRate = r.text("EndHeartRate");
        session.notes = r.text("Notes");
        int minutes = minutes(seconds);
        int coins = minutes * COINS_PER_MINUTE;
        profile.coins += coins;

        JsonObject summary = Json.ok("");
        summary.addProperty("Duration", String.valueOf(minutes));
        summary.addProperty("StartDateTime", session.startTime);
        summary.addProperty("ConfirmBackgroundImage", "");
        summary.addProperty("IntuitionTitle", text("IntuitionTitle"));
        summary.addProperty("IntuitionMsg", text("IntuitionMsg"));
        JsonArray quotes = content.getAsJsonArray("Quotes");
        JsonObject quote = quotes.get(Rewards.endedSessions(profile) % quotes.size()).getAsJsonObject();
        summary.addProperty("Quotes", quote.get("Quote").getAsString());
        summary.addProperty("AuthorName", quote.get("AuthorName").getAsString());

        JsonArray badges = new JsonArray();
        String shareText = "";
        for (JsonObject badge : Rewards.newly(Rewards.BADGES, badgesBefore, profile)) {
            JsonObject b = new JsonObject();
            b.addProperty("BadgeName", badge.get("Name").getAsString());
            b.addProperty("Image", badge.get("UnlockImage").getAsString());
            b.addProperty("Message", badge.get("Message").getAsString());
            b.addProperty("Title", badge.get("Title").getAsString());
            badges.add(b);
            shareText = shareText.isEmpty() ? badge.get("ShareTxt").getAsString() : shareText;
        }
        summary.add("UnlockBadges", badges);
        summary.addProperty("BadgeShareText", shareText);
        summary.addProperty("BadgeShareSubject", badges.size() == 0 ? "" : text("BadgeShareSubject"));

        JsonArray stickers = new JsonArray();
        for (JsonObject sticker : Rewards.newly(Rewards.STICKERS, stickersBefore, profile)) {
            sticker.addProperty("ScratchDisplayFlag", "Y");
            stickers.add(sticker);
        }
        summary.add("StickerData", stickers);
        JsonArray priority = new JsonArray();
        if (coins > 0) {
            priority.add("Coin");
        }
        if (stickers.size() > 0) {
            priority.add("Sticker");
        }
        summary.add("Priority", priority);
        summary.addProperty("isHideRewardButton", "N");
        summary.addProperty("CoinTitle", text("CoinTitle").replace("{coins}", String.valueOf(coins)));
        summary.addProperty("CoinSubTitle", text("CoinSubTitle").replace("{total}", String.valueOf(profile.coins)));
        summary.addProperty("CoinImage", "");
        summary.add("Challenges", challenges(profile));
        summary.add("UnlockSecrets", new JsonArray());
        // The older summary screen (session/Confirmation) also reads these.
        summary.addProperty("TodaySattvaMinutes", String.valueOf(minutesSince(profile, session, 0)));
        summary.addProperty("WeekSattvaMinutes", String.valueOf(minutesSince(profile, session, 6)));
        summary.add("Achievements", new JsonArray());
        summary.add("MeditateWithImage", new JsonArray());
        summary.addProperty("MeditateWithTxt", "");
        return Json.envelope(summary);
    }

    /**
     * JsonInput = {"UserId", "AddSessions": [{SessionId, ProfileId, StartTime, EndTime, Duration,
     * MusicId, MusicType, MusicCategory, StartHeartRate, EndHeartRate, StartMood, EndMood, Notes,
     * Location, ...}]} -> {response{success}}: records each session ended offline, once.
     */
    private Object addBulkSession(Request r) {
        JsonObject input;
        try {
            input = JsonParser.parseString(r.text("JsonInput")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Json.envelope(Json.fail("JsonInput is not a JSON object"));
        }
        String userId = Json.string(input, "UserId");
        int recorded = 0;
        for (JsonElement e : input.getAsJsonArray("AddSessions")) {
            JsonObject in = e.getAsJsonObject();
            Store.Profile profile = store.profile(userId, Json.string(in, "ProfileId"));
            int seconds = seconds(Json.string(in, "Duration"));
            if (profile == null || seconds < 0) {
                continue;
            }
            Store.Session session = find(profile, Json.string(in, "SessionId"));
            if (session == null) {
                session = new Store.Session(store.newId());
                profile.sessions.add(session);
            } else if (session.durationSeconds >= 0) {
                continue;
            }
            session.musicId = Json.string(in, "MusicId");
            session.musicType = Json.string(in, "MusicType");
            session.musicCategory = Json.string(in, "MusicCategory");
            session.startTime = Json.string(in, "StartTime");
            session.endTime = Json.string(in, "EndTime");
            session.startHeartRate = Json.string(in, "StartHeartRate");
            session.endHeartRate = Json.string(in, "EndHeartRate");
            session.beforeEmoji = Json.string(in, "StartMood");
            session.afterEmoji = Json.string(in, "EndMood");
            session.notes = Json.string(in, "Notes");
            session.location = Json.string(in, "Location");
            session.durationSeconds = seconds;
            profile.coins += minutes(seconds) * COINS_PER_MINUTE;
            recorded++;
        }
        return Json.envelope(Json.ok(recorded + " sessions recorded"));
    }

    /** UserId, SessionId, Type -> {response{success}}: a summary or badge was shared. */
    private Object addSharing(Request r) {
        store.account(r); // only a known user shares
        JsonObject share = new JsonObject();
        share.addProperty("UserId", r.text("UserId"));
        share.addProperty("SessionId", r.text("SessionId"));
        share.addProperty("Type", r.text("Type"));
        share.addProperty("DateCreated", Store.now());
        store.part(State.class, State::new).shares.add(share);
        return Json.envelope(Json.ok(""));
    }

    /** MusicId -> the track's MP3 bytes; every track the app knows (1..6) is data/track.mp3. */
    private Object track(Request r) throws IOException {
        if (!r.text("MusicId").matches("[1-6]")) {
            return Json.envelope(Json.fail("Unknown track"));
        }
        try (InputStream in = SessionRoutes.class.getResourceAsStream("/backend/track.mp3")) {
            return new Request.Part("track", "track.mp3", "audio/mpeg", in.readAllBytes());
        }
    }

    /** The still open session SessionId of the request's user and profile; null if none. */
    private Store.Session openSession(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        Store.Session session = profile == null ? null : find(profile, r.text("SessionId"));
        return session != null && session.durationSeconds < 0 ? session : null;
    }

    private static Store.Session find(Store.Profile profile, String sessionId) {
        for (Store.Session s : profile.sessions) {
            if (s.sessionId.equals(sessionId)) {
                return s;
            }
        }
        return null;
    }

    /** The 40-day challenge of a profile that joined it: {ChallengeName, Image, RemainingText}. */
    private JsonArray challenges(Store.Profile profile) {
        JsonArray list = new JsonArray();
        if ("Y".equals(profile.joinFlag)) {
            int left = ChallengeRoutes.DAYS - Integer.parseInt(profile.completedDays.trim());
            JsonObject c = new JsonObject();
            c.addProperty("ChallengeName", text("ChallengeName"));
            c.addProperty("Image", "");
            c.addProperty("RemainingText", Math.max(0, left) + " days to go");
            list.add(c);
        }
        return list;
    }

    /** Minutes of the profile's ended sessions on the day of session and the days before it. */
    private static int minutesSince(Store.Profile profile, Store.Session session, int daysBefore) {
        LocalDate day = date(session.endTime);
        int seconds = 0;
        for (Store.Session s : profile.sessions) {
            LocalDate d = date(s.endTime);
            if (s.durationSeconds > 0 && d != null && day != null
                    && !d.isAfter(day) && !d.isBefore(day.minusDays(daysBefore))) {
                seconds += s.durationSeconds;
            }
        }
        return minutes(seconds);
    }

    /** The minutes started in a played time of seconds. */
    private static int minutes(int seconds) {
        return (seconds + 59) / 60;
    }

    /** The date of a time as Store.time reads it; null if it is unreadable. */
    private static LocalDate date(String time) {
        LocalDateTime t = Store.time(time);
        return t == null ? null : t.toLocalDate();
    }

    /** "M:SS" (or "H:MM:SS") in seconds; -1 if it is no such time. */
    private static int seconds(String duration) {
        if (!duration.matches("\\d+(:\\d+){1,2}")) {
            return -1;
        }
        int seconds = 0;
        for (String part : duration.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return seconds;
    }

    private String text(String key) {
        return content.get(key).getAsString();
    }
}
