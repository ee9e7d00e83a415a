/*
 * Builds one log entry of a given type: the constructor writes a start banner and time, append2
 * adds text, and finish adds an end banner and time before passing the whole text to the logger
 * tagged "okhttp.log." plus the type. Each step does nothing while LogSwitch.isLogEnabled() is
 * false. The buffer is never cleared, so each finish call sends everything appended so far.
 */
package app.netlog

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.HttpLogInterceptor
import com.lib.common.util.TimeDateUtils

class RequestLogBuffer(private val log: HttpLogInterceptor.Logger, val type: String) {
    private val buffer = StringBuffer()
    private var started = true
    /**
     * A null string is logged as an empty line.
     */
    fun append2(string: String?) {
        if (LogSwitch.isLogEnabled()) {
            if (started) {
                appendChunked(string.orEmpty())
            } else {
                buffer.append("${string.orEmpty()}\n")
            }
        }
    }

    fun finish() {
        if (LogSwitch.isLogEnabled()) {
            buffer.append("|---------------------------------${type} end---------------------------------|\n")
            buffer.append(
                TimeDateUtils.formatTime(
                    ServerTimePresent.currentServerTime()
                ) + ":\n"
            )
            val gson = buffer.toString()
            log.log(gson, "okhttp.log.${type}")
        }
    }

    init {
        if (LogSwitch.isLogEnabled()) {
            buffer.append("\n|---------------------------------${type} start---------------------------------|\n")
            buffer.append(
                TimeDateUtils.formatTime(ServerTimePresent.currentServerTime())
                    .toString() + ":\n"
            )
        }
    }

    //超过2024字符的文本分段追加
    fun appendChunked(text: String) {
        // Text under 2024 characters is appended whole, followed by one newline.
        if (text.length < 2024) {
            buffer.append(text).append("\n")
        } else {
            // Longer text is handled line by line. Lines under 2024 characters are copied as they
            // are, with a newline between lines but none after the last.
            val list = text.split("\n")
            list.forEachIndexed { outIndex, item ->
                if (item.length < 2024) {//不进行分段
                    buffer.append(item)
                    if (outIndex != list.size - 1) {
                        buffer.append("\n")
                    }
                } else {//分段进行处理
                    // A long line is cut at each "}," and the delimiter is put back between
                    // pieces. A newline goes before any piece that would push the running count
                    // past 2024. For example, pieces of 1500 and 600 characters total 2100, so the
                    // second piece starts a new line. The count leaves out the restored "},"
                    // characters, and a single piece longer than 2024 is never split.
                    val list = item.split("},")
                    // 将输入字符串按照字符长度进行分段
                    var currentLength = 0
                    list.forEachIndexed { index, chunk ->
                        if (currentLength + chunk.length <= 2024) {
                            currentLength += chunk.length
                            buffer.append(chunk)
                        } else {
                            buffer.append("\n")
                            currentLength = 0
                            currentLength += chunk.length
                            buffer.append(chunk)
                        }
                        if (index != list.size - 1) {
                            buffer.append("},")
                        }
                    }
                    // The number of '\n' in the text equals the last index of the line list, so
                    // every long line except the last ends with a newline.
                    if (outIndex < text.count { it == '\n' }) {
                        buffer.append("\n")
                    }
                }
            }
            buffer.append("\n")
        }
    }
}
