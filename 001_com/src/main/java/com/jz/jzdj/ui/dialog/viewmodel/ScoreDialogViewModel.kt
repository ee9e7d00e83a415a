/*
 * Supplies the scoring-rule text for the score dialog as LiveData. Each instance starts from the
 * rule cached in global SP storage, or from a built-in default text. While the process-wide flag
 * in the companion is still false, creating an instance also requests the rule from the server. A
 * non-blank reply sets the flag, replaces the LiveData value and is written to the cache, so later
 * instances start from it.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils

class ScoreDialogViewModel : BaseViewModel() {

    private val scoreRuleLiveData: MutableLiveData<String>

    fun getScoreRule() = scoreRuleLiveData

    init {
        // ruleLoaded lives in the companion object, so after one successful fetch in this process
        // later instances skip the network call and use the cached text.
        if (!ruleLoaded) {
            loadScoreRule()
        }
        scoreRuleLiveData = MutableLiveData(getDefaultScoreRule())
    }

    // 优先使用缓存的规则，没有缓存时使用本地默认文案
    fun getDefaultScoreRule(): String {
        // The minute count in the default text is the point field of the remote mark_config value,
        // with MarkConfig(1, 5, 20) passed to RemoteConfig as the default.
        val score = RemoteConfig.get("mark_config", MarkConfig(1, 5, 20)).point
        val appName = AppUtils.getAppName()
        return SPUtils.getGlobalValue(
            "score_rule_str", """
            1. 需要观看短剧内容满足 $score 分钟才能解锁评分功能；
            2. 用户观看时长以每 30 天为周期累计计算，统计范围包含${appName}App；
            3. 评分会以用户最新一次打分时提交的评分为准；
            4. 平台会持续进行评分巡检和算法升级，坚决打击恶意刷分等违规行为，违规评分不计入最终评分结果。
        """.trimIndent()
        )
    }

    fun loadScoreRule() {
        rxHttpRequest {
            // A null or blank rule changes nothing: the LiveData keeps its default and ruleLoaded
            // stays false, so the next instance asks again.
            onRequest = {
                TheaterRepository.fetchScoringRule().await().rule?.takeIf { it.isNotBlank() }?.let { it ->
                    ruleLoaded = true
                    getScoreRule().value = it
                    SPUtils.putGlobalValue("score_rule_str", it)
                }
            }
        }
    }

    companion object {

        private var ruleLoaded = false
    }
}
