/*
 * Unchecked exception whose create() factory returns a new instance per call.
 */
package conversation.errors;

public class UnexpectedStateException extends RuntimeException {

  public static UnexpectedStateException create() {
    return new UnexpectedStateException();
  }
}
