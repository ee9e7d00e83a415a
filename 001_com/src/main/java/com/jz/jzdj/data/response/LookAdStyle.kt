/*
 * Wraps one mutable integer style code that defaults to zero.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class LookAdStyle(var style:Int=0)
