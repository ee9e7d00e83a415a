/*
 * On the SUCCESS status it clears the image in the loading ImageView; a null target is logged and
 * other statuses do nothing.
 */
package app.statusview

import android.view.View
import android.widget.ImageView
import app.common.logError
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import com.jz.xydj.R

object StatusViewHelper {

    fun updateStatus(target: View?, status: STATUS) {
        if (target == null) {
            logError("target viewGroup is null")
            return
        }
        when (status) {
            STATUS.SUCCESS -> {
                clearLoadingImage(target)
            }
            else -> {}
        }
    }

    fun clearLoadingImage(target: View) {
        // A target without that view id returns quietly.
        val ivLoading = target.findViewById<ImageView?>(R.id.common_loading_img)
            ?: return
        ivLoading.setImageBitmap(null)
    }
}
