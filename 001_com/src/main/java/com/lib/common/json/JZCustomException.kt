/*
 * An exception whose message, when one is given, is prefixed with "JZCustomException:".
 */
package com.lib.common.json

/**
 * 自定义的异常类
 */
class JZCustomException : Exception {
    constructor() : super()
    constructor(msg: String) : super("JZCustomException:$msg")
    constructor(msg: String, cause: Throwable) : super("JZCustomException:$msg", cause)
}
