/*
 * Wraps one required WelfareJumpConfig value, which has no default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonMarker

@GsonMarker
@RuntimeTypeMarker
data class MeHomePageData(val coinAccessConfig: WelfareJumpConfig)
