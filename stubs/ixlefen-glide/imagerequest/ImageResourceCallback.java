// Stand-in for the reader SDK's shaded Glide 3 simple target (named so by its callers): told the loaded resource.
package imagerequest;

import imagetarget.ImageLoadTarget;

public abstract class ImageResourceCallback<T> {
    public abstract void onResourceReady(T resource, ImageLoadTarget<? super T> target);

    public void onLoadFailed(Exception e) {
    }
}
