/*
 * Holds one replaceable BridgeReporter, null until setReporter stores it.
 */
package app.bridge

/**
 * 桥接上报
 */
object BridgeReportHolder : BridgeReporter {
    var reporter: BridgeReporter? = null
        private set

    fun setReporter(bridgeReport: BridgeReporter) {
        reporter = bridgeReport
    }
}
