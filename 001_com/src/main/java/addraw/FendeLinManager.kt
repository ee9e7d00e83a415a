/*
 * Holds the feed-ad rule chosen for the current drama and swaps it when a reported ecpm falls
 * outside the active quality rule's range. loadRules must run first. It reads the app ad config,
 * stores three trigger configs, and picks the first quality rule that covers the saved last ecpm.
 * If none matches, it falls back to the default rule and leaves ecpm switching off. updateEcpm
 * saves each positive ecpm and may raise refreshPending, which callers read with isRefreshPending
 * and reset with clearRefreshPending.
 */
package addraw

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdDrawEcpmRuleConfig
import com.jz.jzdj.data.response.AdDrawRuleConfig
import com.lib.common.util.SPUtils
import player.logFendeLin

/**
 * 管理信息流广告的配置
 */
class FendeLinManager {
    var triggerAdConfig2: AdConfigBean? = null
    var triggerAdConfig13: AdConfigBean? = null
    var triggerAdConfig25: AdConfigBean? = null

    // 配置是否已加载
    private var loaded = false
    private var curDrawRule: AdDrawRuleConfig? = null

    // 当前播放的剧质量专属配置
    private var curEcpmRule: AdDrawEcpmRuleConfig? = null

    // 当前专属剧的配置是否发生了改变
    private var refreshPending = false

    // 信息流广告-ecpm策略
    private var ecpmEnabled = false

    // 当前剧的剧质量专属配置列表
    private var qualityConfigs: List<AdDrawEcpmRuleConfig>? = null



    // 最新的ecpm值
    private var lastEcpm = SPUtils.getGlobalValue("last_detail_draw_ecpm", 0f)
    /**
     * Zero or negative values return at once, so updateEcpm(0f) changes neither the saved ecpm nor
     * the rule.
     */
    fun updateEcpm(newEcpm: Float) {
        if (newEcpm <= 0) return
        lastEcpm = newEcpm
        // 持久化最新的ecpm值
        SPUtils.putGlobalValue("last_detail_draw_ecpm", lastEcpm)
        "更新广告ecpm的值为：$newEcpm 当前是否为ecpm策略:$ecpmEnabled".logFendeLin()
        // Switching runs only when loadRules matched a quality rule; otherwise the new value is
        // just saved.
        if (ecpmEnabled) {
            // 已经开启ecpm策略时 用本次ecpm值 匹配当前ecpm策略
            curEcpmRule?.let {
                // 当前的ecpm范围能覆盖本次ecpm值
                if (it.isSuitEcpm(lastEcpm)) {
                    "新的ecpm仍旧在范围内，没有变更".logFendeLin()
                    // A value still inside the current range returns before refreshPending is set,
                    // so no refresh is raised.
                    return
                }
            }
            // 缓存新的专属配置
            matchEcpmRule()?.let {
                curEcpmRule = it
                curDrawRule = it.draw_config
                // 触发刷新
                refreshPending = true
                "ecpm关联的广告配置发生了变更$curDrawRule".logFendeLin()
            }
        }
    }

    fun getDisableSlideTime(): Long {
        ensureLoaded()
        // Returns -1 whenever curDrawRule is null, for example before loadRules has run.
        return curDrawRule?.disable_slide_time ?: -1
    }

    fun ensureLoaded() {
    }

    fun clearRefreshPending() {
        refreshPending = false
    }

    /** 用 lastEcpm 匹配剧专属的ecpm策略 */
    private fun matchEcpmRule(): AdDrawEcpmRuleConfig? {
        "首次匹配时的ecpm值:$lastEcpm".logFendeLin()
        // The first match in list order wins when ranges overlap; a null list gives null.
        return qualityConfigs?.firstOrNull { it.isSuitEcpm(lastEcpm) }
    }

    fun loadRules(theater_id: String?) {
        // Without an ad config, the method returns and keeps the previous triggers and rule.
        val bean = ConfigPresenter.getAdConfig() ?: return
        triggerAdConfig2 = bean.getAdConfigBeanByTrigger(2)
        triggerAdConfig13 = bean.getAdConfigBeanByTrigger(13)
        triggerAdConfig25 = bean.getAdConfigBeanByTrigger(25)
        // 剧质量专属配置列表
        qualityConfigs = bean.getTheaterQualityFendeLinRule(theater_id)
        // 匹配当前ecpm命中的剧专属配置
        curEcpmRule = matchEcpmRule()
        curDrawRule = curEcpmRule?.draw_config
        // The flag is derived before the default fallback below, so the default rule never turns
        // on ecpm switching.
        ecpmEnabled = curDrawRule != null
        "是否开启ecpm策略：$ecpmEnabled,mCurAdDrawRuleConfig:$curDrawRule,mCurEcpmRule:$curEcpmRule,curQualityConfigs:$qualityConfigs".logFendeLin()
        if (curDrawRule == null) {
            // ecpm策略未命中时 直接获取自带的默认广告配置
            curDrawRule = bean.getDefaultFendeLinRule()
        }

        // A fresh load clears any refresh raised while the previous rule was active.
        refreshPending = false
        loaded = true
    }

    fun isDisableDownSlide(): Boolean {
        ensureLoaded()
        // Only the value 1 counts as disabled; a null rule gives false.
        return curDrawRule?.is_disable_down_slide() == 1
    }

    fun isRefreshPending(): Boolean {
        return refreshPending
    }

    fun requestRefresh() {
        refreshPending = true
    }

    /**
     * 普通间隔
     */
    fun getDetailDrawInterval(): Int {
        ensureLoaded()
        return curDrawRule?.detail_draw_interval ?: -1
    }

    /**
     * 普通起播
     */
    fun getDetailDrawStart(): Int {
        ensureLoaded()
        return curDrawRule?.detail_draw_start ?: -1
    }

    /**
     * 关闭间隔
     */
    fun getDetailDrawDisableInterval(): Int {
        ensureLoaded()
        return curDrawRule?.detail_draw_disable_interval ?: -1
    }
}
