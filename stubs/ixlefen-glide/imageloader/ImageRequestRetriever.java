// Stand-in for the reader SDK's shaded Glide 3 request manager retriever (named so by its callers).
package imageloader;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ixlefen.bumptech.glide.manager.SupportRequestManagerFragment;

import java.util.Map;
import java.util.WeakHashMap;

import imagerequest.ImageRequestManager;

public class ImageRequestRetriever {

    public static final ImageRequestRetriever instance = new ImageRequestRetriever();

    public final Map<FragmentManager, SupportRequestManagerFragment> mFragments = new WeakHashMap<>();
    public ImageRequestManager mApplicationManager;

    /**
     * Glide scopes a manager to an activity's lifecycle; this stub gives the one application-wide
     * manager for any context.
     */
    public synchronized ImageRequestManager get(Context context) {
        if (mApplicationManager == null) {
            mApplicationManager = new ImageRequestManager(context.getApplicationContext(), null);
        }
        return mApplicationManager;
    }

    public synchronized SupportRequestManagerFragment getSupportFragment(FragmentManager fm) {
        SupportRequestManagerFragment f = mFragments.get(fm);
        if (f == null) {
            f = new SupportRequestManagerFragment(fm);
            mFragments.put(fm, f);
        }
        return f;
    }
}
