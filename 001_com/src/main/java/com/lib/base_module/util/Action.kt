/*
 * String action constants for requesting a photo capture or a single image pick.
 */
package com.lib.base_module.util

object Action {
    /**
     * 拍照用的动作
     */
    const val ACTION_TAKE_PHOTO = "action_take_photo"

    /**
     * 选择一张图片用的动作
     */
    const val ACTION_PICK_PHOTO = "action_pick_photo"
}
