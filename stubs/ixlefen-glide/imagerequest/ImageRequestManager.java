// Stand-in for the reader SDK's shaded Glide 3 request manager (named so by its callers): hands on to the real Glide's.
package imagerequest;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageRequestManager {

    public final RequestManager mManager;

    public ImageRequestManager(Context context, Object page) {
        mManager = Glide.with(context);
    }

    public PageModel load(Object model) {
        return new PageModel(mManager, model);
    }
}
