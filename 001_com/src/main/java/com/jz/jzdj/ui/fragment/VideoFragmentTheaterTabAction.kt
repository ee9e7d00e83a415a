/*
 * Acts as a callable that switches MainActivity to the theater tab, and does nothing when the
 * fragment has no activity.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

class VideoFragmentTheaterTabAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type)
        }
    }
}
