/*
 * Carries an Int title (default 0), nullable pageId and false-default isCash.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class CoinNewUserSucceedBean(
    var title: Int=0,
    var pageId: String? = null,
    var isCash:Boolean=false,
)
