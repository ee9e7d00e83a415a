/*
 * Data-binding adapter passing a tag source and its dp height to TagImageView; both attributes
 * must be set.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.jz.jzdj.ui.view.TagImageView

object TagImageBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["tagSource", "tagHeightDp"],
        requireAll = true,
    )
    fun bindTagSource(view: TagImageView, tagSource: Any?, tagHeightDp: Int) {
        view.bind(tagSource, tagHeightDp)
    }
}
