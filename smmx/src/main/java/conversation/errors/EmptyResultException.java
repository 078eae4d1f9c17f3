/*
 * DomainException subtype whose create() factory returns a new instance per call.
 */
package conversation.errors;

import domain.DomainException;

public class EmptyResultException extends DomainException {

  public static EmptyResultException create() {
    return new EmptyResultException();
  }
}
