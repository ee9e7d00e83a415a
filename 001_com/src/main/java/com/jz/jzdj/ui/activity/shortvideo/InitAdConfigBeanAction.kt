/*
 * Supplies the current theater id, or 0 while no detail is loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

private class InitAdConfigBeanAction(private val activity: ShortVideoActivity2) : () -> Int {
    override fun invoke(): Int {
        return activity.theaterDetail?.id ?: 0
    }
}
