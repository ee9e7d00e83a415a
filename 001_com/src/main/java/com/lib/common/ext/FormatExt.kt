package com.lib.common.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** A count as shown under a button: 12345 -> "1.2w", 999 -> "999". */
@JvmName("formatCountOf")
fun formatCount(count: Int): String = count.formatCount()

fun Int.formatCount(): String =
    if (this < 10000) toString()
    else BigDecimal(this).divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w"

fun Int.toCountText(): String = formatCount()

/** An amount in cents as yuan: 150 -> "1.5". */
fun Int.formatPercentDouble(): String =
    BigDecimal(this).divide(BigDecimal(100), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

@JvmName("formatPercentDoubleOf")
fun formatPercentDouble(cents: Int): String = cents.formatPercentDouble()

fun Int.formatMoney(): String = formatPercentDouble()

@JvmName("formatMoneyOf")
fun formatMoney(cents: Int): String = cents.formatPercentDouble()

fun formatPercentInt(cents: Int): String = cents.formatPercentDouble()

/** An amount in yuan as cents: "1.5" -> 150; text that is no number gives 0. */
fun String.parseCents(): Int = toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0

fun Int?.orDefault(default: Int = 0): Int = this ?: default

fun Boolean?.yes(block: () -> Unit): Boolean? {
    if (this == true) block()
    return this
}
