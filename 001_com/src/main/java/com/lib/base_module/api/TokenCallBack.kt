/*
 * Holds one process-wide nullable callback that any code can assign and invoke.
 */
package com.lib.base_module.api

object TokenCallBack {
    var callBack: (() -> Unit)? = null
}
