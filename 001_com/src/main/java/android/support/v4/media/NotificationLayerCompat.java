/*
 * Static wrappers for a permission check, setting a notification's small icon from an Icon, and
 * centering one layer of a LayerDrawable.
 */
package android.support.v4.media;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public final class NotificationLayerCompat {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this fixed permission
     * string, checked for the calling process.
     */
    public static int checkSelfPermission(Context context) {
        return context.checkSelfPermission("com.oplus.permission.safe.SECURITY");
    }

    public static void setSmallIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void setLayerGravity(LayerDrawable layerDrawable) {
        // Layer index 1 must exist, so the drawable needs at least two layers; the second layer is
        // the one that gets centered.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }
}
