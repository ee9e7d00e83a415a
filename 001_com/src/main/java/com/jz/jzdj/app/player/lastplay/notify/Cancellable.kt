/*
 * Lets another object withdraw whatever an implementer has put up, through one call.
 */
package com.jz.jzdj.app.player.lastplay.notify

interface Cancellable {
    fun cancel()
}
