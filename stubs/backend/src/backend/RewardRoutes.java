/*
 * Stand-in for the backend server's reward endpoints (reward/...): the rewards screen
 * (Models.RewardsModel) with the profile's coins, game score, the stickers it has unlocked and
 * every badge, locked or not, by the rules of Rewards; and the coins a profile earns by
 * scratching a sticker card, credited once per reward.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

final class RewardRoutes {

    /** The items of a section the rewards screen shows; more set ViewAllFlag for the detail screen. */
    private static final int PREVIEW = 3;
    /** The keys of Models.RewardsModel...InnerItemsModel. */
    private static final String[] ITEM_KEYS = {"Id", "Name", "BadgeName", "Image", "ScratchImage", "HeaderTitle",
            "HeaderSubTitle", "LockImage", "UnlockImage", "UnlockFlag", "UnlockCoinCount", "Description", "ShareTxt",
            "JsonAvailable", "JsonIMageUrl", "ScratchDisplayFlag"};

    private final Backend backend;
    private final Store store;

    RewardRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("reward/rewardcoin", this::rewardCoin);
        backend.route("reward/getrewards", this::getRewards);
        backend.route("reward/getrewardsdetail", this::getRewardsDetail);
    }

    /** UserId, ProfileId -> RewardsModel: coins, score, the unlocked stickers and the badges, a few of each. */
    private Object getRewards(Request r) {
        Store.Profile profile = store.profile(r);
        JsonArray items = new JsonArray();
        items.add(section(profile, Rewards.STICKERS, PREVIEW));
        items.add(section(profile, Rewards.BADGES, PREVIEW));
        return answer(profile, items);
    }

    /** UserId, ProfileId, TrophyType (Stickers or Badges) -> RewardsModel with that whole section. */
    private Object getRewardsDetail(Request r) {
        Store.Profile profile = store.profile(r);
        String kind = r.text("TrophyType");
        if (!kind.equals(Rewards.STICKERS) && !kind.equals(Rewards.BADGES)) {
            return Json.envelope(Json.fail("Unknown trophy type"));
        }
        JsonArray items = new JsonArray();
        items.add(section(profile, kind, Integer.MAX_VALUE));
        return answer(profile, items);
    }

    private static Object answer(Store.Profile profile, JsonArray items) {
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.addProperty("CoinImage", "");
        response.addProperty("RewardTxt", "");
        response.addProperty("CoinCount", String.valueOf(profile.coins));
        response.addProperty("Score", String.valueOf(GameRoutes.totalScore(profile)));
        response.add("Items", items);
        return Json.envelope(response);
    }

    /**
     * One section: the stickers profile has unlocked (a sticker already credited shows without its
     * scratch layer), or every badge with its UnlockFlag; at most limit of them.
     */
    private static JsonObject section(Store.Profile profile, String kind, int limit) {
        boolean stickers = kind.equals(Rewards.STICKERS);
        List<String> unlocked = Rewards.unlocked(profile, kind);
        JsonArray inner = new JsonArray();
        for (JsonObject reward : Rewards.all(kind)) {
            String id = reward.get("Id").getAsString();
            if (stickers && !unlocked.contains(id)) {
                continue;
            }
            JsonObject item = Json.strings(reward, ITEM_KEYS);
            item.addProperty("BadgeName", item.get("Name").getAsString());
            item.addProperty("UnlockFlag", unlocked.contains(id) ? "Y" : "N");
            item.addProperty("JsonAvailable", "N");
            item.addProperty("ScratchDisplayFlag", profile.creditedRewards.contains(id) ? "N" : "Y");
            inner.add(item);
        }
        JsonObject section = new JsonObject();
        section.addProperty("Title", kind);
        section.addProperty("Type", kind.toUpperCase(Locale.ROOT));
        section.addProperty("TrophyType", kind);
        section.addProperty("ViewAllFlag", inner.size() > limit ? "Y" : "N");
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(limit, inner.size()); i++) {
            shown.add(inner.get(i));
        }
        section.add("InnerItems", shown);
        return section;
    }

    /** UserId, ProfileId, CoinCount, RewardId -> {response{success}}: the coins, once per RewardId. */
    private Object rewardCoin(Request r) {
        Store.Profile profile = store.profile(r);
        String rewardId = r.param("RewardId");
        if (rewardId == null || rewardId.isEmpty()) {
            return Json.envelope(Json.fail("No reward given"));
        }
        if (profile.creditedRewards.contains(rewardId)) {
            return Json.envelope(Json.fail("This reward was already credited"));
        }
        int coins;
        try {
            coins = Integer.parseInt(r.param("CoinCount").trim());
        } catch (RuntimeException e) {
            return Json.envelope(Json.fail("CoinCount is not a number"));
        }
        profile.creditedRewards.add(rewardId);
        profile.coins += coins;
        JsonObject response = Json.ok("");
        response.addProperty("CoinCount", String.valueOf(profile.coins));
        return Json.envelope(response);
    }
}
