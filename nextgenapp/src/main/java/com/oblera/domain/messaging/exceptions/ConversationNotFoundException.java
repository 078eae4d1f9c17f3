package com.oblera.domain.messaging.exceptions;

/**
 * The server does not know the conversation (HTTP 404 on its messages or its block status).
 */
public class ConversationNotFoundException extends Exception {
}
