/*
 * Maps a failed new-user prize claim to display text through the throwable's errorText extension.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.errorText

/**
 * 功能模块: 新手用户获取奖励,发生错误
 */
internal object CoinCollectionWithNewUserErrorText : (Throwable) -> String {
    override fun invoke(it: Throwable): String {
        return it.errorText()
    }
}
