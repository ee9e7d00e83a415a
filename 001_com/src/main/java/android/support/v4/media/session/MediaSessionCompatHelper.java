/*
 * Static one-line pass-throughs to framework and collection APIs, plus a few helpers that walk
 * entry sets with callbacks. forEachKey and forEachEntryWithCount give each entry of the
 * argument's entrySet() to a wrapper built around the caller's consumer. acceptRepeated and
 * acceptElementAndCount show the two ways an element-and-count entry can be delivered: once per
 * occurrence, or once together with its count. No state is held between calls.
 */
package android.support.v4.media.session;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.UserManager;
import android.telephony.SubscriptionManager;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.DragEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.webkit.WebSettings;
import android.widget.RemoteViews;
import android.widget.Toolbar;

import com.google.common.collect.g3_2;
import com.google.common.collect.h3_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.n2_2;

import i2.i_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

public final class MediaSessionCompatHelper {
    public static void forEachKey(h3_2 multiset, Consumer consumer) {
        int i = i_2.a;
        // getClass() here only throws NullPointerException early for a null consumer, before any
        // entry is visited.
        consumer.getClass();
        // Each entry goes to an l0_2 built from the consumer and the constant 1.
        multiset.entrySet().forEach(new l0_2(consumer, 1));
    }

    public static void forEachEntryWithCount(h3_2 multiset, ObjIntConsumer objIntConsumer) {
        int i = i_2.a;
        // As in forEachKey, this throws for a null consumer before iterating.
        objIntConsumer.getClass();
        multiset.entrySet().forEach(new g3_2(objIntConsumer));
    }

    /**
     * Splits one map entry into separate key and value arguments, so a BiConsumer can be applied
     * to each entry.
     */
    public static void acceptEntry(BiConsumer biConsumer, Map.Entry entry) {
        biConsumer.accept(entry.getKey(), entry.getValue());
    }

    /**
     * Calls the consumer once for each occurrence. A count of 3 means three calls with the same
     * object; a count of 0 or less means no calls.
     */
    public static void acceptRepeated(Consumer consumer, h3_2.a_2 entry) {
        Object obj = entry.a();
        int count = entry.getCount();
        for (int i = 0; i < count; i++) {
            consumer.accept(obj);
        }
    }

    public static void acceptElementAndCount(ObjIntConsumer objIntConsumer, h3_2.a_2 entry) {
        objIntConsumer.accept(entry.a(), entry.getCount());
    }

    public static boolean registerGnssMeasurementsCallback(LocationManager locationManager, GnssMeasurementsEvent.Callback callback, Handler handler) {
        // Returns false if registration fails. Callbacks run on the handler's thread.
        return locationManager.registerGnssMeasurementsCallback(callback, handler);
    }

    public static boolean isUserUnlocked(UserManager userManager) {
        // Returns false while the user's credential-protected storage is still locked, for example
        // after a reboot before the first unlock.
        return userManager.isUserUnlocked();
    }

    public static boolean addLinks(Spannable spannable, Pattern pattern, String str, String[] strArr, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        // Returns true if any link was added. str is the default scheme, used when a match starts
        // with none of the schemes in strArr.
        return Linkify.addLinks(spannable, pattern, str, strArr, matchFilter, transformFilter);
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }

    public static boolean removeIf(List list, n2_2 predicate) {
        // Returns true if at least one element was removed. A list that does not support removal
        // throws UnsupportedOperationException.
        return list.removeIf(predicate);
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        // May be null when the job was not started by a content change.
        return jobParameters.getTriggeredContentUris();
    }

    public static void stopLocalVoiceInteraction(Activity activity) {
        activity.stopLocalVoiceInteraction();
    }

    public static int getDefaultDataSubscriptionId() {
        // Static call, so no SubscriptionManager instance is needed.
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    public static int getImportance(NotificationManager notificationManager) {
        // Returns the importance level applied to all of this app's notifications, as a
        // NotificationManager IMPORTANCE constant.
        return notificationManager.getImportance();
    }

    public static int getTitleMarginBottom(Toolbar toolbar) {
        return toolbar.getTitleMarginBottom();
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static Spanned fromHtmlWithOptions(String str, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // i is the Html FROM_HTML flags bitmask. The image getter and tag handler may be null.
        return Html.fromHtml(str, i, imageGetter, tagHandler);
    }

    public static AccessibilityNodeInfo getAnchor(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.getAnchor();
    }

    public static RemoteViews createHeadsUpContentView(Notification.Builder builder) {
        return builder.createHeadsUpContentView();
    }

    public static IntStream charsOf(CharSequence charSequence) {
        // Yields UTF-16 code units, so a character outside the basic plane shows up as two values.
        return charSequence.chars();
    }

    public static void onLocalVoiceInteractionStopped(Activity activity) {
        activity.onLocalVoiceInteractionStopped();
    }

    public static void requestDragAndDropPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        // Delay is in milliseconds.
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void deleteSharedPreferences(Context context, String str) {
        context.deleteSharedPreferences(str);
    }

    public static void prepareFromSearch(MediaController.TransportControls transportControls, String str, Bundle bundle) {
        transportControls.prepareFromSearch(str, bundle);
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        // The callback follows whichever network is the system default; the caller must unregister
        // it later.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static void cancelDragAndDrop(View view) {
        view.cancelDragAndDrop();
    }

    public static void removeOnFrameMetricsAvailableListener(Window window, Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener) {
        window.removeOnFrameMetricsAvailableListener(onFrameMetricsAvailableListener);
    }

    public static void setDisabledActionModeMenuItems(WebSettings webSettings, int i) {
        // i is a bitmask of WebSettings MENU_ITEM flags.
        webSettings.setDisabledActionModeMenuItems(i);
    }

    public static void removeMapping(HashMap hashMap, Object key, Object value) {
        // Removes the entry only while key still maps to value; the boolean result is dropped.
        hashMap.remove(key, value);
    }

    public static void forEachRemaining(Iterator it, Consumer consumer) {
        // The iterator is used up afterwards.
        it.forEachRemaining(consumer);
    }

    public static void forEachMapEntry(Map map, com.google.common.collect.b_2 biConsumer) {
        // Visits each key/value pair in the map's iteration order.
        map.forEach(biConsumer);
    }
}
