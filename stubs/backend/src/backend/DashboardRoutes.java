/*
 * Stand-in for the backend server's dashboard endpoints (dashboard/...): the logged-out
 * dashboard, dashboard/introlistupdated, answered as Models.FreeUserDashboardModel from the
 * content file data/introlist.json and the store's country list; and the home dashboard,
 * dashboard/getdashboard, answered as pojo.Dashboard from the account's profiles, inbox and home
 * settings (ProfileRoutes.State) and the texts and cards of data/dashboard.json.
 */
package backend;

import backend.Backend.Json;

import backend.Store.Account;
import backend.Store.Profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DashboardRoutes {

    /** The text keys of Models.FreeUserDashboardModel.ResponseModel.ItemsModel (its lists: HighlightText, Order, Items). */
    private static final String[] ITEM_TEXT_KEYS = {"Title", "TitleColor", "SubTextColor", "SubText",
            "CarosalColor", "BackgroundColor", "ProgressTitle", "ProgressSubTitle", "Image", "BannerImage",
            "QuestionTitle", "Description", "YoutubeId", "DescriptionColor", "Type", "Button", "ButtonLink",
            "ButtonColor", "ButtonAnother", "ButtonAnotherLink", "ButtonAnotherColor", "ButtonTextColor"};
    private static final String[] RESPONSE_TEXT_KEYS = {"ProblemSigninText", "ProblemSigninLink", "HelpLink",
            "HelpText", "HintTextOthers", "HintTextIndia"};

    private final Backend backend;
    private final Store store;
    private final JsonObject introList;
    private final JsonObject home;

    DashboardRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.introList = Store.content("introlist.json").getAsJsonObject();
        this.home = Store.content("dashboard.json").getAsJsonObject();
    }

    void register() {
        backend.route("dashboard/introlistupdated", this::introList);
        backend.route("dashboard/getdashboard", this::dashboard);
    }

    /** NewCountryFlag, IndiaVersionFlag -> {response{success, texts, Items[], Country[{CountryCode, Country}]}}. */
    private Object introList(Request r) {
        JsonObject response = Json.strings(introList, RESPONSE_TEXT_KEYS);
        response.addProperty("success", "Y");
        response.add("Items", items(introList.getAsJsonArray("Items")));
        response.add("Country", store.countries.deepCopy());
        return Json.envelope(response);
    }

    /** The texts and links of pojo.Response that come from data/dashboard.json. */
    private static final String[] HOME_TEXT_KEYS = {"PrivacyPolicy", "Terms", "RatingTitle", "RatingSubtitle",
            "FeedbackTitle", "JuniorWorkbook", "SeniorWorkbook", "RapidFireUrl", "JournalDesc", "PostcardImage",
            "PostcardSuccess", "PostcardDesc"};
    /** The keys of pojo.DashboardItemModel. */
    private static final String[] CARD_KEYS = {"Title", "Type", "TopColor", "ColorType", "BottomColor"};
    /** A profile is asked for its rating once it has finished this many sessions. */
    private static final int SESSIONS_BEFORE_RATING = 3;

    /**
     * UserId, Platform, NewTheme, PhraseToken, ProfileId -> {response{success, ForceLogoutFlag,
     * counts, ProfileDetails[], flags, texts, DashboardArray[]}} for the profile ProfileId (else
     * the first). ForceLogoutFlag is "Y" when PhraseToken is no live login of the user.
     */
    private Object dashboard(Request r) {
        Account account = store.accountById(r.param("UserId"));
        boolean live = account != null && account.equals(store.accountByToken(r.param("PhraseToken")));
        Profile profile = account == null ? null : store.profile(account.userId, r.param("ProfileId"));
        if (profile == null && account != null && !account.profiles.isEmpty()) {
            profile = account.profiles.get(0);
        }
        ProfileRoutes.State state = ProfileRoutes.state(store);
        JsonObject response = Json.strings(home, HOME_TEXT_KEYS);
        response.addProperty("success", account == null ? "N" : "Y");
        response.addProperty("ForceLogoutFlag", live ? "N" : "Y");
        int unread = account == null ? 0 : NotificationRoutes.unread(store, account);
        response.addProperty("NotificationCount", unread > 0 ? String.valueOf(unread) : "");
        response.addProperty("Language", account == null ? "" : state.languages.getOrDefault(account.userId, ""));
        response.addProperty("AgeGroup", profile == null ? "" : profile.ageGroup);
        response.addProperty("IndiaUserFlag", account == null ? "N" : account.indiaUserFlag());
        response.addProperty("JournalCount", String.valueOf(profile == null ? 0 : profile.journals.size()));
        response.addProperty("PostcardCount", String.valueOf(profile == null ? 0 : profile.postcards.size()));

        JsonArray profiles = new JsonArray();
        String newProfile = "N";
        if (account != null) {
            for (Profile p : account.profiles) {
                JsonObject o = new JsonObject();
                o.addProperty("Profileid", p.profileId);
                o.addProperty("ProfileName", p.profileName);
                o.addProperty("NewProfileFlag", p.newProfileFlag);
                o.addProperty("JoinFlag", p.joinFlag);
                o.addProperty("AgeGroup", p.ageGroup);
                o.addProperty("CompletedDays", p.completedDays);
                o.addProperty("LastSession", p.lastSession);
                profiles.add(o);
                if ("Y".equals(p.newProfileFlag)) {
                    newProfile = "Y";
                }
            }
        }
        response.add("ProfileDetails", profiles);
        response.addProperty("NewProfile", newProfile);

        boolean askRating = profile != null && !state.feedback.containsKey(profile.profileId)
                && Rewards.endedSessions(profile) >= SESSIONS_BEFORE_RATING;
        response.addProperty("FeedbackComplete", askRating ? "N" : "Y");
        boolean intuition = profile != null && !state.intuition.containsKey(profile.profileId);
        for (String key : new String[]{"IntuitionPopupTitle", "IntuitionPopupDesc", "IntuitionPopupButtonTxt"}) {
            response.addProperty(key, intuition ? home.get(key).getAsString() : "");
        }

        JsonArray cards = new JsonArray();
        JsonArray source = profile == null ? null : home.getAsJsonObject("DashboardArray").getAsJsonArray(
                "Senior".equalsIgnoreCase(profile.ageGroup) ? "Senior" : "Junior");
        if (source != null) {
            for (JsonElement e : source) {
                cards.add(Json.strings(e.getAsJsonObject(), CARD_KEYS));
            }
        }
        response.add("DashboardArray", cards);
        return Json.envelope(response);
    }

    /** The items with every key the model reads, so none arrives null. */
    private static JsonArray items(JsonArray source) {
        JsonArray list = new JsonArray();
        if (source == null) {
            return list;
        }
        for (JsonElement e : source) {
            JsonObject in = e.getAsJsonObject();
            JsonObject item = Json.strings(in, ITEM_TEXT_KEYS);
            item.add("HighlightText", Json.array(in, "HighlightText"));
            item.add("Order", Json.array(in, "Order"));
            item.add("Items", items(in.getAsJsonArray("Items")));
            list.add(item);
        }
        return list;
    }
}
