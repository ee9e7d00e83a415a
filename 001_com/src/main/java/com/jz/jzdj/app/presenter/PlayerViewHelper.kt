/*
 * bindEngine, bindContainer and release do nothing. hideView sets the container to GONE and
 * ignores a null container.
 */
package com.jz.jzdj.app.presenter

import android.view.View
import android.view.ViewGroup
import com.ss.ttvideoengine.TTVideoEngineInterface

object PlayerViewHelper {

    fun bindEngine(engine: TTVideoEngineInterface) {}
    fun bindContainer(containerView: ViewGroup?) {}
    fun release() {}
    /**
     * 隐藏播放视图
     */
    fun hideView(containerView: ViewGroup?) {
        containerView?.visibility =  View.GONE
    }
}
