package android.support.v4.media;

import android.app.job.JobInfo;
import android.text.Html;
import android.text.Spanned;

public final class HtmlJobCompat {
    /**
     * Flags come first and the source second, the reverse of Html.fromHtml.
     */
    public static Spanned fromHtml(int i, String str) {
        return Html.fromHtml(str, i);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
