package app.net2

import okio.Buffer

/**
 * Percent-encodes control characters, non-ASCII characters and reserved URL characters in `encoded`.
 * When `alreadyEncoded` is set, '/' and '%' are kept and tab, line feed, form feed and carriage return are dropped.
 */
fun percentEncode(encoded: String, alreadyEncoded: Boolean): String {
  var codePoint: Int

  val limit = encoded.length

  var i = 0

  while (i < limit) {
    codePoint = encoded.codePointAt(i)

    // Controls, non-ASCII and the listed reserved characters need encoding; '/' and '%' only when
    // the input is not already encoded.
    if (codePoint < 0x20 ||
      codePoint >= 0x7f ||
      codePoint.toChar() in " \"<>^`{}|\\?#" || (!alreadyEncoded && (codePoint.toChar() == '/' || codePoint.toChar() == '%'))) {
      // Slow path: the character at i requires encoding!
      val out = Buffer()
      // Copies the prefix that needs no change as is, then encodes from the first character that
      // does.
      out.writeUtf8(encoded, 0, i)
      encodeInto(out, encoded, i, limit, alreadyEncoded)
      return out.readUtf8()
    }

    // Steps by one or two chars so that a surrogate pair is read as one code point.
    i += Character.charCount(codePoint)
  }

  // Fast path: no characters in [i..limit) required encoding.
  return encoded
}

fun encodeInto(
  out: Buffer,
  input: String,
  pos: Int,
  limit: Int,
  alreadyEncoded: Boolean
) {
  var codePoint: Int

  var i = pos

  // One scratch buffer serves every encoded character; it is drained fully each time.
  var encodedBytes: Buffer? = null

  while (i < limit) {
    codePoint = input.codePointAt(i)

    // These whitespace controls are dropped only for already-encoded input; otherwise they are
    // encoded like other controls.
    if (alreadyEncoded &&
      (codePoint == '\n'.code ||
        codePoint == '\r'.code ||
        codePoint == '\t'.code ||
        codePoint == '\u000C'.code)) {
      // Skip this character.
    } else if (codePoint < 0x20 ||
      codePoint >= 0x7f ||
      codePoint.toChar() in " \"<>^`{}|\\?#" || (!alreadyEncoded && (codePoint.toChar() == '/' || codePoint.toChar() == '%'))) {
      val el = encodedBytes ?: Buffer().apply {
        encodedBytes = this
      }

      el.writeUtf8CodePoint(codePoint)

      while (!el.exhausted()) {
        // Each UTF-8 byte becomes %XX, e.g. é is bytes C3 A9, written %C3%A9.
        val b = el.readByte().toInt() and 0xff
        out.writeByte('%'.code)
        out.writeByte(HEX_DIGITS[(b shr 4) and 0xf].code)
        out.writeByte(HEX_DIGITS[b and 0xf].code)
      }
    } else {
      out.writeUtf8CodePoint(codePoint)
    }

    i += Character.charCount(codePoint)
  }
}

@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
