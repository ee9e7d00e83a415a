/*
 * Gathers the log lines of one HTTP exchange into a single block, framed by start and end banners
 * that carry the formatted server time. The whole block then goes to the interceptor's log level
 * under the tag okhttp.log.<type>. Callers construct it, call appendLine as often as needed, then
 * call finish. Each step does nothing while the HTTP file log switch is off.
 */
package app.logging

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.HttpLogInterceptor
import com.lib.common.util.TimeDateUtils

class HttpLogBuffer(
    private val log: HttpLogInterceptor.LogLevel,
    val type: String?) {
    private val buffer = StringBuffer()

    init {
        if (LogSwitch.isHttpFileLogSwitch()) {
            buffer.append(
                "\n|---------------------------------$type start---------------------------------|\n"
            )
            buffer.append("${TimeDateUtils.formatTime(ServerTimePresent.getServiceTime())}:\n")
        }
    }

    fun appendLine(text: String?) {
        if (LogSwitch.isHttpFileLogSwitch()) {
            // A null line is written as an empty line.
            buffer.append((text ?: "") + "\n")
        }
    }

    fun finish() {
        if (LogSwitch.isHttpFileLogSwitch()) {
            buffer.append(
                "|---------------------------------$type end---------------------------------|\n"
            )
            buffer.append("${TimeDateUtils.formatTime(ServerTimePresent.getServiceTime())}:\n")
            log.log(buffer.toString(), "okhttp.log.$type")
        }
    }
}
