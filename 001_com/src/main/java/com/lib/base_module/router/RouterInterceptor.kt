/*
 * Holds one settable callback taking a path and returning Boolean; it stays null until assigned.
 */
package com.lib.base_module.router

object RouterInterceptor {
    /**
     * 外部注入的回调
     */
    var injectMoveAppToFront: ((path: String) -> Boolean)? = null
}
