package com.jz.jzdj.ui.fragment

// Looks up the binding of the current item and shows the text there; nothing happens if it is gone.
suspend fun VideoFragment.showBarrageOnNode(text: String, color: String) {
    // currentIndex is read once, so a later page change does not move the text.
    val bindingAt = bindingAt(currentIndex()) ?: return
    bindingAt.goldTip.showText(text, color)
}
