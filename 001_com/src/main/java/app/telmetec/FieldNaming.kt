/*
 * Works out the serialized name of a field for Gson's built-in FieldNamingPolicy values and
 * returns null for any other strategy. The separator policies insert a separator before uppercase
 * letters and then lowercase the result. For example, "userId" with "_" becomes "user_Id" and then
 * "user_id".
 */
package app.telmetec

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.util.Locale

fun translate(fieldName: String, strategy: FieldNamingStrategy): String? {
    return when (strategy) {
        FieldNamingPolicy.IDENTITY -> fieldName
        FieldNamingPolicy.UPPER_CAMEL_CASE -> fieldName.capitalize()
        FieldNamingPolicy.UPPER_CAMEL_CASE_WITH_SPACES -> fieldName.insertSeparator(" ")
            .capitalize()
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES -> fieldName.insertSeparator("_")
            .lowercase(Locale.ENGLISH)
        FieldNamingPolicy.LOWER_CASE_WITH_DASHES -> fieldName.insertSeparator("-")
            .lowercase(Locale.ENGLISH)
        FieldNamingPolicy.LOWER_CASE_WITH_DOTS -> fieldName.insertSeparator(".")
            .lowercase(Locale.ENGLISH)
        else -> null
    }
}

private fun String.insertSeparator(separator: String): String {
    return buildString {
        for (c in this@insertSeparator) {
            // No separator goes in front of the first character. So "URL" becomes "U_R_L" and then
            // "u_r_l", while "Name" stays "Name" before casing.
            if (c.isUpperCase() && this.isNotEmpty())
                append(separator)
            append(c)
        }
    }
}

private fun String.capitalize(): String {
    val lastIndex = this.length - 1
    var firstCharIndex = 0
    // Leading non-letters are skipped, so "_name" becomes "_Name". The loop stops at the last
    // character, so a name with no letters comes back unchanged.
    while (!this[firstCharIndex].isLetter() && firstCharIndex < lastIndex) {
        firstCharIndex++
    }
    val firstLetter = this[firstCharIndex]
    // A name whose first letter is already uppercase is returned as it is.
    if (firstLetter.isUpperCase()) {
        return this
    }
    val ch = firstLetter.uppercaseChar()
    return if (firstCharIndex == 0) {
        ch + this.substring(1)
    } else {
        this.substring(0, firstCharIndex) + ch + this.substring(firstCharIndex + 1)
    }
}
