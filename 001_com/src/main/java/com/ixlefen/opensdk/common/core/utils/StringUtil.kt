package com.ixlefen.opensdk.common.core.utils

import android.text.TextUtils

class StringUtil {
    companion object {
        /**
         * Checks if the string contains only whitespace or is empty or is equals null string.
         *
         * @param str checks string
         * @return if the string contains only whitespace or is empty or is equals null string
         */
        fun isBlank(str: String?): Boolean {
            // Trimming chars <= ' ' also strips control characters, and the literal text "null" in
            // any letter case counts as blank.
            if (str == null || str.trim { it <= ' ' }
                    .isEmpty() || str.equals("null", ignoreCase = true)
            ) {
                return true
            }
            return false
        }

        /**
         * Fix whitespace or null string to default string.
         *
         * @param str       string to fix
         * @param def       default string
         * @return if the string contains only whitespace or is empty or is equals null string,
         * will be return default string. else return original string
         */
        fun fixBlankStringToDefault(str: String, def: String?): String {
            // A null def falls back to "", so the result is never null.
            return if (isBlank(str)) def ?: "" else str
        }

        fun fixBlankStringToEmpty(str: String): String {
            return fixBlankStringToDefault(str, "")
        }

        fun isNumeric(str: String): Boolean {
            // Empty input is not numeric.
            if (TextUtils.isEmpty(str)) {
                return false
            }
            // Only digits pass, so signs, decimal points and spaces give false; Character.isDigit
            // also accepts non-ASCII digits.
            for (i in str.length - 1 downTo 0) {
                if (!Character.isDigit(str[i])) {
                    return false
                }
            }
            return true
        }
    }
}
