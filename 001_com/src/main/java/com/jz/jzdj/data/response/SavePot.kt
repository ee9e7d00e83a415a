/*
 * Nullable show flag plus saved and target coin counts for a pot.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepMembers

@KeepMembers
@RuntimeTypeMarker
data class SavePot(
    var isShow: Boolean? = false,
    var coinSaved: Int? = 0,
    var coinTarget: Int? = 0
)
