/*
 * Static helpers that either assign a field on a platform object or return a newly built platform
 * object or builder straight from the given arguments. No state is kept, so the methods can be
 * called in any order.
 */
package androidx.tracing;

import android.media.AudioFocusRequest;
import android.media.metrics.PlaybackErrorEvent;
import android.media.session.MediaSessionManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

/**
 * Static wrappers that construct or set newer platform API objects.
 */
public final class ApiHelper {

    /**
     * Stores the caller's array reference itself, so later changes to that array show through the
     * field.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }


    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName,
            int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The raw Map is passed through unchanged, with no checks on its key or value types.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(
            Map targetMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }

    public static void doNothing() {
    }

    public static android.media.AudioFocusRequest.Builder createAudioFocusRequestBuilder(
            int focusGain) {
        return new android.media.AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Starts the builder from an existing request rather than from a focus-gain value alone.
     */
    public static android.media.AudioFocusRequest.Builder createAudioFocusRequestBuilder(
            android.media.AudioFocusRequest focusRequest) {
        return new android.media.AudioFocusRequest.Builder(focusRequest);
    }

    /**
     * Returns an empty builder, so the caller must set every field it needs before building.
     */
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
