package domain;

/** Base of the messaging SDK's domain errors (an empty result, a failed send). */
public class DomainException extends RuntimeException {
}
