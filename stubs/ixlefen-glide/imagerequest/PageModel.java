// Stand-in for the reader SDK's shaded Glide 3 request builder (named so by its callers): settings as fields, into() hands the load to the real Glide.
package imagerequest;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ixlefen.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PageModel {

    public final RequestManager mManager;
    public final Object mModel;
    public int errorId;
    public int placeholderId;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.RESULT;
    public final List<BitmapTransformation> mTransforms = new ArrayList<>();

    public PageModel(RequestManager manager, Object model) {
        mManager = manager;
        mModel = model;
    }

    /** Default options: nothing beyond the fields. */
    public PageModel applyOptions() {
        return this;
    }

    public PageModel transform(BitmapTransformation... transforms) {
        for (BitmapTransformation t : transforms) mTransforms.add(t);
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder<android.graphics.drawable.Drawable> builder = mManager.load(mModel).diskCacheStrategy(diskCacheStrategy.real);
        if (placeholderId != 0) builder = builder.placeholder(placeholderId);
        if (errorId != 0) builder = builder.error(errorId);
        if (!mTransforms.isEmpty()) builder = builder.transform(mTransforms.toArray(new BitmapTransformation[0]));
        builder.into(view);
    }
}
