/*
 * Glide target for ad images: a loaded bitmap goes straight into the ImageView, and a failed load
 * shows placeholderRes instead of Glide's error drawable.
 */
package ads

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class GlideImageTarget(val imageView: ImageView, val placeholderRes: Int) :
    ImageViewTarget<Bitmap>(imageView) {

    override fun setResource(resource: Bitmap?) {
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageResource(placeholderRes)
    }


}
