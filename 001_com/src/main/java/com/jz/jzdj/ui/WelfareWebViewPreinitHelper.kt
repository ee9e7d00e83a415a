package com.jz.jzdj.ui

object WelfareWebViewPreinitHelper {

    val welfareWebHolderTab: WelfareWebViewHolder by lazy { WelfareWebViewHolder() }

    val welfareWebHolderAct: WelfareWebViewHolder by lazy { WelfareWebViewHolder() }

    /**
     * Touches both holders so their WebViews are created ahead of use.
     */
    fun preInit() {
        // Reading each lazy property constructs its holder and that holder's WebView.
        welfareWebHolderTab
        welfareWebHolderAct
    }
}
