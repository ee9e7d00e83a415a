/*
 * Holds version update details from a server, plus a mutable title with a fixed default.
 */
package com.lib.base_module

data class AppVersionBean(
    val created_at: String,
    val description: String,
    val url: String,
    val force:Boolean,
    val version: String
){
    var title = "更新版本"
}
