/*
 * Stand-in for the backend server's profile and home-screen endpoints (user/...): naming new
 * profiles, renaming a profile with or without a photo, the meditation language, the rating and
 * feedback, and the intuition pop-up. Answers follow Models.CommonModel. What the dashboard
 * (DashboardRoutes) reads back from here lives in State.
 */
package backend;

import backend.Backend.Json;
import backend.Store.Account;
import backend.Store.Profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public final class ProfileRoutes {

    /** The meditation languages the app offers. */
    private static final String[] LANGUAGES = {"English", "Hindi"};

    /** Per user and per profile (profile ids are unique in the store); the dashboard reads it too. */
    public static final class State {
        /** MeditateLanguage by user id. */
        public final Map<String, String> languages = new HashMap<>();
        /** The rating and feedback a profile gave: {Rating, Feedback, DateCreated}. */
        public final Map<String, JsonObject> feedback = new HashMap<>();
        /** "Dismissed" or "Started": what a profile did with the intuition pop-up. */
        public final Map<String, String> intuition = new HashMap<>();
        /** The photo sent with user/editprofile, by profile id. */
        public final Map<String, Request.Part> photos = new HashMap<>();
    }

    private final Backend backend;
    private final Store store;
    private final JsonObject content;

    ProfileRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.content = Store.content("dashboard.json").getAsJsonObject();
    }

    void register() {
        backend.route("user/listeditprofile", this::listEditProfile);
        backend.route("user/languageupdate", this::languageUpdate);
        backend.route("user/addfeedback", this::addFeedback);
        backend.route("user/intuitiveabilitiesdismiss", this::intuitionDismiss);
        backend.route("user/editprofile", this::editProfile);
    }

    public static State state(Store store) {
        return store.part(State.class, State::new);
    }

    private State state() {
        return state(store);
    }

    /** UserId, ProfileData [{ProfileId, ProfileName}] -> CommonModel; names the profiles, which are then no longer new. */
    private Object listEditProfile(Request r) {
        Account account = store.account(r);
        JsonArray list;
        try {
            list = JsonParser.parseString(r.text("ProfileData")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Json.envelope(Json.fail("No profile names were sent."));
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Profile profile = store.profile(account.userId, o.has("ProfileId") ? o.get("ProfileId").getAsString() : null);
            if (profile == null) {
                return Json.envelope(Json.fail("Unknown profile."));
            }
            if (!o.has("ProfileName") || o.get("ProfileName").getAsString().trim().isEmpty()) {
                return Json.envelope(Json.fail("Please enter a name for each profile."));
            }
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Profile profile = store.profile(account.userId, o.get("ProfileId").getAsString());
            profile.profileName = o.get("ProfileName").getAsString().trim();
            profile.newProfileFlag = "N";
        }
        return Json.envelope(Json.ok("The profile names are saved."));
    }

    /** UserId, MeditateLanguage (English or Hindi) -> CommonModel. */
    private Object languageUpdate(Request r) {
        Account account = store.account(r);
        for (String language : LANGUAGES) {
            if (language.equalsIgnoreCase(r.text("MeditateLanguage"))) {
                state().languages.put(account.userId, language);
                return Json.envelope(Json.ok("Your meditation language is " + language + "."));
            }
        }
        return Json.envelope(Json.fail("Please choose English or Hindi."));
    }

    /**
     * UserId, ProfileId, Rating ("" or 1-5), Feedback -> CommonModel with the Title and SubTitle
     * of the thank-you dialog; records a thank-you note in the user's inbox. A rating or a text
     * is needed.
     */
    private Object addFeedback(Request r) {
        Profile profile = store.profile(r);
        String rating = r.text("Rating");
        String feedback = r.text("Feedback");
        if (rating.isEmpty() && feedback.isEmpty()) {
            return Json.envelope(Json.fail("Please give a rating or write a few words."));
        }
        if (!rating.isEmpty() && !rating.matches("[1-5]")) {
            return Json.envelope(Json.fail("The rating must be 1 to 5 stars."));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("Rating", rating);
        entry.addProperty("Feedback", feedback);
        entry.addProperty("DateCreated", Store.now());
        state().feedback.put(profile.profileId, entry);
        NotificationRoutes.record(store, store.account(r),
                text("FeedbackNote"), "WEBLINK", text("FeedbackNoteLink"));
        JsonObject response = Json.ok("");
        response.addProperty("Title", text("FeedbackThanksTitle"));
        response.addProperty("SubTitle", text("FeedbackThanksSubTitle"));
        return Json.envelope(response);
    }

    /** UserId, ProfileId, StartNew ("Y" when the user started the questions) -> CommonModel; the pop-up is not shown again. */
    private Object intuitionDismiss(Request r) {
        Profile profile = store.profile(r);
        state().intuition.put(profile.profileId, "Y".equals(r.text("StartNew")) ? "Started" : "Dismissed");
        return Json.envelope(Json.ok(""));
    }

    /** UserId, ProfileId, ProfileName (query string, or multipart with the Photo part) -> CommonModel. */
    private Object editProfile(Request r) {
        Profile profile = store.profile(r);
        String name = r.text("ProfileName");
        if (name.isEmpty()) {
            return Json.envelope(Json.fail("Please enter a name."));
        }
        profile.profileName = name;
        Request.Part photo = r.part("Photo");
        if (photo != null && photo.data.length > 0) {
            state().photos.put(profile.profileId, photo);
        }
        return Json.envelope(Json.ok("Your profile is updated."));
    }

    private String text(String key) {
        return content.has(key) ? content.get(key).getAsString() : "";
    }
}
