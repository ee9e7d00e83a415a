/*
 * Builds and reads framework PlaybackState objects that are passed around as plain Object, needing
 * API 22.
 */
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import java.util.Iterator;
import java.util.List;

@RequiresApi(22)
class PlaybackStateCompatApi22 {
    private PlaybackStateCompatApi22() {
    }

    public static Bundle getExtras(Object playbackState) {
        // The cast throws ClassCastException for other types; the result is null when no extras
        // were set.
        return ((PlaybackState) playbackState).getExtras();
    }

    /**
     * Fills a builder in this order: state, position, speed and update time together, then
     * buffered position, the actions bitmask, the error message, each custom action in list order,
     * the active queue item id, and the extras. Every element of customActions must be a
     * PlaybackState.CustomAction, or the cast throws. A null list throws NullPointerException.
     */
    public static Object newInstance(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeItemId, Bundle bundle) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, speed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        Iterator<Object> it = customActions.iterator();
        while (it.hasNext()) {
            builder.addCustomAction((PlaybackState.CustomAction) it.next());
        }
        builder.setActiveQueueItemId(activeItemId);
        PlaybackBundleCompat.setExtras(builder, bundle);
        return builder.build();
    }
}
