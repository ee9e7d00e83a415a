/*
 * Callback for a change in top state, passing the hover container's direction.
 */
package com.jz.jzdj.ui.fragment

import com.fashare.hover_view.HoverViewContainer

interface TopStateListener {
    fun onTopStateChanged(isTop: Boolean, mDirectionState: HoverViewContainer.DirectionState)
}
