/*
 * Stand-in for the backend server's reminder endpoints (reminders/...): a user's meditation
 * reminders, listed a page at a time and added, updated, switched on or off and deleted in bulk.
 * They are kept in Store.Account.reminders, which the login answers also carry. Answers follow
 * Models.RemindersModel and Models.CommonModel.
 */
package backend;

import backend.Backend.Json;
import backend.Store.Account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class ReminderRoutes {

    /** The keys of a stored reminder (Models.RemindersModel...Reminder, and the login answers' reminders). */
    static final String[] KEYS =
            {"Id", "Title", "ReminderTime", "EnableFlag", "Days", "RepeatWeekly", "Info", "RepeatStatus"};

    private final Backend backend;
    private final Store store;

    ReminderRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("reminders/getReminders", this::getReminders);
        backend.route("reminders/addbulkreminders", this::addBulkReminders);
    }

    /** UserId, Page, Limit -> {response{success, count, start, end, Reminders[...]}}, oldest first. */
    private Object getReminders(Request r) {
        Account account = store.account(r);
        int limit = Request.number(r.text("Limit"), 20);
        int start = Math.max(Request.number(r.text("Page"), 1) - 1, 0) * limit;
        int end = Math.min(start + limit, account.reminders.size());
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) {
            list.add(account.reminders.get(i).deepCopy());
        }
        JsonObject response = Json.ok("");
        response.addProperty("count", String.valueOf(account.reminders.size()));
        response.addProperty("start", String.valueOf(start));
        response.addProperty("end", String.valueOf(Math.max(end, start)));
        response.add("Reminders", list);
        return Json.envelope(response);
    }

    /**
     * JsonInput = {"UserId", "AddReminders" [{RepeatStatus, Time, Title, EnableFlag}],
     * "UpdateRemainders" [{Id, RepeatStatus, Title, Time, EnableFlag}], "EnableReminders"
     * [{RepeatStatus, Time, (Title), EnableFlag}], "DeleteReminders" [{Id, RepeatStatus, Time}]}
     * -> {response{success}}. A switch carries no Id: it sets EnableFlag on each reminder whose
     * RepeatStatus, Time and (when sent) Title match.
     */
    private Object addBulkReminders(Request r) {
        JsonObject input;
        try {
            input = JsonParser.parseString(r.text("JsonInput")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Json.envelope(Json.fail("JsonInput is not a JSON object"));
        }
        Account account = store.accountById(text(input, "UserId"));
        if (account == null) {
            return Json.envelope(Json.fail("Unknown user"));
        }
        for (JsonObject o : items(input, "AddReminders")) {
            if (text(o, "Time").isEmpty() || text(o, "RepeatStatus").isEmpty()) {
                return Json.envelope(Json.fail("A reminder needs a time and a day"));
            }
            JsonObject reminder = new JsonObject();
            for (String key : KEYS) {
                reminder.addProperty(key, "");
            }
            reminder.addProperty("Id", store.newId());
            reminder.addProperty("EnableFlag", "Y");
            write(reminder, o);
            account.reminders.add(reminder);
        }
        for (JsonObject o : items(input, "UpdateRemainders")) {
            JsonObject reminder = byId(account, text(o, "Id"));
            if (reminder == null) {
                return Json.envelope(Json.fail("Unknown reminder"));
            }
            write(reminder, o);
        }
        for (JsonObject o : items(input, "EnableReminders")) {
            boolean found = false;
            for (JsonObject reminder : account.reminders) {
                if (text(reminder, "RepeatStatus").equals(text(o, "RepeatStatus"))
                        && text(reminder, "ReminderTime").equals(text(o, "Time"))
                        && (!o.has("Title") || text(reminder, "Title").equals(text(o, "Title")))) {
                    reminder.addProperty("EnableFlag", text(o, "EnableFlag"));
                    found = true;
                }
            }
            if (!found) {
                return Json.envelope(Json.fail("Unknown reminder"));
            }
        }
        for (JsonObject o : items(input, "DeleteReminders")) {
            if (!account.reminders.remove(byId(account, text(o, "Id")))) {
                return Json.envelope(Json.fail("Unknown reminder"));
            }
        }
        return Json.envelope(Json.ok(""));
    }

    /** Copies the request's fields into a stored reminder (the request says Time for ReminderTime). */
    private static void write(JsonObject reminder, JsonObject o) {
        if (o.has("Time")) {
            reminder.addProperty("ReminderTime", text(o, "Time"));
        }
        for (String key : new String[] {"RepeatStatus", "Title", "EnableFlag"}) {
            if (o.has(key)) {
                reminder.addProperty(key, text(o, key));
            }
        }
    }

    private static JsonObject byId(Account account, String id) {
        for (JsonObject reminder : account.reminders) {
            if (text(reminder, "Id").equals(id)) {
                return reminder;
            }
        }
        return null;
    }

    private static List<JsonObject> items(JsonObject input, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (input.has(key) && input.get(key).isJsonArray()) {
            for (JsonElement e : input.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static String text(JsonObject o, String key) {
        return Json.string(o, key).trim();
    }
}
