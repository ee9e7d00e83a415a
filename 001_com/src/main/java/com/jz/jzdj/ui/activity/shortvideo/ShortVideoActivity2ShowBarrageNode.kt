package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

/** 当前条目为 HolderPlayVideoDetailV2Binding 时，在其弹幕容器中显示节点内容 */
private suspend fun ShortVideoActivity2.showBarrageNode(title: String, coinCount: String) {
    (currentHolderBinding as? HolderPlayVideoDetailV2Binding)?.barrageTopContainer?.showNode(title, coinCount)
}
