/*
 * Resolves a HAL link to a URI string: `resolve` returns `href` unchanged when not templated,
 * otherwise expands its `{...}` placeholders from `params`. `resolveAsync` wraps `resolve` and
 * sends any `HalException` to the `failure` callback instead of throwing.
 */
package hal.link

import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Represents a HAL link reference.
 */
data class HalReference(
    @SerializedName("href") private var href: String,
    @SerializedName("templated") private var templated: Boolean
) {
    companion object

    /**
     * Evaluate this [HalReference] with the [params] given.
     * @throws HalException if supplied with incorrect parameters for a URI template.
     * @return processed reference.
     */
    fun resolve(params: Map<String, String>?) = when {
        templated -> expandTemplate(params)
        else -> href
    }

    /**
     * Resolves this [HalReference] with the [params] given and calls supplied callback.
     */
    fun resolveAsync(
        params: Map<String, String>?,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        // `success` runs inside the try, so a `HalException` thrown by the callback itself also
        // reaches `failure`.
        try {
            success(resolve(params))
        } catch (ex: HalException) {
            failure(ex)
        }
    }

    private fun expandTemplate(params: Map<String, String>?): String {
        if (!templated) throw HalException("HAL link is not templated, cannot apply params")

        val pattern = Pattern.compile("\\{([^}]+)\\}")
        val matcher = pattern.matcher(href)

        val buffer = StringBuffer()
        while (matcher.find() && matcher.groupCount() > 0) {
            val expression = matcher.group(1)
            // The pattern needs at least one character between the braces, so `expression[0]`
            // always exists.
            if (expression[0] == '?') {
                // Query expansion: {?a,b} becomes ?a=..&b=.. for the params present
                val query = expression.substring(1).split(',')
                var desc: String? = null
                query.forEach {
                    val value = params?.get(it)
                    if (value != null) {
                        // For example, `{?a,b,c}` with params a=1 and c=3 becomes "?a=1&c=3",
                        // because the absent b is skipped.
                        desc = if (desc == null) "?$it=$value" else "$desc&$it=$value"
                    }
                }
                // If no listed param is present, the expression is replaced with nothing.
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(desc ?: ""))
            } else if (expression[0].isLetterOrDigit()) {
                if (expression.contains(',')) {
                    throw HalException("HAL URI template expression '$expression' not supported!")
                }
                val key = matcher.group(1)
                // A null `params` map counts as a missing parameter.
                val value = params?.get(key)
                        ?: throw HalException("Cannot template HAL url, missing required parameter '$key'.")
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(value))
            } else throw HalException("HAL URI template expression '$expression' not supported!")
        }
        // This copies the text after the last placeholder; if there are no placeholders, it copies
        // the whole `href`.
        matcher.appendTail(buffer)
        return buffer.toString()
    }
}
