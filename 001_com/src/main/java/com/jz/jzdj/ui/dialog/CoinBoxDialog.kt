/*
 * Builds a centered, full-width coin dialog from a JSCoinDialogConfigBean. onCreate cuts the title
 * around the coin number so the number sits in its own bold-font view between the two text parts.
 * A non-blank remark switches on the two buttons. Each button logs its own click and then passes
 * the dialog to onClickBtn or onCancel. show logs a view event every time the dialog is shown.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBoxBinding
import com.jz.xydj.R
import com.lib.common.ext.click

/**
 * Shows a coin amount inside its title. When it has buttons, it cannot be closed by back or by
 * touching outside, so it closes only through the two callbacks.
 */
class CoinBoxDialog(
    context: Context,
    private val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit,
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBoxBinding.inflate(layoutInflater)
        val contentBean = configBean.data
        // Split on the coin text. For title "Get 50 coins" with coin 50 this gives ["Get ", "
        // coins"]. If the number is absent there is one part and getOrNull(1) is null. If it
        // appears twice, the text after the second occurrence is dropped.
        val title = contentBean.title.split(contentBean.coin.toString())
        binding.tvTitle.setText(title.getOrNull(0))
        binding.tvCoin.setText(contentBean.coin.toString())
        binding.tvCoin.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvTitleEnd.setText(title.getOrNull(1))
        // A null or blank remark means no buttons: all three views are hidden and no click
        // handlers are set.
        if (contentBean.remark.isNullOrBlank()) {
            listOf(
                binding.tvImproveBtn,
                binding.tvGiveUp,
                binding.tvRemark,
            ).forEach { it.visibility = View.GONE }
        } else {
            contentBean.apply {
                binding.tvImproveBtn.setText(buttonTitle)
                // The remark is shown with a leading plus, so remark "100" displays "+100".
                binding.tvRemark.setText("+${remark}")
                binding.tvRemark.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
                binding.tvGiveUp.setText(subButtonTitle)

                binding.tvGiveUp.click {
                    ActionLogger.reportClick("pop_treasure_box_click_quit", PageSourceManager.getPageSourceOrDefault(""))
                    onCancel?.invoke(this@CoinBoxDialog)
                }
                binding.tvImproveBtn.click {
                    ActionLogger.reportClick("pop_treasure_box_click_look_ad", PageSourceManager.getPageSourceOrDefault(""))
                    onClickBtn?.invoke(this@CoinBoxDialog)
                }
            }
        }
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // This repeats the remark test, so back and outside touches cancel only when there are no
        // buttons. The listener sends that cancel to onCancel, so callers get one close path
        // either way.
        val noButtons = contentBean.remark.isNullOrBlank()
        setCanceledOnTouchOutside(noButtons)
        setCancelable(noButtons)
        if (noButtons) setOnCancelListener { onCancel(this) }
    }

    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_treasure_box_view", PageSourceManager.getPageSourceOrDefault(""))
    }


}
