/*
 * Stand-in for the backend server's video list, dashboard/getvideos (Models.VideosModel): the
 * sections of YouTube videos of data/videos.json. The logged-out dashboard opens the list too, so
 * it is served with or without a profile.
 */
package backend;

import backend.Backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VideoRoutes {

    private final Backend backend;
    private final JsonArray sections;

    VideoRoutes(Backend backend) {
        this.backend = backend;
        this.sections = Store.content("videos.json").getAsJsonObject().getAsJsonArray("Items");
    }

    void register() {
        backend.route("dashboard/getvideos", this::videos);
    }

    /** UserId, ProfileId, UpdatedVersionFlag -> {response{success, ForceLogoutFlag, Items[{Title, Type, Items[{Id, Name, Title, Image, DateCreated}]}]}}. */
    private Object videos(Request r) {
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.add("Items", sections.deepCopy());
        return Json.envelope(response);
    }
}
