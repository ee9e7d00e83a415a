package com.jz.jzdj.data.vm

/**
 * One gold record in the mine income list: what it was for, when, and the signed amount.
 */
data class MineIncomeGoldItemVM(
    val title: String,
    val time: String,
    val gold: String,
)
