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
        return ((PlaybackState) playbackState).getExtras();
    }

    /**
     * Roles follow the calls, not the names. speed is the playback speed, playbackSpeed is the
     * actions bitmask, currentPosition is the error message and totalDuration is the update time.
     */
    public static Object newInstance(int state, long position, long bufferedPosition, float speed, long playbackSpeed, CharSequence currentPosition, long totalDuration, List<Object> actions, long activeItemId, Bundle bundle) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, speed, totalDuration);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(playbackSpeed);
        builder.setErrorMessage(currentPosition);
        // Every element must be a PlaybackState.CustomAction, otherwise the cast throws. An empty
        // list adds no actions.
        Iterator<Object> it = actions.iterator();
        while (it.hasNext()) {
            builder.addCustomAction((PlaybackState.CustomAction) it.next());
        }
        builder.setActiveQueueItemId(activeItemId);
        PlaybackBundleCompat.setExtras(builder, bundle);
        return builder.build();
    }
}
