/*
 * Unchecked exception with no message or cause of its own.
 */
package attachment.upload;

public class AppRuntimeException extends RuntimeException {
}
