package security

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * The birthday wheels' labels: the number with its unit, e.g. 1990年, 3月, 15日.
 */
class DatePickerFormatter : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"

    override fun formatMonth(month: Int): String = "${month}月"

    override fun formatDay(day: Int): String = "${day}日"
}
