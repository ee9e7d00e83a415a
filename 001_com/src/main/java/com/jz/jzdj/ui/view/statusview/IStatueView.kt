/*
 * Lists the states a status view can be in.
 */
package com.jz.jzdj.ui.view.statusview

interface IStatueView {
    enum class STATUS {
        LOADING, ERROR, EMPTY, SUCCESS, NONETWORK
    }
}
