package ads

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.helper.c_2

/**
 * Bitmap goes into imageView; the errorDrawable path shows placeholderRes instead.
 */
class GlideImageTarget(val imageView: ImageView, val placeholderRes: Int) :
    c_2<Bitmap>() {

    override fun a(resource: Bitmap?) {
        imageView.setImageBitmap(resource)
    }

    override fun e(placeholder: Drawable?) {

    }

    override fun i(errorDrawable: Drawable?) {
        imageView.setImageResource(placeholderRes)
    }


}
