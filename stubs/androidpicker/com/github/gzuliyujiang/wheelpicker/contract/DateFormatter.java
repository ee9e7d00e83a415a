// Replacement for AndroidPicker's DateFormatter (com.github.gzuliyujiang, not served): the text shown for a year, month or day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
