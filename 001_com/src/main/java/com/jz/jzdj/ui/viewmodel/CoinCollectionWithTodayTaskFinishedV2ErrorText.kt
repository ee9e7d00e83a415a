/*
 * Maps a failed single-task claim to display text through the throwable's errorText extension.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.errorText

/**
 * 功能模块: 今日任务提交失败文本
 */
internal object CoinCollectionWithTodayTaskFinishedV2ErrorText : (Throwable) -> String {
    override fun invoke(it: Throwable): String {
        return it.errorText()
    }
}
