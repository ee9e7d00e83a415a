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
    /**
     * requireAll is false, so an unset attribute arrives as null and is passed on as null, not
     * zero; set values become whole pixels.
     */
    fun bindEdgeTransPadding(
        view: EdgeTransLayout,
        topDp: Int?,
        bottomDp: Int?,
        leftDp: Int?,
        rightDp: Int?,
    ) {
        view.setEdgeSizes(
            topPx = topDp?.let { ScreenUtils.dpToPxInt(it) },
            bottomPx = bottomDp?.let { ScreenUtils.dpToPxInt(it) },
            leftPx = leftDp?.let { ScreenUtils.dpToPxInt(it) },
            rightPx = rightDp?.let { ScreenUtils.dpToPxInt(it) },
        )
    }
}
