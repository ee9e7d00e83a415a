/*
 * Declares a single-method contract for handling a TaskCallback.
 */
package com.lib.common

interface CallHandler {
    fun handle(call: TaskCallback)
}
