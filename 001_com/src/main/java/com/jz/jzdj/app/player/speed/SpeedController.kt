/*
 * Single shared controller for playback speed. It loads the speed config, reads and stores the
 * user's custom rate in preferences, applies rates to the video engine, and picks which first-use
 * guide to show. updateFromType makes that pick and keeps it in fromType, and showGuide and
 * stopCurrent act only on it, so updateFromType must run first. The lazy members use
 * LazyThreadSafetyMode.NONE and so expect access from one thread.
 */
package com.jz.jzdj.app.player.speed

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.lib.common.util.SPUtils
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import scrollguide.ScrollGuideController
import kotlin.LazyThreadSafetyMode

object SpeedController {

    enum class FromType {
        SCROLL,
        SPEED,
        NONE
    }

    /**
     * Reads the config's long-press rate on first access and keeps that value from then on.
     */
    val longPressSpeed: SpeedRate by lazy(LazyThreadSafetyMode.NONE) {
        defaultSpeedConfig
    }

    val speedConfig: SpeedConfig by lazy(LazyThreadSafetyMode.NONE) {
        createSpeedConfig()
    }

    private var fromType: FromType = FromType.NONE

    private val uiController: SpeedHintController by lazy(LazyThreadSafetyMode.NONE) {
        SpeedHintController()
    }

    private val scrollUiController: ScrollGuideController  by lazy(LazyThreadSafetyMode.NONE) {
        ScrollGuideController()
    }

    /**
     * The scroll guide wins over the speed guide. Returns true when either one should show.
     */
    fun updateFromType(): Boolean {
        fromType = if (scrollUiController.shouldShowScrollGuide()) {
            FromType.SCROLL
        } else if (uiController.shouldShowSpeedGuide()) {
            FromType.SPEED
        } else {
            FromType.NONE
        }
        return fromType != FromType.NONE
    }

    fun applyPlaybackSpeed(ttVideoEngine: TTVideoEngine, rate: SpeedRate) {
        ttVideoEngine.playbackParams = PlaybackParams().apply { speed = rate.rate }
    }

    fun stopCurrent() {
        if (fromType == FromType.SCROLL) {
            scrollUiController.hideScrollGuide()
        } else if (fromType == FromType.SPEED) {
            uiController.hideSpeedGuide()
        }
    }

    fun hideSpeedMenu() {
        uiController.releaseTipView()
    }

    fun createSpeedConfig(): SpeedConfig {
        return SpeedConfigLoader().loadSpeedConfig()
    }

    private val defaultSpeedConfig: SpeedRate
        get() = speedConfig.longPressSpeedRate

    val defaultSpeed: SpeedRate
        get() = speedConfig.defaultSpeedRate

    /**
     * Falls back to the config's default rate when nothing has been stored.
     */
    fun getCustomSpeed(): SpeedRate {
        return SPUtils.getParcelable(
            "key_custom_speed_v2",
            SpeedRate::class.java,
            true
        ) ?: defaultSpeed
    }

    fun getSpeeds(): List<SpeedRate> {
        return speedConfig.speedMenu
    }

    fun showGuide(parent: ViewGroup) {
        if (fromType == FromType.SCROLL) {
            scrollUiController.showScrollGuide(parent)
        } else if (fromType == FromType.SPEED) {
            uiController.showSpeedGuide(parent)
        }
    }

    fun resetSpeedMenu() {
        uiController.clearTipView()
    }

    fun showSpeedMenu(parent: ViewGroup, rate: SpeedRate, anim: Boolean) {
        uiController.showSpeedTip(parent, rate, anim)
    }

    /**
     * Stores the menu entry whose rate equals value exactly, otherwise the first entry. For
     * example, 1.25 with menu rates 0.75, 1.0 and 1.5 stores 0.75. An empty menu makes first()
     * throw.
     */
    fun saveCustomSpeed(value: Float) {
        val current = getSpeeds().firstOrNull { it.rate == value } ?: getSpeeds().first()
        SPUtils.putParcelable("key_custom_speed_v2", current, true)
    }
}
