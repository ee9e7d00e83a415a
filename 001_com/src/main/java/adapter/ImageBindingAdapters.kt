/*
 * Loads images for data binding through Glide. The placeholder and error drawables come from a
 * fallback chain that ends in getPlaceholderRes, which picks a resource from the ImageView's scale
 * type.
 */
package adapter

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jz.xydj.R

object ImageBindingAdapters {

    /**
     * 获取占位图
     */
    @JvmStatic
    fun getPlaceholderRes(imgV: ImageView): Int {
        return if (imgV.scaleType == ImageView.ScaleType.CENTER_CROP) {
            R.mipmap.img_empty_placeholder_3_to_4
        } else {
            R.mipmap.img_empty_placeholder_1_to_1
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imgUrl", "defErrImg", "defImg", "errImg", "imgNoCache"],
        requireAll = false
    )
    fun loadImage(
        imgV: ImageView,
        imgUrl: Any?,
        /** 默认的和出错的 */
        defErrImg: Int? = null,
        /** 默认占位图 */
        defImg: Int? = null,
        /** 加载出错占位图 */
        errImg: Int? = null,
        imgNoCache: Boolean? = null
    ) {
        // A null imgUrl returns before any load, so the view keeps whatever it already shows.
        imgUrl ?: return
        // Glide rejects loads started for a destroyed Activity, so a late bind into one skips the
        // load instead.
        if (imgV.context is Activity && (imgV.context as Activity).isDestroyed) return

        Glide.with(imgV.context)
            .load(imgUrl)
            .let {
                if (imgNoCache == true) {
                    // Turns off both disk and memory caching, so every bind with imgNoCache true
                    // fetches the image again.
                    it.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                } else {
                    it
                }
            }
            .placeholder(defImg ?: defErrImg ?: getPlaceholderRes(imgV))
            .error(errImg ?: defErrImg ?: getPlaceholderRes(imgV))
            .into(imgV)
    }

    @JvmStatic
    @BindingAdapter("src")
    fun setImageRes(imgV: ImageView, resId: Int) {
        imgV.setImageResource(resId)
    }
}
