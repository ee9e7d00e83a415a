/*
 * JSON model carrying a nullable list of whitelisted host strings.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.JsonModel

@JsonModel
@RuntimeTypeMarker
data class HostWhiteListConfig(
    val whiteList: List<String>?
)
