/*
 * Callbacks for an SDK ad's show, click and close events, with a do-nothing adapter to subclass
 * selectively.
 */
package com.jz.ad.core.hook.inserter

interface ISdkAdBehaviorCallback {
    // sdk 广告展示
    fun onAdSow()
    // sdk 广告点击
    fun onAdClick()
    // 是否需要添加关闭按钮
    fun isNeedCloseButton(): Boolean
    // 关闭按钮点击
    fun onClose()

    /**
     * 空实现，按需覆写
     */
    open class SdkAdBehaviorCallbackAdapter : ISdkAdBehaviorCallback {
        override fun onAdSow() {}
        override fun onAdClick() {}
        // Returns false unless a subclass overrides it.
        override fun isNeedCloseButton() = false
        override fun onClose() {}
    }
}
