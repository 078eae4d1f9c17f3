/*
 * Reads a buffer kept as a ring of segments; the code uses a segment's a as its bytes, b and c as
 * the start and end of readable data, and f as the next segment. rangeEquals compares bytes across
 * segment boundaries. readUtf8Line takes a line that ends at a given newline index and drops its
 * LF or CRLF. select walks a trie of options against the leading bytes and returns the matched
 * option's index.
 */
package bufferutil

import kn.c
import kn.d0_2
import kn.p_2
import kn.u_2

internal val hexDigits = d0_2.a("0123456789abcdef")

internal fun rangeEquals(
    segment: u_2,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int,
): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.c
    var data = segment.a

    var i = bytesOffset
    while (i < bytesLimit) {
        // Crossing a segment end follows f with !!, so the caller must ensure bytesLimit -
        // bytesOffset bytes are readable from segmentPos.
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            data = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (data[segmentPos] != bytes[i]) {
            return false
        }

        i++
        segmentPos++
    }
    return true
}

internal fun c.readUtf8Line(newline: Long): String =
    when {
        // The newline > 0 guard keeps q from being asked for index -1 on an empty line. Example:
        // "ab\r\n" with newline 3 gives X(2), then skip(2).
        newline > 0 && q(newline - 1) == (0x0d.toByte()) -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = X(newline - 1)
            skip(2L)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = X(newline)
            skip(1L)
            result
        }
    }

internal fun c.select(options: p_2, selectTruncated: Boolean = false): Int {
    // With no head segment nothing can match: -2 signals truncation when selectTruncated is set,
    // otherwise -1.
    val head = a ?: return if (selectTruncated) -2 else -1
    var segment: u_2? = head
    var segmentData = head.a
    var segmentPos = head.b
    var segmentLimit = head.c

    // Each trie node starts with an opcode and the option index that ends there (-1 if none). A
    // negative opcode -n means n literal bytes to scan; a non-negative n means n choice bytes
    // followed by their n next steps.
    val trie = options.h()
    var triePos = 0

    var prefixIndex = -1
    loop@ while (true) {
        val scanOrSelect = trie[triePos++]

        val possibleSelection = trie[triePos++]
        // prefixIndex keeps the last option fully matched, and it is returned when a later byte
        // fails.
        if (possibleSelection != -1) {
            prefixIndex = possibleSelection
        }

        // This check follows the read of possibleSelection so that an option ending exactly at the
        // buffer's end is still recorded.
        if (segment == null) {
            break
        }

        val nextStep: Int
        if (scanOrSelect < 0) {
            // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
            val trieLimit = triePos + -1 * scanOrSelect
            while (true) {
                val byte = segmentData[segmentPos++].toInt() and 0xff
                if (byte != trie[triePos++]) return prefixIndex
                val scanByteIsLastInTrie = triePos == trieLimit

                // Switch to the next segment if this one is exhausted.
                if (segmentPos == segmentLimit) {
                    segment = segment!!.f!!
                    segmentPos = segment.b
                    segmentData = segment.a
                    segmentLimit = segment.c
                    // Coming back to head means the whole ring has been read.
                    if (segment === head) {
                        if (!scanByteIsLastInTrie) break@loop // We were exhausted before the scan completed.
                        segment = null
                    }
                }

                if (scanByteIsLastInTrie) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select: find the matching byte in the trie's selection choices.
            val byte = segmentData[segmentPos++].toInt() and 0xff
            val selectChoiceLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectChoiceLimit) return prefixIndex
                if (byte == trie[triePos]) {
                    // With two choices, a match on the second one reads its step at trie[triePos +
                    // 2], n entries past the choice.
                    nextStep = trie[triePos + scanOrSelect]

                    // Switch to the next segment if this one is exhausted.
                    if (segmentPos == segmentLimit) {
                        segment = segment!!.f!!
                        segmentPos = segment.b
                        segmentData = segment.a
                        segmentLimit = segment.c
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }
                triePos++
            }
        }

        // A non-negative step is the selected option index; a negative one is the negated trie
        // position of the next node.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep
    }

    // Reached only when the buffer ran out, so the match may be incomplete.
    return if (selectTruncated) -2 else prefixIndex
}
