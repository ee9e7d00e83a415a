/*
 * Shows a full-width dialog that cannot be cancelled by the user, with an icon placed over a cover
 * image at offsets scaled from the screen width, and an animated arrow. The view binding exists
 * only from onCreateView to onDestroyView, and onViewCreated does nothing if it is missing. The
 * model's first callback sends a click report and then closes the dialog; the second only closes
 * it.
 */
package com.jz.jzdj.app.act.increase

import com.blankj.utilcode.util.ScreenUtils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import com.jz.jzdj.app.act.increase.model.IncreaseEntranceModel
import com.jz.jzdj.databinding.DialogIncreaseEntranceBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import ext.runScaleAnimation
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.ui.dialog.base.tryDismiss

class IncreaseEntranceDialog : BaseDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that window must not
     * touch it.
     */
    private var binding: DialogIncreaseEntranceBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither an outside tap nor back cancels the dialog, so the callbacks bound in
        // onViewCreated, which call tryDismiss, are the way it closes.
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogIncreaseEntranceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views once they are torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, when the dialog window exists, so the width holds after the
        // dialog is shown again.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val ctx = requireContext()
        //计算icon 占屏幕的百分比
        val cover = AppCompatResources.getDrawable(ctx, R.mipmap.ic_increase_entrance_pack_cover)
        // If the drawable cannot be loaded, the icon keeps the margins from its layout.
        cover?.also { drawable ->
            val screenWidth = ScreenUtils.getScreenWidth()
            // Margins follow the cover's aspect ratio. For example, ScreenUtils.getScreenWidth() = 1080 and a 750×1000
            // cover give a height of 1440, top 127 and start 792.
            val screenRatio = drawable.intrinsicWidth * 1f / drawable.intrinsicHeight
            // This is the height the cover takes when it is stretched to the full screen width
            // while keeping its aspect ratio.
            val screenHeight = screenWidth / screenRatio
            val top = (screenHeight * (0.0882353f)).toInt()
            val start = (screenWidth * (0.73333335F)).toInt()
            binding.iconView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = top
                marginStart = start
            }
        }
        // The callbacks are handed to the binding inside IncreaseEntranceModel, and the layout
        // invokes them.
        binding.setVariable(13, IncreaseEntranceModel({
            ActionLogger.reportClick("new_year_activity_pop-open-click", PageSourceManager.getPageSourceOrDefault("")) {
                putParam("open", "element_type")
                putParam("new_year_activity_pop", "block")
            }
            tryDismiss()
        }, {
            tryDismiss()
        }))

        //展示动画
        binding.arrowView.runScaleAnimation()
    }
}
