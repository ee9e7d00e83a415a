/*
 * Static wrappers that set a big-picture notification's large icon from an Icon and a media
 * description's media URI; each changes the style or builder passed in.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;

public final class MediaPictureCompat {
    public static void setBigPictureLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
