/*
 * Holds three required integers; none has a default, so each must be supplied.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonMarker

@GsonMarker
@RuntimeTypeMarker
data class MarkConfig(val type:Int, val point:Int, val scoringPopWinTime:Int)
