/*
 * Stand-in for the backend server's intuition-ability endpoints (user/...intuition...): the
 * questionnaire of the content file data/intuition.json, the tests each profile saved with its
 * answers, and the parent's details (name, email, phone, child's name, join date) the form shows.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class IntuitionRoutes {

    /** The keys of the details, as Models.InfoModel and Models.IntuitionInfoModel read them. */
    private static final String[] DETAIL_KEYS = {"Name", "Email", "Phone", "ChildName", "Date"};

    /** The saved tests and details, by profile id. */
    static final class State {
        /** Tests {Id, UserDateTime, Answers[{MainQuestionId, SubQuestionId, AnswerId}]}, oldest first. */
        final Map<String, List<JsonObject>> tests = new HashMap<>();
        /** Details {Name, Email, Phone, ChildName, Date}. */
        final Map<String, JsonObject> details = new HashMap<>();
    }

    private final Backend backend;
    private final Store store;
    private final JsonObject content;

    IntuitionRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.content = Store.content("intuition.json").getAsJsonObject();
    }

    void register() {
        backend.route("user/listintuitionabilities", this::list);
        backend.route("user/getintuitioninfo", this::info);
        backend.route("user/intuitionabilities", this::questions);
        backend.route("user/addintuitionabilities", this::add);
        backend.route("user/intuitionabilitiesdetails", this::details);
    }

    private State state() {
        return store.part(State.class, State::new);
    }

    /** UserId, ProfileId -> {response{Items[{Id, Title, Time, UserDateTime}] newest first, IntuitionInfo{...}}}. */
    private Object list(Request r) {
        Store.Profile profile = store.profile(r);
        JsonArray items = new JsonArray();
        for (JsonObject test : state().tests.getOrDefault(profile.profileId, List.of())) {
            LocalDateTime date = Store.time(test.get("UserDateTime").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("Id", test.get("Id").getAsString());
            item.addProperty("Title", date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
            item.addProperty("Time", date.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
            item.addProperty("UserDateTime", shown(date));
            items.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            newestFirst.add(items.get(i));
        }
        // The details come from user/getintuitioninfo; here their keys are empty.
        JsonObject info = new JsonObject();
        for (String key : DETAIL_KEYS) {
            info.addProperty(key, "");
        }
        info.addProperty("success", "Y");
        info.addProperty("ForceLogoutFlag", "N");
        for (String key : new String[]{"Title", "InfoDesc", "StartNowDesc", "ShortDesc", "ValidationTxt", "FeedbackTxt"}) {
            info.addProperty(key, content.get(key).getAsString());
        }
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.add("Items", newestFirst);
        response.add("IntuitionInfo", info);
        return Json.envelope(response);
    }

    /** UserId, ProfileId, UpdatedVersionFlag -> {response{ForceLogoutFlag, ShortDesc, Name, Email, ChildName, Phone, Date, ...}}. */
    private Object info(Request r) {
        Store.Profile profile = store.profile(r);
        JsonObject response = detailsOf(r.param("UserId"), profile);
        response.addProperty("success", "Y");
        response.addProperty("ForceLogoutFlag", "N");
        response.addProperty("Desc", content.get("InfoDesc").getAsString());
        for (String key : new String[]{"StartNowDesc", "ShortDesc", "ValidationTxt", "FeedbackTxt"}) {
            response.addProperty(key, content.get(key).getAsString());
        }
        return Json.envelope(response);
    }

    /** UserId, ProfileId -> {response{ForceLogoutFlag, ValidationTxt, Questions[...]}}, nothing selected. */
    private Object questions(Request r) {
        store.profile(r); // only a known profile gets them
        return Json.envelope(questionnaire(new JsonArray()));
    }

    /**
     * UserId, ProfileId, AnswerData [{MainQuestionId, SubQuestionId, AnswerId}] (AnswerId holds the
     * text of a TEXT question), UserDateTime, UserData {Name, Email, Phone, ChildName,
     * PrajnaYogaJoinDate} -> {response{success, Reason, Id, Title}}. Every sub-question of an OPTION
     * question needs one of its answers.
     */
    private Object add(Request r) {
        Store.Profile profile = store.profile(r);
        JsonArray answers;
        try {
            answers = JsonParser.parseString(r.text("AnswerData")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Json.envelope(Json.fail("No answers given"));
        }
        for (JsonElement q : content.getAsJsonArray("Questions")) {
            JsonObject question = q.getAsJsonObject();
            if (!"OPTION".equalsIgnoreCase(question.get("Type").getAsString())) {
                continue;
            }
            for (JsonElement s : question.getAsJsonArray("SubQuestion")) {
                JsonObject sub = s.getAsJsonObject();
                String answer = answer(answers, question.get("MainQuestionId").getAsString(), sub.get("SubQuestionId").getAsString());
                boolean known = false;
                for (JsonElement item : sub.getAsJsonArray("InnerItems")) {
                    known |= item.getAsJsonObject().get("Id").getAsString().equals(answer);
                }
                if (!known) {
                    return Json.envelope(Json.fail(content.get("ValidationTxt").getAsString()));
                }
            }
        }
        LocalDateTime sent = Store.time(r.text("UserDateTime"));
        LocalDateTime userDateTime = sent != null ? sent : LocalDateTime.now();
        JsonObject test = new JsonObject();
        test.addProperty("Id", store.newId());
        test.addProperty("UserDateTime", Store.TIME.format(userDateTime));
        test.add("Answers", answers);
        state().tests.computeIfAbsent(profile.profileId, k -> new ArrayList<>()).add(test);
        saveDetails(r.param("UserId"), profile, r.text("UserData"));

        JsonObject response = Json.ok(content.get("SavedReason").getAsString());
        response.addProperty("message", content.get("SavedReason").getAsString());
        response.addProperty("Id", test.get("Id").getAsString());
        response.addProperty("Title", shown(userDateTime));
        response.addProperty("SubTitle", "");
        response.addProperty("UserDateTime", shown(userDateTime));
        return Json.envelope(response);
    }

    /** UserId, ProfileId, Id -> the questionnaire with the test's answers IsSelected "Y" and its texts in CommentTxt. */
    private Object details(Request r) {
        Store.Profile profile = store.profile(r);
        for (JsonObject test : state().tests.getOrDefault(profile.profileId, List.of())) {
            if (test.get("Id").getAsString().equals(r.text("Id"))) {
                return Json.envelope(questionnaire(test.getAsJsonArray("Answers")));
            }
        }
        JsonObject response = Json.fail("No such test");
        response.add("Questions", new JsonArray());
        return Json.envelope(response);
    }

    /** The questions of the content file with every key the model reads, marked with answers. */
    private JsonObject questionnaire(JsonArray answers) {
        JsonArray questions = new JsonArray();
        for (JsonElement q : content.getAsJsonArray("Questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            String mainId = question.get("MainQuestionId").getAsString();
            boolean text = "TEXT".equalsIgnoreCase(question.get("Type").getAsString());
            question.addProperty("CommentTxt", text ? answer(answers, mainId, "") : "");
            for (JsonElement s : question.getAsJsonArray("SubQuestion")) {
                JsonObject sub = s.getAsJsonObject();
                String chosen = answer(answers, mainId, sub.get("SubQuestionId").getAsString());
                for (JsonElement item : sub.getAsJsonArray("InnerItems")) {
                    JsonObject o = item.getAsJsonObject();
                    o.addProperty("IsSelected", o.get("Id").getAsString().equals(chosen) ? "Y" : "N");
                }
            }
            questions.add(question);
        }
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.addProperty("ValidationTxt", content.get("ValidationTxt").getAsString());
        response.add("Questions", questions);
        return response;
    }

    /** The AnswerId given for a question's sub-question ("" for a TEXT question); "" if none. */
    private static String answer(JsonArray answers, String mainQuestionId, String subQuestionId) {
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "MainQuestionId").equals(mainQuestionId) && text(a, "SubQuestionId").equals(subQuestionId)) {
                return text(a, "AnswerId");
            }
        }
        return "";
    }

    /** A copy of the profile's details; first asked, they are the account's and today is the join date. */
    private JsonObject detailsOf(String userId, Store.Profile profile) {
        JsonObject saved = state().details.computeIfAbsent(profile.profileId, k -> {
            Store.Account account = store.accountById(userId);
            JsonObject d = new JsonObject();
            d.addProperty("Name", account.name);
            d.addProperty("Email", account.email);
            d.addProperty("Phone", account.mobileNumber);
            d.addProperty("ChildName", profile.profileName);
            d.addProperty("Date", LocalDate.now().toString());
            return d;
        });
        return saved.deepCopy();
    }

    /** Keeps the details the questionnaire sent (UserData), when it sent a name. */
    private void saveDetails(String userId, Store.Profile profile, String userData) {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(userData).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (text(sent, "Name").isEmpty()) {
            return;
        }
        JsonObject details = detailsOf(userId, profile);
        for (String key : DETAIL_KEYS) {
            String value = text(sent, key.equals("Date") ? "PrajnaYogaJoinDate" : key);
            if (!value.isEmpty()) {
                details.addProperty(key, value);
            }
        }
        state().details.put(profile.profileId, details);
    }

    private static String text(JsonObject o, String key) {
        return Json.string(o, key).trim();
    }

    /** A test's date and time as the view screen shows it. */
    private static String shown(LocalDateTime date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.US));
    }
}
