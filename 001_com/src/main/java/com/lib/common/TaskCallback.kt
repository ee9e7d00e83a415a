/*
 * Callback through which a task reports success, or failure with a code and message.
 */
package com.lib.common

interface TaskCallback {
    fun onSuccess()
    fun onFailure(code: Int, msg: String)
}
