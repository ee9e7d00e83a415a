/*
 * Declares a single on/off query that implementers answer through isEnabled.
 */
package com.jz.jzdj.app

interface StateFlag {
    fun isEnabled(): Boolean
}
