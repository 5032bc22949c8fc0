/*
 * Stand-in for the backend server's notification inbox (notifications/...): the notes the server
 * itself recorded for a user (Store.Account.notifications), answered as Models.MessageListModel.
 * A note counts as unread until the user has fetched the inbox; the dashboard shows that count.
 */
package backend;

import backend.Backend.Json;
import backend.Store.Account;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class NotificationRoutes {

    /** How many of each user's notes (by user id) the user has fetched. */
    static final class State {
        final Map<String, Integer> seen = new HashMap<>();
    }

    private final Backend backend;
    private final Store store;

    NotificationRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("notifications/getnotifications", this::getNotifications);
    }

    /** Records a note in account's inbox: {Id, DateCreated (UTC), Message, Type (WEBLINK, DEEPLINK, ...), Link}. */
    public static void record(Store store, Account account, String message, String type, String link) {
        JsonObject note = new JsonObject();
        note.addProperty("Id", store.newId());
        note.addProperty("DateCreated", Store.now());
        note.addProperty("Message", message);
        note.addProperty("Type", type);
        note.addProperty("Link", link);
        account.notifications.add(note);
    }

    /** The notes of account recorded since it last fetched its inbox. */
    static int unread(Store store, Account account) {
        Integer seen = store.part(State.class, State::new).seen.get(account.userId);
        return account.notifications.size() - (seen == null ? 0 : seen);
    }

    /** UserId -> {response{success, count, start, end, Items[] newest first}}; marks them read. */
    private Object getNotifications(Request r) {
        Account account = store.account(r);
        JsonArray items = new JsonArray();
        for (int i = account.notifications.size() - 1; i >= 0; i--) {
            items.add(account.notifications.get(i).deepCopy());
        }
        store.part(State.class, State::new).seen.put(account.userId, account.notifications.size());
        JsonObject response = Json.ok("");
        response.addProperty("count", String.valueOf(items.size()));
        response.addProperty("start", "0");
        response.addProperty("end", String.valueOf(items.size()));
        response.add("Items", items);
        return Json.envelope(response);
    }
}
