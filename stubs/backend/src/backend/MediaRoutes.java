/*
 * Stand-in for the backend server's media files: the audio clips the content files link as
 * "media/..." (the reverse-audio clips of data/questions.json and of the listening game in
 * data/games.json), each a short silent MP3.
 */
package backend;

final class MediaRoutes {

    /** The clips the content files link, by path. */
    private static final String[] CLIPS = {"media/original.mp3", "media/reversed.mp3"};
    /** One MPEG-1 Layer III frame: 32 kbit/s, 32 kHz, mono, 144 bytes, 36 ms; all zero after the header is silence. */
    private static final int FRAME = 144;
    private static final byte[] HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x18, (byte) 0xC0};

    private final Backend backend;

    MediaRoutes(Backend backend) {
        this.backend = backend;
    }

    void register() {
        for (String clip : CLIPS) {
            backend.route(clip, r -> new Request.Part("clip", clip.substring("media/".length()), "audio/mpeg", silence(2)));
        }
    }

    /** A link of a content file: a media/ path becomes the stand-in's own URL for it. */
    static String url(Backend backend, String link) {
        return link.startsWith("media/") ? backend.baseUrl() + link : link;
    }

    private static byte[] silence(int seconds) {
        int frames = seconds * 1000 / 36 + 1;
        byte[] data = new byte[frames * FRAME];
        for (int f = 0; f < frames; f++) {
            System.arraycopy(HEADER, 0, data, f * FRAME, HEADER.length);
        }
        return data;
    }
}
