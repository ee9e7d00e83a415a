/*
 * The upgrade-check response, mapped by a generated Gson adapter. Its show field decides whether
 * UpgradeLauncher opens the dialog.
 */
package com.jz.jzdj.app.upgrade.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UpgradeInfo(
    val id: Int,
    /*更新标题*/
    val title: String,
    /*更新描述*/
    val desc: String,
    /*是否是强制更新*/
    val force: Boolean,
    /*是否展示升级*/
    val show: Boolean,
    /*下载地址*/
    val download: String) {


}
