/*
 * Interface for choosing an existing photo or taking a new one, with a PickResultListener attached
 * through setListener.
 */
package com.lib.dsbridge.pickimage

interface ImagePicker {
    fun setListener(listener: PickResultListener)
    fun pickPhoto()
    fun takePhoto()
}
