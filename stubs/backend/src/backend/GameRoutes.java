/*
 * Stand-in for the backend server's game endpoints (game/...): the games of data/games.json
 * listed (Models.GamesListModel) and served with their intro screen and questions
 * (Models.GamesTypeListModel), and a played game scored from the answers given
 * (Models.GameConfirmationModel), recorded in the profile's games, which the reward rules count,
 * with the badges it newly unlocked. game/getgamesintro and game/introanswerdata serve the
 * logged-out dashboard's game: scored, but recorded nowhere.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class GameRoutes {

    /** Points for each question answered right. */
    private static final int POINTS = 10;
    /** The keys of Models.GamesListModel...ItemsModel. */
    private static final String[] LIST_KEYS = {"HeaderTxt", "Title", "Image", "BackgroundColorCode", "CircleColorCode",
            "GameType", "ButtonTxt"};
    /** The text keys of Models.GamesTypeListModel.Response, its IntroScreenModel, DetailsModel and AnswerModel. */
    private static final String[] GAME_KEYS = {"ValidationMsg", "PlayTxt", "ListenTxt", "CorrectAnswerHeader",
            "IncorrectAnswerHeader", "IntuitionCorrectPopup"};
    private static final String[] INTRO_KEYS = {"BackgroundColorCode", "CircleColorCode", "Image", "DetailImage",
            "Title", "SubTitle", "StartButtonTxt", "Instruction", "InstructionButtonTxt", "InstructionLink", "InstructionTxt"};
    private static final String[] DETAIL_KEYS = {"QuestionId", "GridSize", "GridType", "GameType", "DisplayYesNo",
            "BottomButtonTxt", "MultiAnswer", "Image", "BluredWord", "BackgroundImage", "BackgroundColorCode",
            "MultiAnswerCount", "Title", "HeaderTitle", "SubTitle", "CorrectFile", "InCorrectFile", "PopupTitle",
            "PopupPlaceholder", "PopupValidationTxt", "CorrectAnswerTxt", "IncorrectAnswerTxt", "PopupDesc",
            "PopupButtonTxt", "CorrectAnswer", "CorrectAnswerHeader", "MeaningTxt", "IncorrectAnswerHeader"};
    private static final String[] DETAIL_LISTS = {"HighlightAnswer", "HighlightArray", "MeaningHighlightArray"};
    private static final String[] ANSWER_KEYS = {"Id", "Answer", "AnswerColorCode", "Type", "CorrectAnswer",
            "CorrectAnswerTxt", "IncorrectAnswerTxt"};
    private static final String[] ANSWER_LISTS = {"HighlightText", "HighlightAnswer"};

    private final Backend backend;
    private final Store store;
    private final JsonArray games;

    GameRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.games = Store.content("games.json").getAsJsonObject().getAsJsonArray("Games");
    }

    void register() {
        backend.route("game/getgameslist", this::gamesList);
        backend.route("game/getgamesupdated", this::gameForProfile);
        backend.route("game/getgamesintro", r -> Json.envelope(game(r.text("GameType"))));
        backend.route("game/answerdata", this::answerData);
        backend.route("game/introanswerdata", r -> Json.envelope(scored(r, null)));
    }

    /** The sum of the scores of every game profile has played. */
    static int totalScore(Store.Profile profile) {
        int score = 0;
        for (JsonObject game : profile.games) {
            score += game.get("Score").getAsInt();
        }
        return score;
    }

    /** UserId, ProfileId -> {response{success, ForceLogoutFlag, Score, Items[]}}. */
    private Object gamesList(Request r) {
        Store.Profile profile = store.profile(r);
        JsonArray items = new JsonArray();
        for (JsonElement e : games) {
            items.add(Json.strings(e.getAsJsonObject(), LIST_KEYS));
        }
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.addProperty("Score", String.valueOf(totalScore(profile)));
        response.add("Items", items);
        return Json.envelope(response);
    }

    /** UserId, ProfileId, GameType -> the game, as game/getgamesintro serves it. */
    private Object gameForProfile(Request r) {
        store.profile(r); // only a known profile gets it
        return Json.envelope(game(r.text("GameType")));
    }

    /** {success, texts, IntroScreen{}, Details[questions, each numbered, with its Answers]} of the game type. */
    private JsonObject game(String type) {
        JsonObject game = find(type);
        if (game == null) {
            return Json.fail("Unknown game " + type);
        }
        JsonObject response = Json.strings(game, GAME_KEYS);
        response.addProperty("success", "Y");
        response.add("IntroScreen", Json.strings(game.getAsJsonObject("IntroScreen"), INTRO_KEYS));
        JsonArray source = game.getAsJsonArray("Details");
        JsonArray details = new JsonArray();
        for (int i = 0; i < source.size(); i++) {
            JsonObject question = source.get(i).getAsJsonObject();
            JsonObject detail = Json.strings(question, DETAIL_KEYS);
            lists(question, DETAIL_LISTS, detail);
            detail.addProperty("QuestionCount", (i + 1) + "/" + source.size());
            detail.addProperty("CorrectFile", MediaRoutes.url(backend, detail.get("CorrectFile").getAsString()));
            detail.addProperty("InCorrectFile", MediaRoutes.url(backend, detail.get("InCorrectFile").getAsString()));
            JsonArray answers = new JsonArray();
            for (JsonElement a : question.getAsJsonArray("Answers")) {
                JsonObject answer = Json.strings(a.getAsJsonObject(), ANSWER_KEYS);
                lists(a.getAsJsonObject(), ANSWER_LISTS, answer);
                answer.addProperty("QuestionId", detail.get("QuestionId").getAsString());
                answer.addProperty("RevealFlag", "N");
                answer.addProperty("SelectAnswer", "N");
                answers.add(answer);
            }
            detail.add("Answers", answers);
            details.add(detail);
        }
        response.add("Details", details);
        return response;
    }

    /** UserId, ProfileId and what game/introanswerdata takes -> the score, recorded, with the badges it unlocked. */
    private Object answerData(Request r) {
        Store.Profile profile = store.profile(r);
        return Json.envelope(scored(r, profile));
    }

    /**
     * AnswerData [{QuestionId, AnswerId, UserAnswerId, F_AnswerId, GameType}], StartTime, EndTime,
     * Duration, BadgeUnlockFlag -> {success, Score, ScoreTitle, ScoreTxt, HighlightArray,
     * UnlockBadges}. A question counts right when its AnswerId names exactly its correct answers
     * ("Y" for a yes/no question). With a profile the game is recorded and the badges it newly
     * unlocked are listed.
     */
    private JsonObject scored(Request r, Store.Profile profile) {
        JsonArray given;
        try {
            given = JsonParser.parseString(r.text("AnswerData")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Json.fail("AnswerData is not a list of answers");
        }
        if (given.size() == 0) {
            return Json.fail("No answers given");
        }
        int right = 0;
        String type = "";
        for (JsonElement e : given) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject question = question(Json.string(answer, "QuestionId"));
            if (question == null) {
                return Json.fail("Unknown question " + Json.string(answer, "QuestionId"));
            }
            type = Json.string(question, "GameType");
            if (right(question, Json.string(answer, "AnswerId"))) {
                right++;
            }
        }
        int score = right * POINTS;
        String text = "You got " + right + " of " + given.size() + " right.";
        JsonArray badges = new JsonArray();
        if (profile != null) {
            List<String> before = Rewards.unlocked(profile, Rewards.BADGES);
            JsonObject played = new JsonObject();
            played.addProperty("GameType", type);
            played.addProperty("Score", score);
            played.addProperty("StartTime", r.text("StartTime"));
            played.addProperty("EndTime", r.text("EndTime"));
            played.addProperty("Duration", r.text("Duration"));
            profile.games.add(played);
            int best = 0;
            for (JsonObject game : profile.games) {
                if (game.get("GameType").getAsString().equals(type)) {
                    best = Math.max(best, game.get("Score").getAsInt());
                }
            }
            text += " Your best score in this game is " + best + ".";
            if ("Y".equals(r.text("BadgeUnlockFlag"))) {
                for (JsonObject badge : Rewards.newly(Rewards.BADGES, before, profile)) {
                    badges.add(unlockedBadge(badge));
                }
            }
        }
        JsonObject response = Json.ok("");
        response.addProperty("message", "");
        response.addProperty("Score", String.valueOf(score));
        response.addProperty("ScoreTitle", right == 0 ? "Keep practising" : right == given.size() ? "Perfect!" : "Well done!");
        response.addProperty("ScoreTxt", text);
        JsonArray highlight = new JsonArray();
        highlight.add(right + " of " + given.size());
        response.add("HighlightArray", highlight);
        response.add("UnlockBadges", badges);
        return response;
    }

    private static boolean right(JsonObject question, String answerId) {
        if ("Y".equals(Json.string(question, "DisplayYesNo"))) {
            return "Y".equals(answerId);
        }
        Set<String> correct = new TreeSet<>();
        for (JsonElement a : question.getAsJsonArray("Answers")) {
            if ("Y".equals(Json.string(a.getAsJsonObject(), "CorrectAnswer"))) {
                correct.add(Json.string(a.getAsJsonObject(), "Id"));
            }
        }
        Set<String> picked = new TreeSet<>(Arrays.asList(answerId.split(",")));
        picked.remove("");
        return !correct.isEmpty() && correct.equals(picked);
    }

    /** {Id, BadgeName, Image, Message, Type, Description, Title, BadgeShareImage} of a catalog badge. */
    private static JsonObject unlockedBadge(JsonObject badge) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", Json.string(badge, "Id"));
        o.addProperty("BadgeName", Json.string(badge, "Name"));
        o.addProperty("Image", Json.string(badge, "Image"));
        o.addProperty("Message", Json.string(badge, "Message"));
        o.addProperty("Type", "BADGES");
        o.addProperty("Description", Json.string(badge, "Description"));
        o.addProperty("Title", Json.string(badge, "Title"));
        o.addProperty("BadgeShareImage", Json.string(badge, "Image"));
        return o;
    }

    private JsonObject find(String type) {
        for (JsonElement e : games) {
            if (Json.string(e.getAsJsonObject(), "GameType").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject question(String questionId) {
        for (JsonElement g : games) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("Details")) {
                if (Json.string(q.getAsJsonObject(), "QuestionId").equals(questionId)) {
                    return q.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The lists of source copied into o, [] where absent. */
    private static void lists(JsonObject source, String[] keys, JsonObject o) {
        for (String key : keys) {
            o.add(key, Json.array(source, key));
        }
    }
}
