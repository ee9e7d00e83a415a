/*
 * Data-binding adapter that converts optional dp padding attributes to pixels and hands them to an
 * EdgeTransLayout as edge sizes.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import app.common.ScreenUtils
import com.jz.jzdj.ui.view.EdgeTransLayout

object EdgeTransBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = [
            "transPaddingTopDp",
            "transPaddingBottomDp",
            "transPaddingLeftDp",
            "transPaddingRightDp",
        ],
        requireAll = false,
    )
    fun bindEdgeTransPadding(
        view: EdgeTransLayout,
        topDp: Int?,
        bottomDp: Int?,
        leftDp: Int?,
        rightDp: Int?,
    ) {
        // With requireAll false, an unset attribute arrives as null and stays null, so only the
        // edges that were given are converted.
        view.setEdgeSizes(
            top = topDp?.let { ScreenUtils.dpToPxInt(it) },
            bottom = bottomDp?.let { ScreenUtils.dpToPxInt(it) },
            left = leftDp?.let { ScreenUtils.dpToPxInt(it) },
            right = rightDp?.let { ScreenUtils.dpToPxInt(it) },
        )
    }
}
