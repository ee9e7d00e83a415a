/*
 * Configures a request DSL by setting only its loader, which records a watch of dramaId.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class RecordWatchVideoRequest(private val dramaId: Int) : (HttpRequestDsl) -> Unit {
    override fun invoke(it: HttpRequestDsl) {
        it.onRequest = RecordWatchVideoLoader(dramaId)
    }
}
