/*
 * Extension functions that turn raw numbers into display strings with DecimalFormat. Zero is
 * mostly handled as a special case, and some values are divided by 100 or 10000 before formatting.
 */
package app.common

import java.text.DecimalFormat

/**
 * float 格式化成字符串
 */
fun Float.formatFloat(): String {
    return if (this == 0f) "0"
    else DecimalFormat("#.##").format(this)
}

////格式化 double 百分比
fun Double.formatPercentDouble(): String {
    return if (this == 0.0) "0"
    else DecimalFormat("#.##").format(this.toFloat().div(100))
}

////格式化 int 百分比
fun Int.formatPercent(): String {
    return if (this == 0) "0"
    else DecimalFormat("#.##").format(this.toFloat().div(100))
}

/**
 * 金额字符串精确到个数
 */
fun Int.formatCount(): String {
    return if (this == 0) "0"
    else if (this < 0) "--"
    else DecimalFormat("##,###,###").format(this)
}

/**
 * 金额字符串精确到分
 */
fun Double.formatMoney(): String {
    return if (this == 0.0) "0.00"
    else if (this < 0) "--"
    else DecimalFormat("##,###,##0.00").format(this.div(100))
}

fun Double.formatCompact(unitStr: String): String {
    if (this == 0.0) return "0"
    val numberFormat = DecimalFormat("#.#")
    // Values below 10000 are shown with one decimal. Larger ones are divided first, so 25000 gives
    // 2.5 followed by unitStr.
    return if (this < 10000) numberFormat.format(this.toFloat().toDouble())
    else numberFormat.format(this.toFloat().div(10000)) + unitStr
}

fun Int.formatCompactInt(unitStr: String = "w"): String {
    return this.toDouble().formatCompact(unitStr)
}


fun String?.parsePercent(): Int {
    return if (isNullOrBlank()) {
        0
    } else {
        this.toDouble().toBigDecimal().movePointRight(2).toInt()
    }
}
