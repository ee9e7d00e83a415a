/*
 * Pass-throughs for playback-state extras and accessibility traversal order, plus reading and
 * writing two boolean flags in a PersistableBundle. getBotFlag reads the isBot key that
 * BotAccessibilityCompat.setBotFlag writes. The long-lived setter and getter share the
 * extraLongLived key, and a missing key reads as false.
 */
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PlaybackBundleCompat {
    public static void setExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLongLivedFlag(PersistableBundle persistableBundle, boolean value) {
        persistableBundle.putBoolean("extraLongLived", value);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Screen readers visit this node before the given view.
        accessibilityNodeInfo.setTraversalBefore(view);
    }

    public static boolean getBotFlag(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("isBot");
    }

    public static boolean getLongLivedFlag(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("extraLongLived");
    }
}
