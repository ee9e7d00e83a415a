/*
 * Lets callers that hold media-controller transport controls as a plain Object trigger the API 24
 * prepare calls. Each method casts to MediaController.TransportControls and forwards, so an object
 * of the wrong type fails with ClassCastException. Of the four methods, only prepareFromSearch
 * goes through MediaSessionCompatHelper, which makes the same framework call.
 */
package android.support.v4.media.session;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
class MediaControllerCompatApi24 {
    /**
     * A private constructor means this class cannot be created, since it holds only static
     * members.
     */
    private MediaControllerCompatApi24() {
    }

    public static class TransportControls {
        private TransportControls() {
        }

        public static void prepare(Object transportControls) {
            ((MediaController.TransportControls) transportControls).prepare();
        }

        public static void prepareFromMediaId(Object transportControls, String mediaId, Bundle extras) {
            ((MediaController.TransportControls) transportControls).prepareFromMediaId(mediaId, extras);
        }

        /**
         * The argument named mediaId is passed through as the search query.
         */
        public static void prepareFromSearch(Object transportControls, String mediaId, Bundle extras) {
            MediaSessionCompatHelper.prepareFromSearch((MediaController.TransportControls) transportControls, mediaId, extras);
        }

        public static void prepareFromUri(Object transportControls, Uri uri, Bundle extras) {
            ((MediaController.TransportControls) transportControls).prepareFromUri(uri, extras);
        }
    }
}
