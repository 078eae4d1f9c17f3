/*
 * Converts a code point index within UTF-8 bytes to a UTF-16 char index, parses single hex digits,
 * and forwards a byte range to a buffer. computeCharIndex walks the bytes once, decoding sequences
 * of 1 to 4 bytes and counting code points. It adds one char per code point below 0x10000 and two
 * per code point above it. It returns -1 when a control character other than \n or \r, or U+FFFD,
 * comes before the target.
 */
package bufferutil

import kn.c
import kn.f_2

internal val hexDigitChars = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns the target's char index, -1 if the walk stops early, or the total char length if the
 * index is past the end.
 */
fun codePointIndexToCharIndex(bs: ByteArray, codePointIndex: Int): Int {
    return computeCharIndex(bs, codePointIndex)
}

/**
 * Accepts either case, so 'B' and 'b' both give 11; any other char throws
 * IllegalArgumentException.
 */
fun parseHexDigit(c: Char): Int {
    return hexDigitValue(c)
}

// Malformed sequences count as a replacement code point, which is only accepted as the target index itself.
private fun computeCharIndex(bs: ByteArray, codePointIndex: Int): Int {
    val len = bs.size
    var i = 0
    var charIndex = 0
    var codePointCount = 0
    while (i < len) {
        val b0 = bs[i].toInt()
        // A non-negative signed byte is 0..127, which is a complete single-byte code point.
        if (b0 >= 0) {
            // 1 byte, ASCII runs are read in a tight loop.
            if (codePointCount++ == codePointIndex) return charIndex
            // The target index is checked before this test, so a control character at the target
            // itself still returns its position; only ones before it end the walk with -1.
            if ((b0 != 0x0a && b0 != 0x0d && (b0 in 0x00..0x1f || b0 in 0x7f..0x9f)) || b0 == 0xfffd) {
                return -1
            }
            charIndex += if (b0 < 0x10000) 1 else 2
            i++
            while (i < len && bs[i] >= 0) {
                val b = bs[i++].toInt()
                if (codePointCount++ == codePointIndex) return charIndex
                if ((b != 0x0a && b != 0x0d && (b in 0x00..0x1f || b in 0x7f..0x9f)) || b == 0xfffd) {
                    return -1
                }
                charIndex += if (b < 0x10000) 1 else 2
            }
        } else if (b0 shr 5 == -2) {
            // 2 bytes
            if (len <= i + 1) {
                return if (codePointCount == codePointIndex) charIndex else -1
            }
            val b1 = bs[i + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b1
            }
            // The check b0 shr 5 == -2 selected lead bytes 110xxxxx. The xor with 0xf80 cancels
            // the sign-extended high bits: C3 A9 gives b0 = -61, b1 = -87 and code point 0xE9.
            val codePoint = b1 xor 0xf80 xor (b0 shl 6)
            // Values below 0x80 would be overlong encodings of ASCII.
            if (codePoint < 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected `codePoint` >= 0x80.
            }
            if (codePointCount++ == codePointIndex) return charIndex
            if ((codePoint != 0x0a && codePoint != 0x0d && (codePoint in 0x00..0x1f || codePoint in 0x7f..0x9f)) ||
                codePoint == 0xfffd
            ) {
                return -1
            }
            charIndex += if (codePoint < 0x10000) 1 else 2
            i += 2
        } else if (b0 shr 4 == -2) {
            // 3 bytes
            if (len <= i + 2) {
                return if (codePointCount == codePointIndex) charIndex else -1
            }
            val b1 = bs[i + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b1
            }
            val b2 = bs[i + 2].toInt()
            if ((b2 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b2
            }
            // The same cancellation works for three bytes: E2 82 AC decodes to 0x20AC, which adds
            // one char.
            val codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
            if (codePoint < 0x800) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected `codePoint` >= 0x800.
            }
            if (codePoint in 0xd800..0xdfff) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Surrogate code point not allowed in UTF-8
            }
            if (codePointCount++ == codePointIndex) return charIndex
            if ((codePoint != 0x0a && codePoint != 0x0d && (codePoint in 0x00..0x1f || codePoint in 0x7f..0x9f)) ||
                codePoint == 0xfffd
            ) {
                return -1
            }
            charIndex += if (codePoint < 0x10000) 1 else 2
            i += 3
        } else {
            // Only 11110xxx starts a four-byte sequence; continuation bytes and 11111xxx reach
            // this branch and count as malformed.
            if (b0 shr 3 != -2) {
                return if (codePointCount == codePointIndex) charIndex else -1
            }
            // 4 bytes
            if (len <= i + 3) {
                return if (codePointCount == codePointIndex) charIndex else -1
            }
            val b1 = bs[i + 1].toInt()
            if ((b1 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b1
            }
            val b2 = bs[i + 2].toInt()
            if ((b2 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b2
            }
            val b3 = bs[i + 3].toInt()
            if ((b3 and 0xc0) != 0x80) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected 0b10xxxxxx for b3
            }
            // Example: F0 9F 98 80 decodes to 0x1F600, which is at least 0x10000 and so adds two
            // chars, a surrogate pair.
            val codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
            if (codePoint > 0x10ffff) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Above the Unicode range.
            }
            if (codePoint in 0xd800..0xdfff) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Surrogate code point not allowed in UTF-8
            }
            if (codePoint < 0x10000) {
                return if (codePointCount == codePointIndex) charIndex else -1 // Expected `codePoint` >= 0x10000.
            }
            if (codePointCount++ == codePointIndex) return charIndex
            if ((codePoint != 0x0a && codePoint != 0x0d && (codePoint in 0x00..0x1f || codePoint in 0x7f..0x9f)) ||
                codePoint == 0xfffd
            ) {
                return -1
            }
            charIndex += if (codePoint < 0x10000) 1 else 2
            i += 4
        }
    }
    // Reached when the index is past the last code point: for "aé" with index 5 the result is 2.
    return charIndex
}

fun f_2.writeRange(buffer: c, offset: Int, byteCount: Int) {
    buffer.m(this.f(), offset, byteCount)
}

private fun hexDigitValue(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
