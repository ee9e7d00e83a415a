/*
 * Carries the settings for one permission request: which permissions to ask for, the texts for the
 * tips and reject dialogs, and the callbacks that CommonPermissionDialog fires on show, dismiss
 * and grant. It is filled by the lambda given to CommonPermissionDialog.build.
 */
package com.lib.base_module.permission

import android.content.DialogInterface

class Builder {
    /**
     * 用来定义需要请求的权限
     */
    var permissions: Array<String>? = null

    /**
     * 显示权限提示时的标题
     */
    var permissionTitle: String? = null

    /**
     * 显示权限提示时的描述
     */
    var permissionDescribe: String? = null

    /**
     * 当用户拒绝授权后显示的标题
     */
    var permissionRejectTitle: String? = null

    /**
     * 当用户拒绝授权后显示的描述
     */
    var permissionRejectDescribe: String? = null

    /**
     * 权限弹窗消失回调
     */
    var onDismiss: ((dialog: DialogInterface?) -> Unit)? = null

    /**
     * 权限授权结果
     * boolean 是否已授权
     */
    var onGrantedCallback: ((boolean:Boolean) -> Unit)? = null

    /**
     * 提示弹窗弹出
     */
    var onPermissionShowCallback: (() -> Unit)? = null

    /**
     * 拒绝提示弹窗弹出
     */
    var onPermissionRejectShowCallback: (() -> Unit)? = null
}
