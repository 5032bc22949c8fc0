/*
 * Stand-in for the backend server's reward endpoints (reward/...): coins a profile earns by
 * scratching a sticker card, credited once per reward.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonObject;

final class RewardRoutes {

    private final Backend backend;
    private final Store store;

    RewardRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("reward/rewardcoin", this::rewardCoin);
    }

    /** UserId, ProfileId, CoinCount, RewardId -> {response{success}}: the coins, once per RewardId. */
    private Object rewardCoin(Request r) {
        Store.Profile profile = store.profile(r.param("UserId"), r.param("ProfileId"));
        if (profile == null) {
            return Json.envelope(Json.fail("Unknown profile"));
        }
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
