/*
 * Overwrites fontScale on the given Resources' configuration. It uses either an explicit value or
 * a scale proportional to screen width over 375dp, and rawFontScale keeps the first scale it saw.
 * Example: a width of 414dp gives 414/375 = 1.104.
 */
package com.lib.base_module.baseUI

import android.content.res.Resources

object FontScaleHelper {
    var rawFontScale = -1f //记录原始缩放比例
    private var newFontScale = -1f //记录新的缩放比例

    fun resetNewFontScale(resources: Resources, fontScale : Float=-1F) {
        val configuration = resources.configuration
        val isNewUiScale = if (fontScale==-1F)configuration.fontScale == newFontScale  else {
            configuration.fontScale == fontScale
        }
        // Returns early only after the raw scale is recorded and the target scale is already
        // applied.
        if (rawFontScale != -1f && isNewUiScale) {
            return
        }
        if (rawFontScale == -1f) rawFontScale = configuration.fontScale //保存初始字体缩放比例

        if (fontScale==-1F){
            //根据屏幕宽度修改缩放比例
            val scaleRatio = configuration.screenWidthDp / 375f
            val maxScale = 1f + (scaleRatio - 1f)*1
            newFontScale = maxScale
            configuration.fontScale = newFontScale
        }else{
            configuration.fontScale =fontScale
        }

    }
}
