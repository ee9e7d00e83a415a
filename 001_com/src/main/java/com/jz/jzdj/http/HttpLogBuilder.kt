/*
 * Collects the log text of one HTTP exchange in a buffer and passes it to the logger as a single
 * message. The constructor writes a start banner with the type and the server time. append adds
 * lines, and end adds an end banner and sends the text tagged "okhttp.log.<type>". Each step
 * checks LogSwitch.httpFileLogSwitch on its own, so nothing is buffered or sent while the switch
 * is off.
 */
package com.jz.jzdj.http

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.common.util.TimeDateUtils

class HttpLogBuilder(private val log: HttpLogInterceptor.Logger2, val type: String) {

    private val buffer = StringBuffer()

    /**
     * When true, append sends each message through appendChunked instead of adding it as one line.
     * A null message becomes empty text in both cases.
     */
    var chunked = false

    init {
        if (LogSwitch.httpFileLogSwitch) {
            buffer.append("\n|---------------------------------")
                .append(type)
                .append(" start---------------------------------|\n")
                .append(TimeDateUtils.formatTimeOnly(ServerTimePresent.getServiceTime()) + ":\n")
        }
    }

    fun append(msg: String?) {
        if (LogSwitch.httpFileLogSwitch) {
            if (chunked) {
                appendChunked(msg ?: "")
            } else {
                buffer.append((msg ?: "") + "\n")
            }
        }
    }

    fun end() {
        if (!LogSwitch.httpFileLogSwitch) {
            return
        }
        buffer.append("|---------------------------------")
            .append(type)
            .append(" end---------------------------------|\n")
        buffer.append(TimeDateUtils.formatTimeOnly(ServerTimePresent.getServiceTime()) + ":\n")
        log.log(buffer.toString(), "okhttp.log.${type}")
    }

    // Breaks long messages into lines of at most about 2024 characters, splitting at "}," where needed
    fun appendChunked(msg: String) {
        if (msg.length < 2024) {
            buffer.append(msg)
            buffer.append("\n")
            return
        }
        val pieces = msg.split("\n")
        pieces.forEachIndexed { index, piece ->
            if (piece.length < 2024) {
                buffer.append(piece)
                if (index != pieces.size - 1) {
                    buffer.append("\n")
                }
                return@forEachIndexed
            }
            // cur counts only segment lengths, not the "}," put back between segments, so a line
            // can run a few characters past 2024. For example, with segments of 1500, 800 and 300,
            // the 1500 fits. 1500+800 exceeds 2024, so a newline comes first and cur restarts at
            // 800. Then 800+300 fits. A single segment longer than 2024 is still written whole.
            var cur = 0
            val nextPieces = piece.split("},")
            nextPieces.forEachIndexed { nestIndex, nextPiece ->
                if (cur + nextPiece.length <= 2024) {
                    cur += nextPiece.length
                    buffer.append(nextPiece)
                } else {
                    buffer.append("\n")
                    cur = 0 + nextPiece.length
                    buffer.append(nextPiece)
                }
                if (nestIndex != nextPieces.size - 1) {
                    buffer.append("},")
                }
            }
            if (index != pieces.size - 1) {
                buffer.append("\n")
            }
        }
        // Ends the whole message with one newline, because the loop adds none after the last
        // piece.
        buffer.append("\n")
    }

}
