/*
 * Shows an operation popup as a dialog fragment, with a main picture and a button picture loaded
 * from OperationConfigBean URLs. It reports the show, close and play actions with entranceScene
 * and jump_url. Setting operationConfig loads images at once only if the views already exist, so a
 * config set before the views are created is bound later when onStart calls bindImages again.
 * Pressing the button image routes to jump_url, unless the config is expired and of type 2.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.blankj.utilcode.util.ScreenUtils
import analytics.Analytics
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.loadUrlImage
import app.common.loadUrlImageOriginSize
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToastAlt
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

class OperationDialog : BaseDialogFragment() {

    /**
     * Both stay null until onCreateView runs, and bindImages does nothing while picImage is null.
     */
    var picImage: ImageView? = null
    var buttonImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var operationConfig: OperationConfigBean? = null
        set(value) {
            field = value
            bindImages()
        }
    /**
     * Added to every event and to the routing bundle, so set it before showing.
     */
    var entranceScene:Int =0


    fun bindImages() {
        // The local copy lets the mutable property be smart-cast to non-null.
        val operationConfig = operationConfig
        if (operationConfig != null && picImage != null) {
            operationConfig.picture?.let {
                loadUrlImageOriginSize(
                    it,
                    picImage,
                    R.drawable.bg_transparent_placeholder,
                    skipMemoryCache = true
                )
            }
            operationConfig.button_picture?.let {
                loadUrlImage(it, buttonImage)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Blocks the back key; together with the next line, only the two image buttons can
            // close the dialog.
            this@OperationDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            // Fires on each show and logs only when a config is present.
            setOnShowListener {
                //埋点
                operationConfig?.let {
                    ActionLogger.reportShow(
                        "pop_operate_location_view",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("entrance_scene", entranceScene)
                        putAny("url", it.jump_url ?: "")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_operation, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            //埋点
            operationConfig?.let {
                ActionLogger.reportClick(
                    "pop_operate_location_close_click",
                    PageSourceManager.getPageSourceOrDefault("")
                ){
                    putAny("entrance_scene", entranceScene)
                    putAny("url", it.jump_url ?: "")
                }
            }
            dismiss()
        }
        // iv_sure is also buttonImage, so the button picture itself is the tap target; it
        // dismisses even when play returns early.
        view.findViewById<ImageView>(R.id.iv_sure).setOnClickListener {
            play()
            dismiss()
        }
        picImage = view.findViewById<ImageView>(R.id.iv_pic)
        buttonImage = view.findViewById<ImageView>(R.id.iv_sure)
        return view
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
        bindImages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //高度按比例压缩
        picImage?.maxHeight = (ScreenUtils.getScreenWidth()*1.5).toInt()
    }

    fun play() {
        operationConfig?.let {
            // For an expired type-2 config, play shows expired_desc (when set) and returns without
            // logging or routing.
            if (it.isEnd() && it.type ==2){
                it.expired_desc?.let { it1 -> it1.showToastAlt() }
                return
            }
            //埋点
            ActionLogger.reportClick(
                "pop_operate_location_play_click",
                PageSourceManager.getPageSourceOrDefault("")
            ){
                putAny("entrance_scene", entranceScene)
                putAny("url", it.jump_url ?: "")
            }

            val bundle = Bundle()

            bundle.putInt("from_type", 55)
            bundle.putInt("entrance_scene",entranceScene)
            // With no jump_url, the click is still logged but no navigation happens.
            it.jump_url?.routerBy(bundle = bundle)
        }
    }
}
