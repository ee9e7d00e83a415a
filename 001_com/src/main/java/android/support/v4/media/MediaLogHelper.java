/*
 * Static helpers that build strings, maps and log messages for the rest of the app, plus an
 * instance that serves as an identity interpolator and as a sink for two logging interfaces. Most
 * string helpers append to a StringBuilder the caller owns and return its whole contents, so the
 * builder still holds the appended text afterwards. The logging helpers assemble a message and
 * pass it with a tag to an external log utility, or add key/value pairs to an action-parameter
 * object. The class has no fields, so nothing is kept between calls.
 */
package android.support.v4.media;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.ILogger;
import com.huawei.hms.support.log.HMSLog;
import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.http.HttpLogInterceptor;
import com.jz.jzdj.http.HttpLogWriter;
import com.jz.jzdj.log.ActionLog;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.conscrypt.OpenSSLProvider;

import app.log.PageSourceManager;

public final class MediaLogHelper implements Interpolator, ILogger, HttpLogInterceptor.LogLevel {
    /**
     * Integer division truncates toward zero before the offset is added. For example, value 17,
     * origin 5, step 4 and offset 1 gives 12 / 4 = 3, plus 1 = 4. A step of zero throws
     * ArithmeticException.
     */
    public static int indexFor(int value, int origin, int step, int offset) {
        return ((value - origin) / step) + offset;
    }

    /**
     * Gives the view a fresh id from View.generateViewId so relative layout rules can refer to it.
     * The returned params are new and are not attached to the view.
     */
    public static RelativeLayout.LayoutParams newLayoutParamsWithId(TextView self, int width, int height) {
        self.setId(View.generateViewId());
        return new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * The builder is changed in place, and its full contents are returned, not just the label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String substringTrimmed(String str, int startIndex, int maxLength) {
        return str.substring(maxLength, str.length() + startIndex);
    }

    /**
     * Plain concatenation with no separators, with the int written in decimal. For example, ("id",
     * 3, "-", "x") gives "id3-x".
     */
    public static String concatFormat(String prefix, int brandType, String str, String iccid) {
        return prefix + brandType + str + iccid;
    }

    public static String concatLong(String str, long userId) {
        return str + userId;
    }

    /**
     * A null Uri becomes the text "null"; otherwise the Uri's toString is used.
     */
    public static String concatUri(String str, Uri url) {
        return str + url;
    }

    /**
     * Uses the fragment's toString between the two strings.
     */
    public static String concatFragment(String str, Fragment fragment, String title) {
        return str + fragment + title;
    }

    /**
     * Appends the URL that the log utility's makeUrl builds from str, then returns everything in
     * the builder.
     */
    public static String appendUrl(String str, StringBuilder result) {
        result.append(UMLogUtils.makeUrl(str));
        return result.toString();
    }

    /**
     * With a builder holding "a", the arguments 5 and ':' give "a5:".
     */
    public static String appendIntChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int i, String str) {
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    /**
     * The list is written by its toString, for example "[1, 2]", followed by the char.
     */
    public static String appendListChar(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Puts the two properties into the provider in this order. The builder it returns is new and
     * empty.
     */
    public static StringBuilder putPairsIntoProvider(OpenSSLProvider openSSLProvider, String key1, String value1, String key2, String value2) {
        openSSLProvider.put(key1, value1);
        openSSLProvider.put(key2, value2);
        return new StringBuilder();
    }

    /**
     * Returns a new mutable HashMap with one entry, so unlike Collections.singletonMap it can be
     * changed afterwards.
     */
    public static HashMap singletonMap(String str, String value) {
        HashMap map = new HashMap();
        map.put(str, value);
        return map;
    }

    public static void putIntEntries(int year, HashMap hashMap, String key1, int value1, String key2, int value2, String key3, int value3, String key4) {
        hashMap.put(key1, year);
        hashMap.put(key2, value1);
        hashMap.put(key3, value2);
        hashMap.put(key4, value3);
    }

    /**
     * Kotlin's parameter check throws NullPointerException, naming str as the parameter, if
     * actionParams is null; this happens before any pair is added.
     */
    public static void logToSink(ActionLog.ActionParams actionParams, String str, int i, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionParams, str);
        actionParams.putParam(i, value);
    }

    /**
     * A null exception message is appended as "null". The combined text is logged at error level
     * under tag.
     */
    public static void logErrorWithMessage(Exception exc, StringBuilder builder, String tag) {
        builder.append(exc.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void logInfoConcat(String str, int i, String tag) {
        // Integer is concatenated in decimal directly after str, with no separator.
        HMSLog.i(tag, str + i);
    }

    /**
     * The first key is not str itself but what PageSourceManager.getPageSourceOrDefault returns
     * for it; the second pair is added as given.
     */
    public static void logMapped(String str, ActionLog.ActionParams actionParams, String value, String key, String event) {
        actionParams.putParam(PageSourceManager.getPageSourceOrDefault(str), value);
        actionParams.putParam(key, event);
    }

    public static void logDebugConcat(String str, boolean flag, String tag) {
        // A fresh builder is used, so the caller's str is left as it was, and the boolean is
        // written as true or false.
        com.kwad.sdk.core.e.c_2.d(tag, new StringBuilder(str).append(flag).toString());
    }

    /**
     * Unlike appendIntChar, this logs the combined builder text at info level instead of returning
     * it.
     */
    public static void logInfoBuilder(StringBuilder builder, int i, String tag) {
        builder.append(i);
        TTVideoEngineLog.i(tag, builder.toString());
    }

    /**
     * Appends four values in order and returns nothing; the caller reads the builder afterwards.
     */
    public static void appendAll(StringBuilder builder, int i, String str, int second, String suffix) {
        builder.append(i);
        builder.append(str);
        builder.append(second);
        builder.append(suffix);
    }

    public static void logAppended(StringBuilder builder, String str, String tag) {
        builder.append(str);
        com.ixtavio.cmn.an.f.a_2.b(tag, builder.toString());
    }

    /**
     * A relative path is resolved against the process's working directory.
     */
    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    /**
     * Factor order does not matter here. For example, 2, 3 and 0.5 with minuend 10 gives 10 - 3 =
     * 7.
     */
    public static float subtractProduct(float factor1, float factor2, float factor3, float minuend) {
        return minuend - ((factor1 * factor2) * factor3);
    }

    /**
     * Returns the input unchanged, which gives linear motion.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return fraction;
    }

    /**
     * Both strings go to HttpLogWriter.write unchanged.
     */
    @Override // HttpLogInterceptor.LogLevel
    public void log(String message, String text) {
        HttpLogWriter.write(message, text);
    }

    @Override // com.bytedance.applog.ILogger
    public void log(String s, Throwable throwable) {
        AppInitHelper instance = AppInitHelper.INSTANCE;
    }
}
