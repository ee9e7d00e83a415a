/*
 * Static wrappers that look up a package's uid and add a content-URI trigger to a job being built.
 */
package android.support.v4.media;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;

public final class PackageJobCompat {
    /**
     * Flags are 0. Throws NameNotFoundException when no installed package has that name.
     */
    public static int getPackageUid(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageUid(packageName, 0);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
