/*
 * Exposes the presenter-building function as a top-level value typed only by its seven-parameter
 * function signature.
 */
package app.conversation.ui

import app.adapter.MessageBinder
import app.adapter.MessageClickListener
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessageInteractionListener
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessageSeenListener
import app.messaging.presenter.MessageWithFilePresenter
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator

/**
 * Points at the MessagePresenterFactoryCreator singleton, so every read returns that one object
 * rather than building a new factory.
 */
val presenterFactory: Function7<
        MessagePresenter.MessageView,
        MessageClickListener,
        MessageBinder,
        MessageInteractionListener,
        MessageSeenListener,
        GetPreviousMessages,
        MessagingUiObjectLocator,
        MessageWithFilePresenter> = MessagePresenterFactoryCreator
