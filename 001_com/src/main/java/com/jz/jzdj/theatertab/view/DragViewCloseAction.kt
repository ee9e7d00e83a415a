/*
 * Handles closing the drag view by asking the fragment's view model to report the close.
 */
package com.jz.jzdj.theatertab.view

import android.view.View

class DragViewCloseAction(private val fragment: TheaterFragment): (View) -> Unit{
    override fun invoke(view: View) {
        fragment.viewModel.reportDragViewOperatingClose()
    }
}
