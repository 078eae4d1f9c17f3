package kotlin.text

// U+0149 keeps its full uppercase form; other multi-char forms keep only the first char in uppercase.
public fun Char.toTitlecaseString(): String {
    // When uppercasing yields more than one char, the titlecase becomes the first char in
    // uppercase plus the rest in lowercase.
    val uppercase = this.toString().uppercase()
    if (uppercase.length > 1) {
        if (this != '\u0149') {
            return uppercase[0] + uppercase.substring(1).lowercase()
        }
        return uppercase
    }
    // A single-char uppercase form defers to the platform's titlecase mapping, which may differ
    // from uppercase.
    return Character.toTitleCase(this).toString()
}
