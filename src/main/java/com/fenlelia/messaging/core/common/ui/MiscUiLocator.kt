package com.fenlelia.messaging.core.common.ui

import app.conversation2.ConversationInitializer

/** Brings the local conversation list up to date with the server, for the inbox's worker. */
internal fun MessagingUiObjectLocator.provideInitializeConversationListMessages(): ConversationInitializer = ConversationInitializer()
