/*
 * Stand-in for the backend server's database and mail/SMS gateway: accounts (students signed up
 * through the app, teachers and seeded users from data/accounts.json), their profiles and
 * reminders, login tokens, pending OTPs, and an outbox of the messages it would send, each
 * written to the log. All in memory; seeded from the content files under data/ (on the test
 * class path under /backend/). An endpoint group keeps its own state in part(Type.class, Type::new).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

public final class Store {

    /** The form of the times the app sends and the store keeps. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /** The country code whose users get IndiaUserFlag "Y". */
    public static final String INDIA = "IN";
    /** Age group of the profile made at sign-up (the app knows "Junior" and "Senior"). */
    public static final String DEFAULT_AGE_GROUP = "Junior";

    public static final class Account {
        public final String userId;
        public final boolean teacher;
        public String email;
        public String name;
        /** null for an account made through Facebook sign-in, which has no password. */
        public String password;
        public String country = "";
        public String mobileNumber = "";
        /** Facebook user id of an account that signed in with Facebook. */
        public String snId = "";
        /** The photo sent at sign-up; null if none. */
        public Request.Part photo;
        public final List<Profile> profiles = new ArrayList<>();
        /** Reminder objects with the keys of the reminders API (Id, Title, ReminderTime, EnableFlag, Days, ...). */
        public final List<JsonObject> reminders = new ArrayList<>();
        /** The account's notification inbox: {Id, DateCreated, Message, Type, Link}, newest last. */
        public final List<JsonObject> notifications = new ArrayList<>();

        Account(String userId, boolean teacher) {
            this.userId = userId;
            this.teacher = teacher;
        }

        public String indiaUserFlag() {
            return INDIA.equalsIgnoreCase(country) ? "Y" : "N";
        }
    }

    public static final class Profile {
        public final String profileId;
        public String profileName;
        public String ageGroup;
        public String newProfileFlag = "N";
        public String joinFlag = "N";
        public String completedDays = "0";
        /** Date of the last challenge session, "yyyy-M-dd"; "" if none. */
        public String lastSession = "";
        /** Meditation sessions, opened by session/createsession or uploaded in bulk; stats and rewards read them. */
        public final List<Session> sessions = new ArrayList<>();
        /** Coins earned (sessions, games, scratch cards) and the reward ids already credited. */
        public int coins;
        public final List<String> creditedRewards = new ArrayList<>();
        /** Gratitude journal entries and postcards, as JSON objects with the keys their APIs use. */
        public final List<JsonObject> journals = new ArrayList<>();
        public final List<JsonObject> postcards = new ArrayList<>();
        /** Games played: {GameType, Score, StartTime, EndTime}; reward rules count them. */
        public final List<JsonObject> games = new ArrayList<>();

        Profile(String profileId, String profileName, String ageGroup) {
            this.profileId = profileId;
            this.profileName = profileName;
            this.ageGroup = ageGroup;
        }
    }

    /** One meditation session of a profile; times as the app sends them. */
    public static final class Session {
        public final String sessionId;
        public String musicId = "";
        public String musicType = "";
        public String musicCategory = "";
        public String challengeId = "";
        public String startTime = "";
        public String endTime = "";
        /** Played seconds; -1 while the session is open. */
        public int durationSeconds = -1;
        public String startHeartRate = "";
        public String endHeartRate = "";
        public String beforeEmoji = "";
        public String afterEmoji = "";
        public String notes = "";
        public String location = "";

        public Session(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /** A sign-up in progress: user/getotp made it, user/verifyotp verifies it, user/userregister uses it. */
    public static final class PendingSignup {
        public String name = "";
        public String country = "";
        public String mobileNumber = "";
        public String otp;
        public boolean verified;
    }

    /** A mail or SMS the server would send. */
    public static final class Message {
        public final String to;
        public final String subject;
        public final String body;

        Message(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Pending sign-ups by lower-case email. */
    public final Map<String, PendingSignup> signups = new HashMap<>();
    /** Mobile-login OTPs by mobile number. */
    public final Map<String, String> mobileOtps = new HashMap<>();
    /** Login tokens (PhraseToken) to user id. */
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Message> outbox = new ArrayList<>();
    /** Country list of the pickers, [{CountryCode, Country}], from data/countries.json. */
    public final JsonArray countries;

    private final Map<Class<?>, Object> parts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1001;
    private int nextProfileId = 1;
    private int nextId = 5001;

    public Store(JsonArray countries) {
        this.countries = countries;
    }

    /** A store with the countries and the seed accounts of the content files. */
    public static Store seeded() {
        Store store = new Store(content("countries.json").getAsJsonObject().getAsJsonArray("Country"));
        JsonObject seed = content("accounts.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("Teachers")) {
            store.seed(e.getAsJsonObject(), true);
        }
        for (JsonElement e : seed.getAsJsonArray("Students")) {
            store.seed(e.getAsJsonObject(), false);
        }
        return store;
    }

    private void seed(JsonObject o, boolean teacher) {
        Account a = addAccount(o.get("Email").getAsString(), o.get("Name").getAsString(),
                o.get("Password").getAsString(), teacher);
        a.country = Backend.Json.string(o, "Country");
        a.mobileNumber = Backend.Json.string(o, "MobileNumber");
        if (o.has("Profiles")) {
            for (JsonElement p : o.getAsJsonArray("Profiles")) {
                JsonObject po = p.getAsJsonObject();
                addProfile(a, Backend.Json.string(po, "ProfileName"), Backend.Json.string(po, "AgeGroup"));
            }
        }
    }

    /** A content file under data/ (class path /backend/name), parsed. */
    public static JsonElement content(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IllegalStateException("content file missing: " + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The state object of an endpoint group, made on first use. */
    public synchronized <T> T part(Class<T> type, Supplier<T> maker) {
        return type.cast(parts.computeIfAbsent(type, t -> maker.get()));
    }

    public Account addAccount(String email, String name, String password, boolean teacher) {
        Account a = new Account(String.valueOf(nextUserId++), teacher);
        a.email = email.trim();
        a.name = name;
        a.password = password;
        accounts.put(a.userId, a);
        return a;
    }

    public Profile addProfile(Account account, String name, String ageGroup) {
        Profile p = new Profile(String.valueOf(nextProfileId++), name, ageGroup);
        account.profiles.add(p);
        return p;
    }

    /** The profile with profileId of the account userId; null if either is unknown. */
    public Profile profile(String userId, String profileId) {
        Account a = accountById(userId);
        if (a == null || profileId == null) {
            return null;
        }
        for (Profile p : a.profiles) {
            if (p.profileId.equals(profileId.trim())) {
                return p;
            }
        }
        return null;
    }

    /** The account of the request's UserId; the request is refused ("Please log in again.") if there is none. */
    public Account account(Request r) {
        Account a = accountById(r.param("UserId"));
        if (a == null) {
            throw new Backend.Refused("Please log in again.");
        }
        return a;
    }

    /** The profile of the request's UserId and ProfileId; the request is refused ("Unknown profile") if there is none. */
    public Profile profile(Request r) {
        Profile p = profile(r.param("UserId"), r.param("ProfileId"));
        if (p == null) {
            throw new Backend.Refused("Unknown profile");
        }
        return p;
    }

    /** A new id, unique in this store, for sessions, entries and the like. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public Account accountById(String userId) {
        return userId == null ? null : accounts.get(userId.trim());
    }

    public Account accountByEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account accountByMobile(String mobileNumber) {
        for (Account a : accounts.values()) {
            if (!a.mobileNumber.isEmpty() && a.mobileNumber.equals(mobileNumber.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account accountBySnId(String snId) {
        for (Account a : accounts.values()) {
            if (!a.snId.isEmpty() && a.snId.equals(snId)) {
                return a;
            }
        }
        return null;
    }

    /** The account a PhraseToken was issued to; null if unknown or logged out. */
    public Account accountByToken(String token) {
        return token == null ? null : accountById(tokens.get(token));
    }

    /** A new login token (the PhraseToken of the login answers) for account. */
    public String newToken(Account account) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        tokens.put(sb.toString(), account.userId);
        return sb.toString();
    }

    /** Ends every login of account. */
    public void revokeTokens(Account account) {
        tokens.values().removeIf(account.userId::equals);
    }

    /** A 4-digit one-time password. */
    public String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** A temporary password of 8 letters and digits. */
    public String newPassword() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Sends (records and logs) a mail or SMS. */
    public void send(String to, String subject, String body) {
        outbox.add(new Message(to, subject, body));
        log("message to " + to + " | " + subject + " | " + body.replace("\n", " / "));
    }

    /** The present time (UTC) in TIME's form. */
    public static String now() {
        return TIME.format(LocalDateTime.now(ZoneOffset.UTC));
    }

    /**
     * A time as the app sends it, "yyyy-MM-dd HH:mm:ss" with fields of one or two digits; null if
     * unreadable. Every group reads the times it keeps (sessions, journal entries, postcards,
     * intuition tests) with it.
     */
    public static LocalDateTime time(String text) {
        String[] f = text == null ? new String[0] : text.trim().split("\\D+");
        if (f.length < 3 || f[0].isEmpty()) {
            return null;
        }
        try {
            int[] v = new int[6];
            for (int i = 0; i < 6 && i < f.length; i++) {
                v[i] = Integer.parseInt(f[i]);
            }
            return LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void log(String line) {
        System.out.println("[backend " + now() + "] " + line);
    }
}
