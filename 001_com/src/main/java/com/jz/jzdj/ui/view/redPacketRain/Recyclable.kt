/*
 * Declares a one-method contract; each implementing type defines what recycle does.
 */
package com.jz.jzdj.ui.view.redPacketRain

interface Recyclable {
    fun recycle()
}
