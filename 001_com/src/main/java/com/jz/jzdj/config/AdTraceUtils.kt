/*
 * Forwards an AdTrace record to LogReporter as an action report, passing its event and page and
 * copying every one of its params.
 */
package com.jz.jzdj.config

import adtrace.AdTrace
import com.jz.jzdj.log.LogReporter

class AdTraceUtils {
    companion object {
        @JvmStatic
        fun commit(adTrace: AdTrace) {
            // A null type is treated as empty and matches no branch, so only records whose type is
            // "action" get reported and the rest are dropped.
            when (adTrace.type ?: "") {
                "action" -> {
                    LogReporter.reportAction(
                        adTrace.event ?: "",
                        adTrace.page ?: ""
                    ) {
                        for (entry in adTrace.params.entries) {
                            this.put(entry.key, entry.value)
                        }
                    }
                }
            }
        }
    }
}
