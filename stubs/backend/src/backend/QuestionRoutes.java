/*
 * Stand-in for the backend server's question endpoints (question/...): one question at a time of
 * data/questions.json (Models.RandomQuestionListModel), each profile getting them in turn; the
 * answer checked and recorded (Models.CommonModel); and the reverse-audio clips
 * (Models.ReverseAudioModel), served by MediaRoutes.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class QuestionRoutes {

    /** The answers each profile has given: {QuestionId, AnswerId, CorrectAnswer, StartTime, EndTime, Duration}. */
    static final class Answers {
        final Map<Store.Profile, List<JsonObject>> byProfile = new HashMap<>();
    }

    private final Backend backend;
    private final Store store;
    private final JsonArray questions;
    private final JsonObject reverseAudio;

    QuestionRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        JsonObject content = Store.content("questions.json").getAsJsonObject();
        this.questions = content.getAsJsonArray("Questions");
        this.reverseAudio = content.getAsJsonObject("ReverseAudio");
    }

    void register() {
        backend.route("question/questionlist", this::questionList);
        backend.route("question/getanswer", this::getAnswer);
        backend.route("question/reverseaudio", this::reverseAudio);
    }

    private List<JsonObject> answers(Store.Profile profile) {
        return store.part(Answers.class, Answers::new).byProfile.computeIfAbsent(profile, p -> new ArrayList<>());
    }

    /** UserId, ProfileId -> {response{success, Details{Question, QuestionId, GridSize, Answers[]}}}: the profile's next question. */
    private Object questionList(Request r) {
        Store.Profile profile = store.profile(r);
        JsonObject question = questions.get(answers(profile).size() % questions.size()).getAsJsonObject();
        JsonObject details = Json.strings(question, "Question", "QuestionId", "GridSize");
        JsonArray list = new JsonArray();
        for (JsonElement e : question.getAsJsonArray("Answers")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject answer = Json.strings(a, "Id", "Answer", "CorrectAnswer");
            answer.addProperty("QuestionId", details.get("QuestionId").getAsString());
            answer.addProperty("SelectAnswer", "");
            answer.add("HighlightText", Json.array(a, "HighlightText"));
            list.add(answer);
        }
        details.add("Answers", list);
        JsonObject response = Json.ok("");
        response.add("Details", details);
        return Json.envelope(response);
    }

    /** UserId, ProfileId, QuestionId, AnswerId, StartTime, EndTime, Duration -> {response{success, message}}: right or not. */
    private Object getAnswer(Request r) {
        Store.Profile profile = store.profile(r);
        JsonObject question = null;
        for (JsonElement e : questions) {
            if (e.getAsJsonObject().get("QuestionId").getAsString().equals(r.text("QuestionId"))) {
                question = e.getAsJsonObject();
            }
        }
        if (question == null) {
            return Json.envelope(Json.fail("Unknown question"));
        }
        JsonObject given = null;
        String rightAnswer = "";
        for (JsonElement e : question.getAsJsonArray("Answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("Id").getAsString().equals(r.text("AnswerId"))) {
                given = a;
            }
            if ("Y".equals(a.get("CorrectAnswer").getAsString())) {
                rightAnswer = a.get("Answer").getAsString();
            }
        }
        if (given == null) {
            return Json.envelope(Json.fail("Unknown answer"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("QuestionId", r.text("QuestionId"));
        answer.addProperty("AnswerId", r.text("AnswerId"));
        answer.addProperty("CorrectAnswer", given.get("CorrectAnswer").getAsString());
        answer.addProperty("StartTime", r.text("StartTime"));
        answer.addProperty("EndTime", r.text("EndTime"));
        answer.addProperty("Duration", r.text("Duration"));
        answers(profile).add(answer);
        JsonObject response = Json.ok("");
        response.addProperty("message", "Y".equals(given.get("CorrectAnswer").getAsString())
                ? "That's right!" : "Not quite. The answer is: " + rightAnswer + ".");
        return Json.envelope(response);
    }

    /** UserId, ProfileId -> {response{success, OriginalAudio, ReverseAudio, Title, SubTitle}}. */
    private Object reverseAudio(Request r) {
        store.profile(r); // only a known profile gets them
        JsonObject response = Json.ok("");
        response.addProperty("OriginalAudio", MediaRoutes.url(backend, reverseAudio.get("OriginalAudio").getAsString()));
        response.addProperty("ReverseAudio", MediaRoutes.url(backend, reverseAudio.get("ReverseAudio").getAsString()));
        response.addProperty("Title", reverseAudio.get("Title").getAsString());
        response.addProperty("SubTitle", reverseAudio.get("SubTitle").getAsString());
        return Json.envelope(response);
    }
}
