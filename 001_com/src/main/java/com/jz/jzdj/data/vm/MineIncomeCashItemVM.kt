package com.jz.jzdj.data.vm

/**
 * One cash record in the mine income list. A failed withdrawal carries its reasons; tapping the
 * row's icon hands the item to onIconClick.
 */
data class MineIncomeCashItemVM(
    val sourceType: String,
    val time: String,
    val income: String,
    val failReasons: List<String>?,
    val onIconClick: (MineIncomeCashItemVM) -> Unit,
)
