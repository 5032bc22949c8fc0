/*
 * Stand-in for the backend server's dashboard endpoints (dashboard/...). So far the logged-out
 * dashboard, dashboard/introlistupdated, answered as Models.FreeUserDashboardModel from the
 * content file data/introlist.json and the store's country list.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DashboardRoutes {

    /** The text keys of Models.FreeUserDashboardModel.ResponseModel.ItemsModel (its lists: HighlightText, Order, Items). */
    private static final String[] ITEM_TEXT_KEYS = {"Title", "TitleColor", "SubTextColor", "SubText",
            "CarosalColor", "BackgroundColor", "ProgressTitle", "ProgressSubTitle", "Image", "BannerImage",
            "QuestionTitle", "Description", "YoutubeId", "DescriptionColor", "Type", "Button", "ButtonLink",
            "ButtonColor", "ButtonAnother", "ButtonAnotherLink", "ButtonAnotherColor", "ButtonTextColor"};
    private static final String[] RESPONSE_TEXT_KEYS = {"ProblemSigninText", "ProblemSigninLink", "HelpLink",
            "HelpText", "HintTextOthers", "HintTextIndia"};

    private final Backend backend;
    private final Store store;
    private final JsonObject introList;

    DashboardRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.introList = Store.content("introlist.json").getAsJsonObject();
    }

    void register() {
        backend.route("dashboard/introlistupdated", this::introList);
    }

    /** NewCountryFlag, IndiaVersionFlag -> {response{success, texts, Items[], Country[{CountryCode, Country}]}}. */
    private Object introList(Request r) {
        JsonObject response = new JsonObject();
        response.addProperty("success", "Y");
        for (String key : RESPONSE_TEXT_KEYS) {
            response.addProperty(key, introList.has(key) ? introList.get(key).getAsString() : "");
        }
        response.add("Items", items(introList.getAsJsonArray("Items")));
        response.add("Country", store.countries.deepCopy());
        return Json.envelope(response);
    }

    /** The items with every key the model reads, so none arrives null. */
    private static JsonArray items(JsonArray source) {
        JsonArray list = new JsonArray();
        if (source == null) {
            return list;
        }
        for (JsonElement e : source) {
            JsonObject in = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : ITEM_TEXT_KEYS) {
                item.addProperty(key, in.has(key) ? in.get(key).getAsString() : "");
            }
            item.add("HighlightText", in.has("HighlightText") ? in.getAsJsonArray("HighlightText").deepCopy() : new JsonArray());
            item.add("Order", in.has("Order") ? in.getAsJsonArray("Order").deepCopy() : new JsonArray());
            item.add("Items", items(in.getAsJsonArray("Items")));
            list.add(item);
        }
        return list;
    }
}
