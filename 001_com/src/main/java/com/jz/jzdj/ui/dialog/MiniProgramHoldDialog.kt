/*
 * Shows a notice dialog fragment with a remote picture and a remote button image, both taken from
 * a MiniProgramConfig. The display event and both click events carry a "pop_type_name" of "new" or
 * "old", taken from the config's is_new_type flag. Images load only once both the config and the
 * picture view exist. If setConfig is called before the view is created, onStart loads them. If it
 * is called later, setConfig loads them right away. The close and sure buttons both report their
 * click and then dismiss; neither does anything else.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import com.blankj.utilcode.util.ScreenUtils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import app.common.loadUrlImage
import app.common.loadUrlImageOriginSize
import com.jz.jzdj.log.ActionLogger
class MiniProgramHoldDialog(): BaseDialogFragment() {

    private var picView: ImageView? = null

    private var buttonView: ImageView? = null

    /**
     * Set only by setConfig, and true only when is_new_type is exactly true, so a null config or
     * flag reports "old".
     */
    private var isNewType: Boolean = false

    private var config: MiniProgramConfig? = null

    /**
     * Called from the show listener registered in onCreateDialog, so it reports each time the
     * dialog is shown.
     */
    private fun onDialogShow(dialog: MiniProgramHoldDialog, dialogInterface: DialogInterface) {
        //统计弹窗展示
        ActionLogger.reportShow(
            "pop_theater_mini_program_notice_view",
            PageSourceManager.getPageSourceOrDefault("")) {
            putAny("pop_type_name", if (dialog.isNewType) "new" else "old")
        }
    }

    private fun onCloseClick(dialog: MiniProgramHoldDialog, view: View) {
        ActionLogger.reportClick(
            "pop_theater_mini_program_notice_close_click",
            PageSourceManager.getPageSourceOrDefault("")) {
            putAny("pop_type_name", if (dialog.isNewType) "new" else "old")
        }
        dialog.dismiss()
    }

    private fun onSureClick(dialog: MiniProgramHoldDialog, view: View) {
        ActionLogger.reportClick(
            "pop_theater_mini_program_notice_button_click",
            PageSourceManager.getPageSourceOrDefault("")) {
            putAny("pop_type_name", if (dialog.isNewType) "new" else "old")
        }
        dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With cancelable off and outside taps ignored, the close and sure buttons are the only
        // ways to dismiss the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        // 监听弹窗显示
        dialog.setOnShowListener {
            onDialogShow(this, it)
        }
        return dialog
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val contentView = inflater.inflate(R.layout.dialog_operation, null)

        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener() {
            onCloseClick(this, it)
        }

        contentView.findViewById<ImageView>(R.id.iv_sure).setOnClickListener() {
            onSureClick(this, it)
        }
        picView = contentView.findViewById(R.id.iv_pic)
        // This is the same iv_sure view that got the sure click listener; only its image comes
        // from button_picture.
        buttonView = contentView.findViewById(R.id.iv_sure)


        return contentView
    }

    /**
     * By onStart, onCreateView has set picView, so this call loads the images when setConfig ran
     * before the view existed. It runs again on each later start.
     */
    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
        loadImages()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caps picture height at 1.5 times ScreenUtils.getScreenWidth(), truncated; e.g. 1000 gives 1500.
        picView?.maxHeight = (ScreenUtils.getScreenWidth() * 1.5).toInt()

    }

    fun setConfig(config: MiniProgramConfig?) {
        this.config = config
        isNewType = (config?.is_new_type == true)
        loadImages()
    }

    fun loadImages() {
        val config = this.config
        // The guard returns early when there is no config yet or the view is not created yet;
        // whichever of setConfig and onStart comes second does the load.
        if (config == null || picView == null) {
            return
        }
        config?.let {
            // The picture keeps its original size over a transparent placeholder. The button image
            // has no placeholder, and a null URL leaves that view unchanged.
            it.picture?.let { loadUrlImageOriginSize(it, picView, R.drawable.bg_transparent_placeholder) }
            it.button_picture?.let { loadUrlImage(it, buttonView) }
        }
    }

}
