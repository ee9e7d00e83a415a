/*
 * Immutable holder for a list of withdrawal failure reason strings.
 */
package com.jz.jzdj.ui.dialog.viewmodel

data class WithDrawFailReasonDialogVM(
    val reasons: List<String>,
)
