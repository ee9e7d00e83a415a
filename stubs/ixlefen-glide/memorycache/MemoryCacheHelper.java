// Stand-in for the reader SDK's shaded Glide 3 util (named so by its callers): the main-thread check.
package memorycache;

import android.os.Looper;

public class MemoryCacheHelper {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
