package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

/** reportRequest —— 请求时执行上报 */
val reportRequest: HttpRequestDsl.() -> Unit = {
    onRequest = { reportGameAddictionInfo() }
}
