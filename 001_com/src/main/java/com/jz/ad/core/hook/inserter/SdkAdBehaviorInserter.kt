/*
 * Wraps a third-party ad page so its exposure and clicks reach an ISdkAdBehaviorCallback, and can
 * add a close button. The real work is posted to the content view. It therefore runs after the
 * constructor returns and after AdHook has assigned callback through apply. The posted code reads
 * callback only at that point. onDestroyed clears callback and the button, so events after
 * destruction are reported to nobody.
 */
package com.jz.ad.core.hook.inserter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import com.jz.ad.core.R
import com.jz.ad.core.hook.BaseAdInserter
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

/**
 * 在第三方广告SDK的页面中插入广告容器和关闭按钮，用于回调曝光、点击和关闭
 */
class SdkAdBehaviorInserter(activity: Activity) : BaseAdInserter(activity) {

    private var mIvClose: ImageView? = null
    var callback: ISdkAdBehaviorCallback? = null

    init {
        try {
            val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
            // Posting defers the work until the page's content is attached and callback has been
            // assigned.
            rootView.post {
                val isPortraitAd = activity::class.java.name=="com.qq.e.ads.PortraitADActivity"
                AdLog.print("JZAD_inserter:${activity::class.java.name}")
                // An empty content view gets neither the wrapper nor the close button.
                if (rootView.childCount>0){
                    // 非 PortraitADActivity 时，用 AdContainerLayout 包裹原有的根布局
                    if (!isPortraitAd) {
                        // Assumes the first content child is a ViewGroup.
                        val child = rootView[0] as ViewGroup

                        AdContainerLayout(activity).apply {
                            enableReportClick = true
                            // Only a true visibility signal is reported; false is ignored.
                            onShowCallback = {
                                if (it) callback?.onAdSow()
                            }
                            onClickCallback = { callback?.onAdClick() }
                            // The child must leave its old parent before it is added here, because
                            // a view can have only one parent; -1 means MATCH_PARENT in both
                            // directions.
                            rootView.removeView(child)
                            addView(child, -1, -1)
                        }.also {
                            // The wrapper is added back to the content view in place of the child
                            // it now holds.
                            rootView.addView(it, -1, -1)
                        }
                    }

                    // Without a callback, or when the callback declines, the page keeps only the
                    // wrapper.
                    if (callback == null || callback?.isNeedCloseButton() != true) return@post
                    mIvClose = ImageView(activity).also {
                        it.setImageResource(R.mipmap.ad_icon_close_black)
                        it.setOnClickListener {
                            callback?.onClose()
                            activity.finish()
                        }
                    }.also {
                        // The button is added after the wrapper, so it is drawn on top, 45dp from
                        // the top and 22dp from the right edge.
                        rootView.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                            gravity = Gravity.RIGHT
                            topMargin = UIUtils.dp2px(activity, 45f)
                            rightMargin = UIUtils.dp2px(activity, 22f)
                        })
                    }
                }
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // After this, a tap on the close button still finishes the activity but reports nothing.
        callback = null
        mIvClose = null
    }

    override fun onSdkCallAdShow() {
        super.onSdkCallAdShow()
    }

    override fun onResumed() {
        super.onResumed()
    }
}
