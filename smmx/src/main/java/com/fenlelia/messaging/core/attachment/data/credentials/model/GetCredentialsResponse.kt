/*
 * Top-level response body that wraps the single credentials object.
 */
package com.fenlelia.messaging.core.attachment.data.credentials.model

class GetCredentialsResponse(val credentials: Credentials)
