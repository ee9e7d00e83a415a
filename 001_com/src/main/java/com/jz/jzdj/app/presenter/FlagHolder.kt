/*
 * Holds process-wide integer flags that all start at 1. Only currentFlag can be changed from
 * outside.
 */
package com.jz.jzdj.app.presenter

object FlagHolder {
    private var slotB: Int = 1
    private var slotC: Int = 1
    @JvmField
    var currentFlag: Int = 1
    var slotD: Int = 1
        private set
    var slotE: Int = 1
        private set

    fun setCurrentFlag(flag: Int) {
        currentFlag = flag
    }
}
