/*
 * Counts user activity toward a one-time active report: ad exposures, finished ads or distinct
 * videos, depending on the user's report class and ad rule. A lazily created singleton reads its
 * thresholds from User.get() once, and keeps its counters in SPUtils so progress survives
 * restarts. When a counter reaches its threshold, reportActive runs on mainScope. On success,
 * reportDisabled is set and saved under "is_already_init", which stops all further counting.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.data.repository.UserRepository
import app.common.logWarn
import com.jz.jzdj.http.mainScope
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch

class ActiveReportPresent {
    companion object{
        /**
         * Thresholds are read only when instance is first accessed, so later changes to the user
         * are not seen here.
         */
        val instance: ActiveReportPresent by lazy{ ActiveReportPresent()}
    }
    var reportClass: Int
    var reportAdRule: Int
    var reportAdRuleNum: Int
    var reportTheaterNum: Int


    /**
     * Holds "bookId:videoId" keys that were already counted, so replaying one episode counts once.
     */
    var watchedVideos = SPUtils.getStringSet("active_report_watch_video") as HashSet<String>
    var reportDisabled = SPUtils.getUserValue("is_already_init",false)
    var exposeAdCount = SPUtils.getUserValue("active_report_expose_ad",0)
    var watchAdCount = SPUtils.getUserValue("active_report_watch_ad",0)
    /**
     * Blocks a second exposure report while one is in flight, and is cleared whether the request
     * succeeds or fails.
     */
    private var exposeReportPending = false
    init {
        val bean = User.get()
        reportAdRule = bean?.report_ad_rule?:0
        reportAdRuleNum = bean?.report_ad_rule_num?:0
        reportClass = bean?.report_class?:0
        reportTheaterNum = bean?.report_theater_num?:0
        // Users not flagged for active reporting are disabled once and for all
        if(!reportDisabled){
            // A missing user or flag counts as not active, so reporting is disabled and saved.
            reportDisabled = !(bean?.is_active_report?:false)
            if(reportDisabled){
                SPUtils.putUserValue("is_already_init",true)
            }
        }


    }

    fun exposeAd() {
        if (reportDisabled) {
            return
        }
        if (reportClass != 3) return
        if (reportAdRule != 1) return
        exposeAdCount++
        SPUtils.putUserValue("active_report_expose_ad", exposeAdCount)

        logWarn("ad曝光次数+1", "ReportPresent")
        // Counting goes on past the threshold, so each later exposure retries the report if an
        // earlier one failed; with reportAdRuleNum 5, the fifth exposure sends the first request.
        if (exposeAdCount < reportAdRuleNum) return
        if (exposeReportPending) return

        logWarn("上报ad曝光", "ReportPresent")
        exposeReportPending = true
        mainScope.launch {
            runCatching { UserRepository.reportActive().await() }.onSuccess { response ->
                logWarn(response, "ReportPresent")
                reportDisabled=true
                SPUtils.putUserValue("is_already_init",true)
            }
            exposeReportPending = false
        }
    }

    fun finishWatchAd() {
        if (reportDisabled) {
            return
        }
        if (reportClass != 3) return
        if (reportAdRule != 2) return
        watchAdCount++
        SPUtils.putUserValue("active_report_watch_ad", watchAdCount)

        logWarn("ad看完次数+1", "ReportPresent")
        // There is no pending guard here, so each call at or past the threshold launches a
        // request.
        if (watchAdCount < reportAdRuleNum) return
        logWarn("上报看完次数", "ReportPresent")
        mainScope.launch {
            runCatching { UserRepository.reportActive().await() }.onSuccess { response ->
                logWarn(response, "ReportPresent")
                reportDisabled=true
                SPUtils.putUserValue("is_already_init",true)
            }
        }
    }

    fun watchVideo(bookId: Int,videoId:Int) {
        // A call with both ids zero is ignored.
        if (bookId==0&&videoId==0) return

        if (reportDisabled) {
            return
        }
        if (reportClass != 2) return
        val key = "$bookId:$videoId"
        if (watchedVideos.contains(key)) return
        watchedVideos.add(key)
        SPUtils.putUserValue("active_report_watch_video", watchedVideos)


        logWarn("看视频+1$key", "ReportPresent")
        // With reportTheaterNum 3, the third distinct key triggers the report.
        if (watchedVideos.size < reportTheaterNum) return
        logWarn("上报看视频$key", "ReportPresent")
        mainScope.launch {
            runCatching { UserRepository.reportActive().await() }.onSuccess { response ->
                logWarn(response, "ReportPresent")
                reportDisabled=true
                SPUtils.putUserValue("is_already_init",true)
            }
        }
    }
}
