/*
 * Stand-in for the backend server's reward rules: the stickers and badges of data/rewards.json,
 * each unlocked by a rule over what a profile has done (ended sessions, minutes meditated, games
 * played). The session, game and reward endpoints all ask here.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Rewards {

    static final String STICKERS = "Stickers";
    static final String BADGES = "Badges";

    private static final JsonObject CATALOG = Store.content("rewards.json").getAsJsonObject();

    private Rewards() {
    }

    /** Every sticker or badge (kind STICKERS or BADGES) of the catalog, without its rule. */
    static List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : CATALOG.getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("Rule");
            list.add(item);
        }
        return list;
    }

    /** The ids of the stickers or badges profile has unlocked. */
    static List<String> unlocked(Store.Profile profile, String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : CATALOG.getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (holds(item.getAsJsonObject("Rule"), profile)) {
                ids.add(item.get("Id").getAsString());
            }
        }
        return ids;
    }

    /** The catalog entries of kind (without their rules) profile has unlocked that are not in before. */
    static List<JsonObject> newly(String kind, List<String> before, Store.Profile profile) {
        List<String> now = unlocked(profile, kind);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all(kind)) {
            String id = item.get("Id").getAsString();
            if (now.contains(id) && !before.contains(id)) {
                list.add(item);
            }
        }
        return list;
    }

    /** Every count the rule names must be reached. */
    private static boolean holds(JsonObject rule, Store.Profile profile) {
        for (Map.Entry<String, JsonElement> need : rule.entrySet()) {
            int have;
            switch (need.getKey()) {
                case "Sessions": have = endedSessions(profile); break;
                case "Minutes": have = secondsMeditated(profile) / 60; break;
                case "Games": have = profile.games.size(); break;
                default: throw new IllegalStateException("unknown rule " + need.getKey());
            }
            if (have < need.getValue().getAsInt()) {
                return false;
            }
        }
        return true;
    }

    static int endedSessions(Store.Profile profile) {
        int n = 0;
        for (Store.Session s : profile.sessions) {
            if (s.durationSeconds >= 0) n++;
        }
        return n;
    }

    static int secondsMeditated(Store.Profile profile) {
        int seconds = 0;
        for (Store.Session s : profile.sessions) {
            if (s.durationSeconds > 0) seconds += s.durationSeconds;
        }
        return seconds;
    }
}
