/*
 * Carries a single rule string, which may be null when absent.
 */
package com.jz.jzdj.data.response.member

import telmetec.GsonKeep

@GsonKeep
data class ScoreRuleBean(
    val rule: String?
)
