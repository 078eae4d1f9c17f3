/*
 * DomainException subtype with no members of its own.
 */
package conversation.errors;

import domain.DomainException;

public class SendFailureException extends DomainException {}
