/*
 * Binds one footer row's avatar. loadPartnerAvatar observes the partner of the row's conversation
 * request and passes that partner's profile picture URL to the view each time it emits. Errors go
 * through subscribeUseCaseNotifyErrors.
 */
package app.messaging.presenter

import app.common.SchedulerPair
import app.messaging.session.PartnerRepository
import app.presenter.BaseComponent
import app.presenter.Component
import app.presenter.subscribeUseCaseNotifyErrors
import io.reactivex.disposables.CompositeDisposable
import model.ConversationFooterModel

/**
 * Shows the avatar of the partner of the conversation a footer row stands for.
 */
class PartnerAvatarPresenter(
    override val state: AvatarView,
    private val partnerRepository: PartnerRepository,
    override val renderer: SchedulerPair = SchedulerPair.newIoAndMainSchedulers(),
    override val disposables: CompositeDisposable = CompositeDisposable(),
) : BaseComponent<PartnerAvatarPresenter.AvatarView>() {

    fun loadPartnerAvatar(model: ConversationFooterModel) {
        // Clearing disposes everything this presenter's disposables hold, such as the subscription
        // for a row bound before, before the new one starts.
        disposables.clear()
        // An absent partner shows a null avatar URL.
        subscribeUseCaseNotifyErrors(partnerRepository.observePartnerForConversation(model.request)) { partner ->
            state.showAvatar(partner.orNull()?.profilePictureUrl)
        }
    }

    interface AvatarView : Component.ComponentState {
        fun showAvatar(avatarUrl: String?)
    }
}
