/*
 * Shows a bottom sheet with a date wheel bounded from 1 January 1900 to today. It reports the
 * confirmed day to a listener as epoch milliseconds at local midnight. A caller can set
 * selectedDate before the view is created to preselect a day; otherwise today is preselected.
 * Confirm closes the sheet, reads year, month and day from the wheel and turns them into a
 * Calendar in the default time zone. Cancel only closes the sheet, and the sheet cannot be dragged
 * away.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.jz.jzdj.databinding.DialogDatePickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import security.DatePickerFormatter
import com.jz.jzdj.ui.dialog.base.behiver
import com.lib.common.ext.onDebouncedClick as setOnClickDebounced
import java.util.Calendar

class DatePickDialog : BaseBottomSheetDialogFragment() {

    var listener: DateSelectedListener? = null

    /**
     * Holds year, 1-based month and day, and is read only when the view is built; for example,
     * Triple(1990, 5, 20) preselects 20 May 1990.
     */
    var selectedDate: Triple<Int, Int, Int>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDatePickBinding.inflate(inflater, container, false)

        // 1. 定义最小时间：1900年1月1日
        val minDate = DateEntity.target(1900, 1, 1)

        // 2. 定义最大时间：今天（动态获取，保证实时性）
        val today = Calendar.getInstance()
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1 // Calendar月份从0开始
        val todayDay = today.get(Calendar.DAY_OF_MONTH)
        // Today is read once, when the view is created, so the upper bound stays fixed even if the
        // sheet remains open past midnight.
        val maxDate = DateEntity.target(todayYear, todayMonth, todayDay)

        // 3. 定义默认选中时间（使用传入的值或今天）
        val selectedDateTime = selectedDate?.let { (year, month, day) ->
            DateEntity.target(year, month, day)
        } ?: maxDate

        // 4. 设置滚轮的范围和默认选中
        binding.dateWheelLayout.setRange(minDate, maxDate, selectedDateTime)

        // 5. 设置滚轮选择模式为默认
        binding.dateWheelLayout.setDateMode(0)

        // 6. 设置日期格式化器
        binding.dateWheelLayout.setDateFormatter(DatePickerFormatter())

        binding.cancelView.setOnClickDebounced {
            dismiss()
        }

        binding.confirmView.setOnClickDebounced {
            dismiss()
            val selectedYear = binding.dateWheelLayout.selectedYear
            val selectedMonth = binding.dateWheelLayout.selectedMonth
            val selectedDay = binding.dateWheelLayout.selectedDay
            listener?.let {
                // 由于月份是从 1 开始的，而 Calendar 的月份从 0 开始，所以传入 month - 1
                // 注意：需要创建完全干净的时间对象
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, selectedYear)
                calendar.set(Calendar.MONTH, selectedMonth - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                it.onDateSelected(calendar.timeInMillis)
            }
        }
        return binding.root
    }

    override fun onStart() {
        // Turns off hiding the sheet by dragging it down, so the buttons are the intended way to
        // close it.
        behiver().isHideable = false
        super.onStart()
    }

    interface DateSelectedListener {
        fun onDateSelected(timeMillis: Long)
    }
}
