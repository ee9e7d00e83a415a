/*
 * Chooses the ad-insertion rule for the immersive short-drama page from remote ad config, and may
 * switch it as reported ECPM changes. loadQualityRules picks the quality's ECPM-tiered rules and
 * matches them against the last ECPM, which persists across restarts. updateEcpm re-matches once a
 * new ECPM leaves the current tier and raises ruleChanged for callers to poll and clear. Getters
 * read the active rule, giving -1 or false while none is set.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdDrawEcpmRuleConfig
import com.jz.jzdj.data.response.AdDrawRuleConfig
import com.jz.jzdj.ui.activity.shortvideo.PlayerLog
import com.lib.common.util.SPUtils

/**
 * 短剧沉浸页广告规则加载与 ECPM 动态策略管理
 */
class AdDrawRuleHolder {

    /**
     * Restored from global preferences so that the first match after a restart uses the previous
     * ECPM. It is 0 when nothing was stored.
     */
    private var lastEcpm: Float = SPUtils.getGlobalValue("last_detail_draw_ecpm",0f)

    private var drawRuleConfig: AdDrawRuleConfig? = null
    private var ecpmRuleConfig: AdDrawEcpmRuleConfig? = null

    private var configLoaded = false
    private var ruleChanged = false

    private var ecpmStrategyEnabled = false
    /**
     * Order matters here, because matching takes the first entry whose range suits the ECPM.
     */
    private var qualityFendeLinRules: List<AdDrawEcpmRuleConfig>? = null

    private var adConfigTrigger2 : AdConfigBean? = null
    private var adConfigTrigger13 : AdConfigBean? = null
    private var adConfigTrigger25 : AdConfigBean? = null

    private fun ensureLoaded() {
    }

    fun loadQualityRules(quality: String?) {
        // Without the big config bean, nothing is updated, including configLoaded.
        val bigBean = ConfigPresenter.getAdConfigBigBean() ?: return
        adConfigTrigger2 = bigBean.getAdConfigBeanByTrigger(2)
        adConfigTrigger13 = bigBean.getAdConfigBeanByTrigger(13)
        adConfigTrigger25 = bigBean.getAdConfigBeanByTrigger(25)
        qualityFendeLinRules = bigBean.getTheaterQualityFendeLinRule(quality)
        val rule = matchEcpmRule().also {
            ecpmRuleConfig = it
        }
        drawRuleConfig = rule?.draw_config
        // The strategy is on only if a tier matched and carries a draw config. The default rule
        // used otherwise never switches on ECPM updates.
        ecpmStrategyEnabled = drawRuleConfig != null
        PlayerLog.logFendeLin("是否开启ecpm策略：${ecpmStrategyEnabled},mCurAdDrawRuleConfig:$drawRuleConfig,mCurEcpmRule:$ecpmRuleConfig,curQualityConfigs:$qualityFendeLinRules")
        if (drawRuleConfig == null) {
            drawRuleConfig = bigBean.getDefaultFendeLinRule()
        }
        ruleChanged = false
        configLoaded = true
    }

    fun updateEcpm(ecpm: Float) {
        // Non-positive values such as 0f are neither stored nor persisted.
        if (ecpm <= 0) return
        lastEcpm = ecpm
        SPUtils.putGlobalValue("last_detail_draw_ecpm",ecpm)
        PlayerLog.logFendeLin("更新广告ecpm的值为：$ecpm 当前是否为ecpm策略:${ecpmStrategyEnabled}")
        if (!ecpmStrategyEnabled) return
        if (ecpmRuleConfig?.isSuitEcpm(ecpm) == true) {
            PlayerLog.logFendeLin("新的ecpm仍旧在范围内，没有变更")
            return
        }
        // If no tier fits the new ECPM, the current rule stays and ruleChanged is left as it was.
        val matchedRule = matchEcpmRule() ?: return
        ecpmRuleConfig = matchedRule
        drawRuleConfig = matchedRule.draw_config
        ruleChanged = true
        PlayerLog.logFendeLin("ecpm关联的广告配置发生了变更${drawRuleConfig}")
    }

    private fun matchEcpmRule(): AdDrawEcpmRuleConfig? {
        PlayerLog.logFendeLin("首次匹配时的ecpm值:$lastEcpm")
        return qualityFendeLinRules?.firstOrNull { it.isSuitEcpm(lastEcpm) }
    }

    fun getDetailDrawInterval(): Int {
        ensureLoaded()
        return drawRuleConfig?.detail_draw_interval ?: -1
    }

    fun getDetailDrawStart(): Int {
        ensureLoaded()
        return drawRuleConfig?.detail_draw_start ?: -1
    }

    fun getDetailDrawDisableInterval(): Int {
        ensureLoaded()
        return drawRuleConfig?.detail_draw_disable_interval ?: -1
    }

    fun getDisableSlideTime(): Long {
        ensureLoaded()
        return drawRuleConfig?.disable_slide_time ?: -1L
    }

    fun isDisableDownSlide(): Boolean {
        ensureLoaded()
        // Only the value 1 counts, and a missing rule gives false.
        return drawRuleConfig?.is_disable_down_slide == 1
    }

    fun isRuleChanged(): Boolean = ruleChanged

    fun resetRuleChanged() {
        ruleChanged = false
    }

    /**
     * Cleared again by resetRuleChanged or the next loadQualityRules.
     */
    fun markRuleChanged() {
        ruleChanged = true
    }
}
