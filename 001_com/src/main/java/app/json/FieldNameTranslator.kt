/*
 * Maps a field name to the key that one of six FieldNamingPolicy constants describes.
 * translateFieldName picks the policy by comparing the strategy to each constant. It then combines
 * two helpers: separateWords inserts a separator before each capital after the first character,
 * and capitalizeFirst upper-cases the first letter.
 */
package app.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.util.Locale

object FieldNameTranslator {
    /**
     * Identity
     * 　　返回带有原来的字段名。
     * UpperCamelCase
     * 　　把字段名的第一个字母大写。
     * UpperCamelCaseWithSpaces
     * 　　把字段名的第一个字母大写，把大写字母之前加上空格。
     * LowerCaseWithUnderscores
     * 　　把字段名的每个大写字母都改成小写，并在其之前添加下划线。（除第一个）
     * LowerCaseWithDashes
     * 　　把字段名的每个大写字母都改成小写，并在其之前添加破折号。（除第一个）
     * LowerCaseWithDots
     * 　　把字段名的每个大写字母都改成小写，并在其之前添加点号。（除第一个）
     */
    fun translateFieldName(fieldName: String, strategy: FieldNamingStrategy): String? {
        // Any other strategy, including a custom FieldNamingStrategy, leaves this null, and null
        // is returned.
        var newFieldName: String? = null
        if (strategy == FieldNamingPolicy.IDENTITY) {
            newFieldName = fieldName
        } else if (strategy == FieldNamingPolicy.UPPER_CAMEL_CASE) {
            newFieldName = capitalizeFirst(fieldName)
        } else if (strategy == FieldNamingPolicy.UPPER_CAMEL_CASE_WITH_SPACES) {
            newFieldName = capitalizeFirst(separateWords(fieldName, " "))
        } else if (strategy == FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES) {
            // Words are separated before lowercasing, because the split needs the capitals: userId
            // becomes user_Id, then user_id.
            newFieldName = separateWords(fieldName, "_").lowercase(Locale.ENGLISH)
        } else if (strategy == FieldNamingPolicy.LOWER_CASE_WITH_DASHES) {
            newFieldName = separateWords(fieldName, "-").lowercase(Locale.ENGLISH)
        } else if (strategy == FieldNamingPolicy.LOWER_CASE_WITH_DOTS) {
            newFieldName = separateWords(fieldName, ".").lowercase(Locale.ENGLISH)
        }
        return newFieldName
    }

    private fun separateWords(name: String, separator: String): String {
        val translation = StringBuilder()
        val length: Int = name.length
        for (i in 0 until length) {
            val character: Char = name.get(i)
            // A capital at the very start gets no separator because the builder is still empty.
            // For example, URLName with a space becomes "U R L Name".
            if (character.isUpperCase() && translation.isNotEmpty()) {
                translation.append(separator)
            }
            translation.append(character)
        }
        return translation.toString()
    }

    private fun capitalizeFirst(name: String): String {
        val lastIndex: Int = name.length - 1
        var index = 0
        // Skips leading non-letters but stops at the last character. For example, _name stops at
        // index 1 and returns _Name.
        while (!name.get(index).isLetter() && index < lastIndex) {
            ++index
        }
        val result = name.get(index)
        // If the first letter is already upper case, the original string is returned unchanged.
        if (result.isUpperCase()) {
            return name
        }
        val c: Char = result.uppercaseChar()
        return if (index == 0) c + name.substring(1) else name.substring(
            0,
            index
        ) + c + name.substring(index + 1)
    }
}
