/*
 * Shows a new-user coin dialog that has two forms. With no image url it shows a text title with
 * the coin in bold. With a url it loads that image instead of the text. Back and outside touches
 * are disabled. The close icon logs a click and calls onCancel, and the main button calls
 * onClickBtn. show logs a view event each time.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.jz.jzdj.log.ActionLogger
import com.lib.common.ext.click
import com.lib.common.ext.loadImage
import app.common.setVisibleOrGone
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinNewUserBinding
import com.jz.xydj.R

class CoinNewUserDialog(
    context: Context,
    private val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit,
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinNewUserBinding.inflate(layoutInflater)
        val contentBean = configBean.data
        // Exactly one of the text group and the image is visible, chosen by whether url is null or
        // empty.
        binding.groupText.setVisibleOrGone(contentBean.url.isNullOrEmpty())
        binding.ivImage.setVisibleOrGone(contentBean.url.isNullOrEmpty().not())
        if (contentBean.url.isNullOrEmpty()) {
            // A coin of 0 shows the title unchanged, because splitting on "0" would cut it at any
            // zero in the text.
            if (contentBean.coin == 0) {
                binding.tvTitle.text = contentBean.title
            } else {
                // The text before the first occurrence of the number goes in tvTitle and the text
                // after it goes in tvTitleEnd. A missing number leaves getOrNull(1) null.
                val title = contentBean.title.split(contentBean.coin.toString())
                binding.tvTitle.setText(title.getOrNull(0))
                binding.tvCoin.setText(contentBean.coin.toString())
                binding.tvCoin.typeface = Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
                binding.tvTitleEnd.setText(title.getOrNull(1))
            }
        } else {
            binding.ivImage.loadImage(
                contentBean.url, R.mipmap.bg_translation_109_to_32
            )
        }

        // The button text is set in both forms, so the button appears with the image as well as
        // with the text title.
        binding.tvImproveBtn.setText(contentBean.buttonTitle)

        binding.ivClose.click {
            ActionLogger.reportClick("pop_newer_guide_click_close", PageSourceManager.getPageSourceOrDefault(""))
            onCancel?.invoke(this@CoinNewUserDialog)
        }
        binding.tvImproveBtn.click {
            onClickBtn?.invoke(this@CoinNewUserDialog)
        }
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_newer_guide_view", PageSourceManager.getPageSourceOrDefault(""))

    }


}
