// Stand-in for the JPush entry: the registration id is made on this device; local notifications are kept, none is shown.
package cn.jpush.android.api;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import cn.jpush.android.data.JPushLocalNotification;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The registration id is 19 hex digits of a random UUID, held only for this process, so each
 * launch gets a new one.
 */
public class JPushInterface {
    private static String registrationId;
    private static String thirdToken;
    private static final List<JPushLocalNotification> LOCAL = new ArrayList<>();

    public static synchronized String getRegistrationID(Context context) {
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        return registrationId;
    }

    public static void setThirdToken(Context context, String token) {
        thirdToken = token;
    }

    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        LOCAL.add(notification);
    }
}
