/*
 * Static one-call wrappers over shortcut, view, icon, notification, channel-group and
 * number-format APIs; each forwards to the framework method of the object passed in.
 */
package android.support.v4.media.session;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.view.View;

public final class ShortcutPersonCompat {
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    /**
     * Throws IllegalArgumentException when no view in the hierarchy has id, instead of returning
     * null like findViewById.
     */
    public static View requireViewById(int id, View view) {
        return view.requireViewById(id);
    }

    /**
     * Only valid for resource icons; other icon types throw IllegalStateException.
     */
    public static String getResPackage(Icon icon) {
        return icon.getResPackage();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static boolean isBlocked(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.isBlocked();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        // Returns ten strings, for the digits zero through nine.
        return decimalFormatSymbols.getDigitStrings();
    }
}
