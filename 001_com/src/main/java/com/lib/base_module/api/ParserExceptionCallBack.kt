/*
 * Holds one optional hook that ResParser invokes before rethrowing.
 */
package com.lib.base_module.api

object ParserExceptionCallBack {
    var doOnCustomExceptionThrow: ((Exception) -> Unit)? = null
}
