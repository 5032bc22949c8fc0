/*
 * Stand-in for the backend server's stats endpoints (stats/...) and session/deletetimeline. Every
 * answer is computed from the sessions recorded for a profile (Store.Profile.sessions; an open
 * session, durationSeconds -1, does not count): the totals, day streaks and per-day timeline of
 * Models.MonthlyStatsModel, the session feed of Models.FeedList with the badges each session
 * unlocked, and the custom stats of Models.MonthlyStatsCustomModel (top music, time-of-day split,
 * custom streaks), which the app asks for by account.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

final class StatsRoutes {

    /** The custom streaks each account deleted, by user id. */
    static final class State {
        final Map<String, Set<String>> deletedStreaks = new HashMap<>();
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The badge keys of Models.Badges. */
    private static final String[] BADGE_KEYS = {"Id", "Name", "Image", "ScratchImage", "LockImage", "UnlockImage",
            "UnlockFlag", "UnlockCoinCount", "Description", "ShareTxt", "ScratchDisplayFlag"};
    /** Time-of-day parts: keyword, label, hours, first hour (each part runs to the next one's first hour). */
    private static final String[][] DAY_PARTS = {
            {"EARLY_MORNING", "Early morning", "4 AM - 7 AM", "4"},
            {"MORNING", "Morning", "7 AM - 12 PM", "7"},
            {"AFTERNOON", "Afternoon", "12 PM - 4 PM", "12"},
            {"EVENING", "Evening", "4 PM - 7 PM", "16"},
            {"NIGHT", "Night", "7 PM - 10 PM", "19"},
            {"LATE_NIGHT", "Late night", "10 PM - 4 AM", "22"}};
    /** The custom streaks every account has until it deletes them: StreakId (= StreakType), Name. */
    private static final String[][] STREAKS = {
            {"EVERYDAY", "Meditate every day"},
            {"EVERYWEEK", "Meditate every week"},
            {"EVERYMONTH", "Meditate every month"}};

    /** An ended session with its times read. */
    private static final class Done {
        final Store.Session session;
        final LocalDateTime start;
        final LocalDateTime end;

        Done(Store.Session session, LocalDateTime start, LocalDateTime end) {
            this.session = session;
            this.start = start;
            this.end = end;
        }
    }

    private final Backend backend;
    private final Store store;

    StatsRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("stats/getmonthlystats", this::monthlyStats);
        backend.route("stats/getfeeddetails", this::feedDetails);
        backend.route("stats/getmonthlystatscustom", this::monthlyStatsCustom);
        backend.route("stats/deletecustomstreak", this::deleteCustomStreak);
        backend.route("session/deletetimeline", this::deleteTimeline);
    }

    /**
     * UserId, ProfileId, Page, Limit -> {response{success, ForceLogoutFlag, count, Timeline[{StartDate,
     * Count, IntCount}], Stats[{TotalTime, TotalSessions, CurrentStreak, BestStreak, ...}]}}: one
     * timeline entry a day (sessions that day), newest first, from today back to the first session.
     */
    private Object monthlyStats(Request r) {
        Store.Profile profile = store.profile(r);
        List<Done> done = ended(profile.sessions);
        Map<LocalDate, Integer> perDay = new HashMap<>();
        LocalDate newest = LocalDate.now();
        LocalDate oldest = newest;
        int seconds = 0;
        for (Done d : done) {
            LocalDate day = d.start.toLocalDate();
            perDay.merge(day, 1, Integer::sum);
            newest = day.isAfter(newest) ? day : newest;
            oldest = day.isBefore(oldest) ? day : oldest;
            seconds += d.session.durationSeconds;
        }
        int days = (int) ChronoUnit.DAYS.between(oldest, newest) + 1;
        JsonArray timeline = new JsonArray();
        for (int i : page(r, days, 50)) {
            LocalDate day = newest.minusDays(i);
            int count = perDay.getOrDefault(day, 0);
            JsonObject entry = new JsonObject();
            entry.addProperty("StartDate", DAY.format(day));
            entry.addProperty("Count", String.valueOf(count));
            entry.addProperty("IntCount", count);
            timeline.add(entry);
        }
        int[] streaks = streaks(perDay.keySet(), d -> d, 1);
        JsonObject stats = new JsonObject();
        stats.addProperty("TotalTime", String.valueOf(seconds / 60));
        stats.addProperty("TotalSessions", String.valueOf(done.size()));
        stats.addProperty("CurrentStreak", String.valueOf(streaks[0]));
        stats.addProperty("BestStreak", String.valueOf(streaks[1]));
        stats.addProperty("AvgStartHeartRate", average(done, s -> s.startHeartRate));
        stats.addProperty("AvgEndHeartRate", average(done, s -> s.endHeartRate));
        stats.addProperty("BeforeEmojiImage", mostCommon(done, s -> s.beforeEmoji));
        stats.addProperty("AfterEmojiImage", mostCommon(done, s -> s.afterEmoji));
        JsonArray statsList = new JsonArray();
        statsList.add(stats);
        JsonObject response = pageAnswer(r, days, 50);
        response.addProperty("ForceLogoutFlag", "N");
        response.add("Timeline", timeline);
        response.add("Stats", statsList);
        return Json.envelope(response);
    }

    /**
     * UserId, ProfileId, Page, Limit -> {response{success, count, Timeline[{Id, StartDateTime,
     * EndDateTime, Duration, MusicType, FriendName, SentencedText, SentenceType, Badges[...], ...}]}}:
     * the ended sessions, newest first.
     */
    private Object feedDetails(Request r) {
        Store.Profile profile = store.profile(r);
        List<Done> done = ended(profile.sessions);
        Map<Store.Session, JsonArray> badges = badgesUnlocked(done);
        JsonArray timeline = new JsonArray();
        for (int i : page(r, done.size(), 15)) {
            Done d = done.get(i);
            Store.Session s = d.session;
            String minutes = minutes(s.durationSeconds);
            JsonObject entry = new JsonObject();
            entry.addProperty("Id", s.sessionId);
            entry.addProperty("StartDateTime", Store.TIME.format(d.start));
            entry.addProperty("EndDateTime", Store.TIME.format(d.end));
            entry.addProperty("Duration", minutes);
            entry.addProperty("MusicDuration", minutes);
            entry.addProperty("MusicId", s.musicId);
            entry.addProperty("MusicType", s.musicType);
            entry.addProperty("MusicImage", "");
            entry.addProperty("ColorCode", "");
            entry.addProperty("FriendName", profile.profileName);
            String unit = "1".equals(minutes) ? " min" : " mins";
            entry.addProperty("SentencedText", "meditated for " + minutes + unit
                    + (s.musicType.isEmpty() ? "" : " with " + s.musicType));
            entry.addProperty("SentenceType", s.musicType.isEmpty() ? "MEDITATION" : "GUIDED_MEDITATION");
            entry.add("Highlights", new JsonArray());
            entry.add("Badges", badges.get(s));
            timeline.add(entry);
        }
        JsonObject response = pageAnswer(r, done.size(), 15);
        response.addProperty("PageType", "");
        response.addProperty("PageDateCreated", Store.now());
        response.add("Timeline", timeline);
        return Json.envelope(response);
    }

    /**
     * UserId, Page, Limit, UpdatedVersionFlag -> {response{success, Stats[{TopGuidedMusic[],
     * TopChantsMusic[], MediateWithFriends[], TimeArray[], CustomStreak[]}]}} over the sessions of
     * every profile of the account.
     */
    private Object monthlyStatsCustom(Request r) {
        Store.Account account = store.account(r);
        List<Store.Session> sessions = new ArrayList<>();
        for (Store.Profile p : account.profiles) {
            sessions.addAll(p.sessions);
        }
        List<Done> done = ended(sessions);
        List<Done> guided = new ArrayList<>();
        List<Done> chants = new ArrayList<>();
        for (Done d : done) {
            String category = d.session.musicCategory.toUpperCase(Locale.US);
            if (category.contains("CHANT") || category.contains("MANTRA")) {
                chants.add(d);
            } else if (!d.session.musicType.isEmpty()) {
                guided.add(d);
            }
        }
        JsonObject stats = new JsonObject();
        stats.add("TopGuidedMusic", topMusic(guided));
        stats.add("TopChantsMusic", topMusic(chants));
        stats.addProperty("MediateWithFriendsSince", "");
        stats.add("MediateWithFriends", new JsonArray());
        stats.add("TimeArray", timeArray(done));
        stats.add("CustomStreak", customStreaks(account, done));
        JsonArray statsList = new JsonArray();
        statsList.add(stats);
        JsonObject response = Json.ok("");
        response.add("Stats", statsList);
        return Json.envelope(response);
    }

    /** UserId, StreakId -> {response{success}}: the streak is left out of the account's custom stats. */
    private Object deleteCustomStreak(Request r) {
        Store.Account account = store.account(r);
        String streakId = r.text("StreakId");
        Set<String> deleted = store.part(State.class, State::new).deletedStreaks
                .computeIfAbsent(account.userId, k -> new HashSet<>());
        boolean known = false;
        for (String[] streak : STREAKS) {
            known |= streak[0].equals(streakId);
        }
        if (!known || !deleted.add(streakId)) {
            return Json.envelope(Json.fail("Unknown streak"));
        }
        return Json.envelope(Json.ok("Streak deleted"));
    }

    /** Form UserId, TimelineId -> {response{success}}: the session leaves the feed and the stats. */
    private Object deleteTimeline(Request r) {
        Store.Account account = store.account(r);
        String id = r.text("TimelineId");
        for (Store.Profile p : account.profiles) {
            if (p.sessions.removeIf(s -> s.sessionId.equals(id))) {
                return Json.envelope(Json.ok("Timeline entry deleted"));
            }
        }
        return Json.envelope(Json.fail("Unknown timeline entry"));
    }

    /** The ended sessions with a readable start, newest first; an unreadable end is start + duration. */
    private static List<Done> ended(List<Store.Session> sessions) {
        List<Done> done = new ArrayList<>();
        for (Store.Session s : sessions) {
            LocalDateTime start = Store.time(s.startTime);
            if (s.durationSeconds >= 0 && start != null) {
                LocalDateTime end = Store.time(s.endTime);
                done.add(new Done(s, start, end != null ? end : start.plusSeconds(s.durationSeconds)));
            }
        }
        done.sort(Comparator.comparing((Done d) -> d.start).reversed());
        return done;
    }

    /** The indexes of page Page (from 1) of Limit items among total. */
    private static List<Integer> page(Request r, int total, int defaultLimit) {
        int limit = Request.number(r.text("Limit"), defaultLimit);
        int from = (Request.number(r.text("Page"), 1) - 1) * limit;
        List<Integer> indexes = new ArrayList<>();
        for (int i = Math.max(from, 0); i < total && i < from + limit; i++) {
            indexes.add(i);
        }
        return indexes;
    }

    /** {success, count, start, end} of a paged answer. */
    private static JsonObject pageAnswer(Request r, int total, int defaultLimit) {
        List<Integer> indexes = page(r, total, defaultLimit);
        JsonObject response = Json.ok("");
        response.addProperty("count", String.valueOf(total));
        response.addProperty("start", indexes.isEmpty() ? "0" : String.valueOf(indexes.get(0) + 1));
        response.addProperty("end", indexes.isEmpty() ? "0" : String.valueOf(indexes.get(indexes.size() - 1) + 1));
        return response;
    }

    /** Whole minutes, or minutes to one decimal ("1.5"). */
    private static String minutes(int seconds) {
        return seconds % 60 == 0 ? String.valueOf(seconds / 60) : String.format(Locale.US, "%.1f", seconds / 60.0);
    }

    /**
     * {current, best} run of consecutive periods holding a session: period maps a day to the first
     * day of its period, which is step days long (0: a month). The current run ends in this period
     * or the one before.
     */
    private static int[] streaks(Set<LocalDate> days, Function<LocalDate, LocalDate> period, int step) {
        TreeSet<LocalDate> periods = new TreeSet<>();
        for (LocalDate d : days) {
            periods.add(period.apply(d));
        }
        int best = 0;
        int run = 0;
        LocalDate previous = null;
        for (LocalDate p : periods) {
            run = previous != null && next(previous, step).equals(p) ? run + 1 : 1;
            best = Math.max(best, run);
            previous = p;
        }
        LocalDate now = period.apply(LocalDate.now());
        boolean alive = previous != null && (previous.equals(now) || next(previous, step).equals(now));
        return new int[]{alive ? run : 0, best};
    }

    /** The period after p: step days, or a month when step is 0. */
    private static LocalDate next(LocalDate p, int step) {
        return step == 0 ? p.plusMonths(1) : p.plusDays(step);
    }

    /** The rounded average of the readable heart rates above 0; "" if none. */
    private static String average(List<Done> done, Function<Store.Session, String> value) {
        int sum = 0;
        int n = 0;
        for (Done d : done) {
            int rate = Request.number(value.apply(d.session), 0);
            if (rate > 0) {
                sum += rate;
                n++;
            }
        }
        return n == 0 ? "" : String.valueOf(Math.round((float) sum / n));
    }

    /** The value most sessions have (the emoji the app sent); "" if none. */
    private static String mostCommon(List<Done> done, Function<Store.Session, String> value) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Done d : done) {
            String v = value.apply(d.session);
            if (v != null && !v.isEmpty()) {
                counts.merge(v, 1, Integer::sum);
            }
        }
        String most = "";
        int max = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (e.getValue() > max) {
                most = e.getKey();
                max = e.getValue();
            }
        }
        return most;
    }

    /** The badges each session unlocked: those of the catalog the sessions up to it reach and those before it did not. */
    private static Map<Store.Session, JsonArray> badgesUnlocked(List<Done> newestFirst) {
        Map<Store.Session, JsonArray> unlocked = new HashMap<>();
        Store.Profile sofar = new Store.Profile("", "", "");
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            Store.Session s = newestFirst.get(i).session;
            List<String> before = Rewards.unlocked(sofar, Rewards.BADGES);
            sofar.sessions.add(s);
            JsonArray list = new JsonArray();
            for (JsonObject badge : Rewards.newly(Rewards.BADGES, before, sofar)) {
                JsonObject item = Json.strings(badge, BADGE_KEYS);
                item.addProperty("UnlockFlag", "Y");
                list.add(item);
            }
            unlocked.put(s, list);
        }
        return unlocked;
    }

    /** The three musics played most: [{Name, Image, Count, MusicId}]. */
    private static JsonArray topMusic(List<Done> done) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> ids = new HashMap<>();
        for (Done d : done) {
            counts.merge(d.session.musicType, 1, Integer::sum);
            ids.putIfAbsent(d.session.musicType, d.session.musicId);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted.subList(0, Math.min(3, sorted.size()))) {
            JsonObject music = new JsonObject();
            music.addProperty("Name", e.getKey());
            music.addProperty("Image", "");
            music.addProperty("Count", String.valueOf(e.getValue()));
            music.addProperty("MusicId", ids.get(e.getKey()));
            list.add(music);
        }
        return list;
    }

    /** The parts of the day sessions started in, most used first: [{Keyword, ScopeTxt, TimeText, Count, Percentage, OrderTxt}]. */
    private static JsonArray timeArray(List<Done> done) {
        int[] counts = new int[DAY_PARTS.length];
        for (Done d : done) {
            int hour = d.start.getHour();
            int part = DAY_PARTS.length - 1;
            for (int i = 0; i < DAY_PARTS.length - 1; i++) {
                if (hour >= Integer.parseInt(DAY_PARTS[i][3]) && hour < Integer.parseInt(DAY_PARTS[i + 1][3])) {
                    part = i;
                }
            }
            counts[part]++;
        }
        List<Integer> used = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                used.add(i);
            }
        }
        used.sort(Comparator.comparing((Integer i) -> -counts[i]));
        JsonArray list = new JsonArray();
        for (int i : used) {
            JsonObject part = new JsonObject();
            part.addProperty("Keyword", DAY_PARTS[i][0]);
            part.addProperty("ScopeTxt", DAY_PARTS[i][1]);
            part.addProperty("TimeText", DAY_PARTS[i][2]);
            part.addProperty("Count", String.valueOf(counts[i]));
            part.addProperty("Percentage", String.valueOf(Math.round(100f * counts[i] / done.size())));
            part.addProperty("OrderTxt", String.valueOf(list.size() + 1));
            list.add(part);
        }
        return list;
    }

    /** The account's custom streaks it has not deleted: [{StreakId, Name, Image, StreakType, CurrentStreak, BestStreak}]. */
    private JsonArray customStreaks(Store.Account account, List<Done> done) {
        Set<String> deleted = store.part(State.class, State::new).deletedStreaks
                .getOrDefault(account.userId, new HashSet<>());
        Set<LocalDate> days = new HashSet<>();
        for (Done d : done) {
            days.add(d.start.toLocalDate());
        }
        JsonArray list = new JsonArray();
        for (String[] streak : STREAKS) {
            if (deleted.contains(streak[0])) {
                continue;
            }
            int[] run;
            if (streak[0].equals("EVERYDAY")) {
                run = streaks(days, d -> d, 1);
            } else if (streak[0].equals("EVERYWEEK")) {
                run = streaks(days, d -> d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), 7);
            } else {
                run = streaks(days, d -> YearMonth.from(d).atDay(1), 0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("StreakId", streak[0]);
            o.addProperty("Name", streak[1]);
            o.addProperty("Image", "");
            o.addProperty("StreakType", streak[0]);
            o.addProperty("CurrentStreak", String.valueOf(run[0]));
            o.addProperty("BestStreak", String.valueOf(run[1]));
            list.add(o);
        }
        return list;
    }
}
