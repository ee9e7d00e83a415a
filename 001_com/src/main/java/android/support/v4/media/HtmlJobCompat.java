/*
 * Static pass-throughs to two framework calls: converting HTML to styled text with given flags,
 * and setting how long a job waits after a content change before it runs.
 */
package android.support.v4.media;

import android.app.job.JobInfo;
import android.text.Html;
import android.text.Spanned;

public final class HtmlJobCompat {
    /**
     * The flags come first here but are passed second to Html.fromHtml.
     */
    public static Spanned fromHtml(int flags, String source) {
        return Html.fromHtml(source, flags);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
