/*
 * Stand-in for the backend server's 40-day challenge endpoints (user/challengeupdate,
 * user/quitchallenge): a profile's days done and last challenge session, kept on Store.Profile
 * (joinFlag, completedDays, lastSession) for the dashboard's ProfileDetails. Answers follow
 * Models.CommonModel.
 */
package backend;

import backend.Backend.Json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class ChallengeRoutes {

    /** The challenge's length in days; the session summary counts the days left from it. */
    static final int DAYS = 40;

    private final Backend backend;
    private final Store store;

    ChallengeRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
    }

    void register() {
        backend.route("user/challengeupdate", this::challengeUpdate);
        backend.route("user/quitchallenge", this::quitChallenge);
    }

    /** UserId, AgeGroup, ProfileId, CompletedDays, LastSession (yyyy-MM-dd) -> CommonModel; the profile is in the challenge. */
    private Object challengeUpdate(Request r) {
        Store.Profile profile = store.profile(r);
        int days;
        try {
            days = Integer.parseInt(r.text("CompletedDays"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-dd", Locale.US);
            format.setLenient(false);
            format.parse(r.text("LastSession"));
        } catch (NumberFormatException | ParseException e) {
            return Json.envelope(Json.fail("CompletedDays and LastSession (yyyy-MM-dd) are required"));
        }
        if (days < 0 || days > DAYS) {
            return Json.envelope(Json.fail("CompletedDays must be between 0 and " + DAYS));
        }
        profile.joinFlag = "Y";
        profile.completedDays = String.valueOf(days);
        profile.lastSession = r.text("LastSession");
        return Json.envelope(Json.ok("Day " + days + " of " + DAYS + " completed."));
    }

    /** UserId, ProfileId -> CommonModel; the profile leaves the challenge and its days are cleared. */
    private Object quitChallenge(Request r) {
        Store.Profile profile = store.profile(r);
        profile.joinFlag = "N";
        profile.completedDays = "0";
        profile.lastSession = "";
        return Json.envelope(Json.ok("You have left the challenge."));
    }
}
