package com.lib.common.util

import android.util.Log
import com.google.gson.Gson
import logger.JsonPrinter
import logger.LogPrinter
import logger.XmlPrinter

/**
 * Custom Log utility.
 */
internal object XLog {

    private const val JSON = 8
    private const val XML = 7

    /**
     * Enable the log
     */
    var enabled = true

    /**
     * The default tag for [Log]
     */
    var defaultTag : String? = null

    /**
     * If the default tag is disabled, the [defaultTag] is always used as tag
     */
    var defaultTagEnabled = true

    private val gson : Gson by lazy {
        Gson()
    }

    /**
     * Print [tag], [msg] to [Log]
     * @param tag tag
     * @param msg object
     */
    fun w(tag: String?, msg: Any?) {
        // 5 is the stack depth of the caller; log takes one off a tagged message's depth, so
        // that path passes 6
        log(Log.WARN, tag, if (!tag.isNullOrEmpty() && msg != null) 6 else 5, msg)
    }

    /**
     *
     * @param priority log level
     * @param tag tag, or null
     * @param level stack depth of the caller
     * @param msg message object
     */
    fun log(
        priority: Int,
        tag: String?,
        level: Int,
        msg: Any?
    ) {
        val nullTag = tag.isNullOrEmpty()
        val arg = msg
        if (nullTag && arg != null)
            printLog(priority, null, level, arg)
        else if (!nullTag && msg != null) {
            val level2 = level - 1
            printLog(priority, tag, level2, msg)
        } else if (!nullTag) {
            printLog(priority, null, level, tag!!)
        } else {
            printLog(priority, null, level, "execute")
        }
    }

    /**
     * Print log with priority, tag and message.
     *
     * @param priority Log level
     * @param tag tag
     * @param level stack depth of the caller
     * @param msg message object
     */
    private fun printLog(
        priority: Int,
        tag: String?,
        level: Int,
        msg: Any?
    ) {
        if (!enabled) {
            return
        }
        val message = buildLogParts(level, tag, msg)
        val _tag = message[0]
        val _content = message[1]
        val _index = message[2]
        when (priority) {
            in 1..6 -> {
                LogPrinter.print(priority, _tag, _index + _content)
            }
            XML -> {
                XmlPrinter.print(_tag, _content, _index)
            }
            JSON -> {
                JsonPrinter.print(_tag, _content, _index)
            }
            else -> LogPrinter.print(priority, _tag, _index + _content)
        }
    }

    /**
     *  Build the message array of log.
     * @param level stack depth of the caller
     * @param tag log tag
     * @param msg log message
     * @return [arrayOf] String
     */
    private fun buildLogParts(
        level: Int,
        tag: String?,
        msg: Any?
    ): Array<String?> {
        val caller: StackTraceElement = Thread.currentThread().stackTrace[level]
        val callerClazzName: String = caller.className
        val clazzNameArray =
            callerClazzName.split(".").toTypedArray()
        val suffix =
            if (caller.fileName !== null && caller.fileName.endsWith(
                    ".java"
                ))
                ""
            else ""
        // strip java class name with suffix
        var clazzName = callerClazzName
        if (clazzNameArray.isNotEmpty()) {
            //get class name only,the package is ignored.
            clazzName = clazzNameArray[clazzNameArray.size - 1].plus(suffix)
        }

        if (clazzName.contains("$")) {
            // anonymous class must be contains '$'
            clazzName = clazzName.split("$").toTypedArray()[0].plus(suffix)
        }
        val methodName = caller.methodName
        var lineNumber = caller.lineNumber
        if (lineNumber < 0) {
            lineNumber = 0
        }
        var messageTag: String? = tag ?: clazzName

        if (defaultTagEnabled && messageTag.isNullOrEmpty()) {
            messageTag = ""
        } else if (!defaultTagEnabled) {
            messageTag = defaultTag
        }

        return arrayOf(
            messageTag,
            if (msg == null) "Log with null object" else toJsonString(msg),
            "[ ($clazzName:$lineNumber)#$methodName ] ")
    }

    /**
     * Convert [msg] to [String]: strings are returned as they are,
     * other objects are serialized to json.
     * @param msg message
     * @return string
     */
    fun toJsonString(msg: Any?): String {
        return if (msg is String) {
            msg
        } else
            gson.toJson(msg)
    }
}
