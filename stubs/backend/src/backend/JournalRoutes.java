/*
 * Stand-in for the backend server's gratitude journal (journal/...) and postcard (user/addpostcard,
 * user/postcardlist) endpoints. A profile's entries live in Store.Profile.journals
 * {JournalId, Date, JournalText[{Type, Value}]} and Store.Profile.postcards {Id, Date, PostCard},
 * Date as the app sends it ("yyyy-MM-dd HH:mm:ss"); the lists group them by month, newest first.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class JournalRoutes {

    private final Backend backend;
    private final Store store;

    JournalRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("journal/addjournal", this::addJournal);
        backend.route("journal/journallist", r -> list(r, false));
        backend.route("journal/journaldetail", this::journalDetail);
        backend.route("journal/journaldelete", this::journalDelete);
        backend.route("user/addpostcard", this::addPostcard);
        backend.route("user/postcardlist", r -> list(r, true));
    }

    /** UserId, ProfileId, Journal [{Type, Value}], Date -> {response{success, Message}}. */
    private Object addJournal(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        if (profile == null) {
            return Json.envelope(message(Json.fail("Unknown profile")));
        }
        JsonArray lines = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(r.text("Journal")).getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                if (line.has("Value") && !line.get("Value").getAsString().trim().isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Type", line.has("Type") ? line.get("Type").getAsString() : "List");
                    item.addProperty("Value", line.get("Value").getAsString());
                    lines.add(item);
                }
            }
        } catch (RuntimeException e) {
            lines = new JsonArray();
        }
        if (lines.isEmpty()) {
            return Json.envelope(message(Json.fail("Write at least one thing you are grateful for")));
        }
        JsonObject journal = new JsonObject();
        journal.addProperty("JournalId", store.newId());
        journal.addProperty("Date", dateOf(r));
        journal.add("JournalText", lines);
        profile.journals.add(journal);
        return Json.envelope(message(Json.ok("Your journal is saved")));
    }

    /**
     * UserId, ProfileId -> {response{success, Details[{Title (month), InnerItems[{JournalText, Date,
     * ShowTime, Id, JournalId}]}]}}, or for the postcards InnerItems[{PostCard, ShowTime, Date, ...}].
     */
    private Object list(Request r, boolean postcards) {
        Store.Profile profile = store.profile(r);
        JsonObject response = Json.ok("");
        response.add("Details", byMonth(postcards ? profile.postcards : profile.journals));
        return Json.envelope(response);
    }

    /** UserId, ProfileId, JournalId -> {response{success, Date, JournalText[{Type, Value}]}}. */
    private Object journalDetail(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        JsonObject journal = profile == null ? null : find(profile.journals, "JournalId", r.text("JournalId"));
        if (journal == null) {
            JsonObject response = Json.fail("No such journal");
            response.addProperty("Date", "");
            response.add("JournalText", new JsonArray());
            return Json.envelope(response);
        }
        JsonObject response = Json.ok("");
        response.addProperty("Date", journal.get("Date").getAsString());
        response.add("JournalText", journal.getAsJsonArray("JournalText").deepCopy());
        return Json.envelope(response);
    }

    /** UserId, ProfileId, JournalId -> {response{success, Message}}. */
    private Object journalDelete(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        JsonObject journal = profile == null ? null : find(profile.journals, "JournalId", r.text("JournalId"));
        if (journal == null) {
            return Json.envelope(message(Json.fail("No such journal")));
        }
        profile.journals.remove(journal);
        return Json.envelope(message(Json.ok("Your journal is deleted")));
    }

    /** UserId, ProfileId, Postcard, Date -> {response{success, message, Reason}}. */
    private Object addPostcard(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        if (profile == null) {
            return Json.envelope(message(Json.fail("Unknown profile")));
        }
        if (r.text("Postcard").isEmpty()) {
            return Json.envelope(message(Json.fail("Write your postcard first")));
        }
        JsonObject postcard = new JsonObject();
        postcard.addProperty("Id", store.newId());
        postcard.addProperty("Date", dateOf(r));
        postcard.addProperty("PostCard", r.param("Postcard"));
        profile.postcards.add(postcard);
        return Json.envelope(message(Json.ok("Your postcard is sent")));
    }

    /** Journal or postcard entries as month groups, newest first, every key of JournalListModel present. */
    private static JsonArray byMonth(List<JsonObject> entries) {
        List<JsonObject> sorted = new ArrayList<>(entries);
        sorted.sort(Comparator.comparing((JsonObject o) -> o.get("Date").getAsString()).reversed());
        JsonArray details = new JsonArray();
        JsonObject group = null;
        for (JsonObject entry : sorted) {
            LocalDateTime date = Store.time(entry.get("Date").getAsString());
            String month = date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
            if (group == null || !group.get("Title").getAsString().equals(month)) {
                group = new JsonObject();
                group.addProperty("Title", month);
                group.add("InnerItems", new JsonArray());
                details.add(group);
            }
            JsonObject item = new JsonObject();
            boolean journal = entry.has("JournalId");
            String id = journal ? entry.get("JournalId").getAsString() : entry.get("Id").getAsString();
            item.addProperty("JournalText", journal ? entry.getAsJsonArray("JournalText").get(0).getAsJsonObject().get("Value").getAsString() : "");
            item.addProperty("PostCard", journal ? "" : entry.get("PostCard").getAsString());
            item.addProperty("Date", date.toLocalDate().toString());
            item.addProperty("ShowTime", date.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
            item.addProperty("Id", id);
            item.addProperty("JournalId", journal ? id : "");
            group.getAsJsonArray("InnerItems").add(item);
        }
        return details;
    }

    private static JsonObject find(List<JsonObject> entries, String key, String id) {
        for (JsonObject o : entries) {
            if (o.get(key).getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Json.ok/fail with the Message (and message) the journal and postcard models read. */
    private static JsonObject message(JsonObject answer) {
        answer.addProperty("Message", answer.get("Reason").getAsString());
        answer.addProperty("message", answer.get("Reason").getAsString());
        answer.addProperty("Title", "");
        answer.addProperty("SubTitle", "");
        return answer;
    }

    /** The Date the app sent, in Store.TIME's form; the server's time if absent or unreadable. */
    private static String dateOf(Request r) {
        LocalDateTime date = Store.time(r.text("Date"));
        return Store.TIME.format(date != null ? date : LocalDateTime.now());
    }
}
