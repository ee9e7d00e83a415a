/*
 * Single wrapper that writes a boolean under the isImportant key of a PersistableBundle.
 */
package android.support.v4.media.session;

import android.os.PersistableBundle;

public final class ImportantBundleCompat {
    public static void setImportantFlag(PersistableBundle persistableBundle, boolean value) {
        persistableBundle.putBoolean("isImportant", value);
    }
}
