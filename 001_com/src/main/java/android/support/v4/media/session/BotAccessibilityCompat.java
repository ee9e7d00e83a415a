/*
 * Static wrappers that store a bot flag in a PersistableBundle and set accessibility traversal
 * order.
 */
package android.support.v4.media.session;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class BotAccessibilityCompat {
    /**
     * The isBot key is read back by PlaybackBundleCompat.getBotFlag.
     */
    public static void setBotFlag(PersistableBundle persistableBundle, boolean value) {
        persistableBundle.putBoolean("isBot", value);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Screen readers visit this node after the given view.
        accessibilityNodeInfo.setTraversalAfter(view);
    }
}
