/*
 * A callable with no arguments that routes the fragment's host activity to the main screen's
 * theater tab.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

/**
 * 跳转到首页剧场标签
 */
internal class TheaterTabAction (
    private val fragment: VideoFragment
) : Function0<Unit> {

    override fun invoke() {
        // Nothing happens while the fragment has no activity.
        fragment.activity?.let { activity ->
            RouterJump.toMainTab(
                activity,
                MainActivity.MainTab.PAGE_THEATER.type
            )
        }
    }
}
