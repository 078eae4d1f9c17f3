/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package com.oblera.domain.messaging.attachment;

public interface ContentTypeExtractor {
}
