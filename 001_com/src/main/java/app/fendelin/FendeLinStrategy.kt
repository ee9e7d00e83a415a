/*
 * Chooses the ad draw rule for a detail page from the ecpm last persisted under
 * last_detail_draw_ecpm. loadConfig reads the ecpm tiers for a quality and takes the first tier
 * that matches the stored ecpm, falling back to a default rule when none matches. Only while a
 * tier matched at load, updateEcpm may switch tiers and raise the pending flag that callers read
 * and clear. The getters expose the current rule's fields, returning -1 or false when no rule is
 * set.
 */
package app.fendelin

import player.logFendeLin
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdDrawEcpmRuleConfig
import com.jz.jzdj.data.response.AdDrawRuleConfig
import com.lib.common.util.SPUtils

class FendeLinStrategy {
    private var triggerAdConfig2: AdConfigBean? = null
    private var triggerAdConfig13: AdConfigBean? = null
    private var triggerAdConfig25: AdConfigBean? = null

    private var loaded = false
    private var drawRule: AdDrawRuleConfig? = null
    private var ecpmRule: AdDrawEcpmRuleConfig? = null
    /**
     * Defaults to 0 when nothing has been stored yet.
     */
    private var ecpm: Float = SPUtils.get("last_detail_draw_ecpm", 0f)
    private var pendingUpdate = false
    private var ecpmStrategy = false

    /**
     * 各种电视剧品质的档位配置
     */
    private var ecpmRules: List<AdDrawEcpmRuleConfig>? = null

    /**
     * 更新最新ecpm的值
     */
    fun updateEcpm(newEcpm: Float) {
        if (newEcpm <= 0) return
        this.ecpm = newEcpm
        SPUtils.put("last_detail_draw_ecpm", newEcpm)
        logFendeLin("更新广告ecpm的值为：$newEcpm 当前是否为ecpm策略:$ecpmStrategy")
        if (ecpmStrategy) {
            //先检测当前的策略还能否匹配新的ecpm值
            val tempEcpmRule = ecpmRule
            // Keeps the current tier while it still suits, so pendingUpdate is raised only when
            // the tier actually changes.
            if (tempEcpmRule != null && tempEcpmRule.isSuitEcpm(newEcpm)) {
                logFendeLin("新的ecpm仍旧在范围内，没有变更")
                return
            }

            // If no tier matches, the previous rule stays in force and the flag is left as it was.
            val matchedRule = findSuitableEcpmRule() ?: return
            this.ecpmRule = matchedRule
            this.drawRule = matchedRule.draw_config
            this.pendingUpdate = true
            logFendeLin("ecpm关联的广告配置发生了变更$drawRule")
        }
    }

    fun loadConfig(quality: String?) {
        val configBean = ConfigPresenter.getAdConfigBigBean() ?: return
        triggerAdConfig2 = configBean.getAdConfigBeanByTrigger(2)
        triggerAdConfig13 = configBean.getAdConfigBeanByTrigger(13)
        triggerAdConfig25 = configBean.getAdConfigBeanByTrigger(25)
        ecpmRules = configBean.getTheaterQualityFendeLinRule(quality)

        this.ecpmRule = findSuitableEcpmRule()
        this.drawRule = this.ecpmRule?.draw_config
        // The strategy is on only when a tier matched; a default rule set below does not count, so
        // updateEcpm never switches away from it.
        ecpmStrategy = drawRule != null
        logFendeLin("是否开启ecpm策略：$ecpmStrategy,mCurAdDrawRuleConfig:$drawRule,mCurEcpmRule:$ecpmRule,curQualityConfigs:$ecpmRules")

        if (drawRule == null) {
            drawRule = configBean.getDefaultFendeLinRule()
        }

        // Reloading discards any pending change, since the rule was just recomputed.
        pendingUpdate = false
        loaded = true
    }

    /**
     * 匹配最适合的ecpm档位
     */
    fun findSuitableEcpmRule(): AdDrawEcpmRuleConfig? {
        logFendeLin("首次匹配时的ecpm值:$ecpm")
        // Returns the first matching tier in list order, or null when no tiers are configured or
        // none of them match.
        for (itemConfig in ecpmRules ?: return null) {
            if (itemConfig.isSuitEcpm(ecpm)) {
                return itemConfig
            }
        }
        return null;
    }

    fun ensureLoaded() {
    }

    fun isPendingUpdate(): Boolean = pendingUpdate

    fun markPendingUpdate() {
        pendingUpdate = true
    }

    fun clearPendingUpdate() {
        pendingUpdate = false
    }

    fun getDisableSlideTime(): Long {
        ensureLoaded()
        // -1 means no rule is loaded, e.g. before loadConfig runs or when it returned early
        // because the config bean was null.
        return drawRule?.disable_slide_time ?: -1
    }

    fun getDetailDrawStart(): Int {
        ensureLoaded()
        return drawRule?.detail_draw_start ?: -1
    }

    fun getDetailDrawInterval(): Int {
        ensureLoaded()
        return drawRule?.detail_draw_interval ?: -1
    }

    fun getDetailDrawDisableInterval(): Int {
        ensureLoaded()
        return drawRule?.detail_draw_disable_interval ?: -1
    }

    fun isDisableDownSlide(): Boolean {
        ensureLoaded()
        return drawRule?.is_disable_down_slide == 1
    }
}
