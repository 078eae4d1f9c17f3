/*
 * Builds AutoReplyConfigurationViewModel on top of the saved-state factory. When the view model is
 * first requested, the framework calls create with a SavedStateHandle restored from the owner's
 * registry. create passes that handle, together with the shared object locator, to
 * createViewModel. createViewModel then pulls the use cases, the day-of-week helper and the
 * default start and end times from the locator.
 */
package autoreply.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.provideAutoReplyDaysOfTheWeekUtil
import com.fenlelia.messaging.core.common.ui.provideAutoReplyDefaultEndTime
import com.fenlelia.messaging.core.common.ui.provideAutoReplyDefaultStartTime
import com.fenlelia.messaging.core.common.ui.provideCreateDateFromTimeIntervalUseCase
import com.fenlelia.messaging.core.common.ui.provideGetAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.common.ui.provideSaveAutoReplyConfigurationUseCase

/**
 * The owner's SavedStateRegistry is where the handle is restored from and saved to. Passing null
 * default arguments means a first-time handle starts with no entries.
 */
class AutoReplyConfigurationViewModelFactory(
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The cast is unchecked; this factory only produces AutoReplyConfigurationViewModel
        // regardless of modelClass.
        return createViewModel(handle, MessagingUiConfigurationHolder.objectLocator) as T
    }

    companion object {

        /**
         * Exposed separately so a view model can be built from any handle and locator without
         * going through the saved-state factory.
         */
        fun createViewModel(handle: SavedStateHandle, objectLocator: MessagingUiObjectLocator): AutoReplyConfigurationViewModel {
            // Each dependency is requested from the locator at construction time. The default
            // start and end times are supplied by the locator rather than computed in this
            // factory.
            return AutoReplyConfigurationViewModel(
                handle = handle,
                getAutoReplyConfigurationUseCase = objectLocator.provideGetAutoReplyConfigurationUseCase(),
                saveAutoReplyConfigurationUseCase = objectLocator.provideSaveAutoReplyConfigurationUseCase(),
                createDateFromTimeIntervalUseCase = objectLocator.provideCreateDateFromTimeIntervalUseCase(),
                autoReplyDaysOfTheWeekUtil = objectLocator.provideAutoReplyDaysOfTheWeekUtil(),
                defaultStartTime = objectLocator.provideAutoReplyDefaultStartTime(),
                defaultEndTime = objectLocator.provideAutoReplyDefaultEndTime(),
            )
        }
    }
}
