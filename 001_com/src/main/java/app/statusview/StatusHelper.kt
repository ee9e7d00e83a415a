/*
 * Reacts to status changes for a view by clearing the loading image once the status becomes
 * SUCCESS. A null view is logged as a warning and ignored. Every other status does nothing.
 */
package app.statusview

import android.view.View
import android.widget.ImageView
import app.common.logWarn
import com.jz.jzdj.ui.view.statusview.IStatusView
import com.jz.xydj.R

object StatusHelper {
    fun onStatusChanged(
        view: View?,
        status: IStatusView.STATUS
    ) {
        if (view == null) {
            logWarn("target viewGroup is null")
            return
        }
        when (status) {
            IStatusView.STATUS.SUCCESS -> {
                clearLoadingImage(view)
            }

            else -> {

            }
        }
    }

    /**
     * Searches the view's hierarchy for common_loading_img and does nothing if it is absent.
     * Otherwise it sets a null bitmap, which removes the image from the ImageView.
     */
    fun clearLoadingImage(view: View) {
        val view = view.findViewById<ImageView>(R.id.common_loading_img)
        if (view == null) return
        view.setImageBitmap(null)
    }
}
