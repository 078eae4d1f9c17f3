/*
 * One method; DefaultErrorMapper picks the text by the throwable's cause.
 */
package errors

/** Turns a failure into what the user is told about it. */
interface ErrorMapper {
    fun map(throwable: Throwable): ErrorInfo
}
