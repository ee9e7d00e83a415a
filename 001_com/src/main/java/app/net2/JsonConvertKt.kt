/*
 * Turns a Gson tree into plain Kotlin values by recursing through convertJsonElement. Objects
 * become insertion-ordered maps, arrays become lists, and primitives become a Number, Boolean or
 * String. Numbers are normalized: a lazily parsed value becomes Long or Double when that type
 * prints back to the same text, and BigInteger or BigDecimal otherwise.
 */
package app.net2

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber
import java.math.BigDecimal
import java.math.BigInteger

fun convertJsonElement(element: JsonElement): Any? {
  return when {
    element is JsonObject -> convertJsonObject(element)
    element is JsonArray -> convertJsonArray(element)
    element is JsonPrimitive -> convertJsonPrimitive(element)
    else -> null
  }
}

fun convertJsonPrimitive(primitive: JsonPrimitive): Any {
  return if (primitive.isNumber) {
    normalizeNumber(primitive.asNumber)
  } else if (primitive.isBoolean) {
    primitive.asBoolean
  } else {
    primitive.asString
  }
}

fun convertJsonArray(array: JsonArray): List<Any?> {
  return array.map { convertJsonElement(it) } 
}

fun convertJsonObject(obj: JsonObject): Map<String, Any?> {
  val result = LinkedHashMap<String, Any?>()

  for (entry in obj.entrySet()) {
    val key = entry.key!!
    val value = entry.value!!

    result[key] = convertJsonElement(value)
  }

  return result
}

fun normalizeNumber(number: Number): Number {
  // A number that already has a concrete type is returned unchanged.
  if (number !is LazilyParsedNumber) return number

  val raw = number.toString()

  if (raw.contains(".") || raw.contains("e", ignoreCase = true)) {
    val asDouble = number.toDouble()
    // For example, "0.1" prints back the same and stays a Double, but "1.10" prints as 1.1 and
    // "1e3" prints as 1000.0, so both become BigDecimal and keep their exact text.
    return if (asDouble.toString() == raw) {
      asDouble
    } else {
      BigDecimal(raw)
    }
  }

  val asLong = number.toLong()
  // For example, "42" stays a Long, while a value beyond the Long range does not print back the
  // same and becomes BigInteger.
  return if (asLong.toString() == raw) {
    asLong
  } else {
    BigInteger(raw)
  }
}
