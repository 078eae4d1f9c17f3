/*
 * Plain synchronous calls; HighlightRepository wraps them in RxJava types.
 */
package highlight

/**
 * Where the reply bar's highlight remembers that it was already shown.
 */
interface HighlightDataSource {
    fun isHighlightShown(): Boolean
    fun setHighlightShown()
}
