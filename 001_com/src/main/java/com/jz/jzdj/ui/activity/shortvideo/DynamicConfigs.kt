/*
 * Holds two optional text settings, each null when not supplied.
 */
package com.jz.jzdj.ui.activity.shortvideo

data class DynamicConfigs(
    val showJumpAdTime: String? = null,
    val watchAdExemptFromAdTime: String? = null,
)
