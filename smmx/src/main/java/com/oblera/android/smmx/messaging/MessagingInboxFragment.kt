/*
 * Hosts the messaging library's InboxFragment and ties the inbox view model to this fragment's
 * lifecycle. On attach it asks the view model to restore the messaging session when the token is
 * blank. On create it replaces the view model with one from ViewModelProvider. On view creation it
 * adds or reuses the inbox child by tag. On view destruction it removes that child and clears the
 * view model's subscriptions.
 */
package com.oblera.android.smmx.messaging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.conversation.model.InboxFragment
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentMessagingInboxBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import javax.inject.Inject

/**
 * [DaggerSupportViewBindingFragment] subclass.
 * Use the [MessagingInboxFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MessagingInboxFragment : DaggerSupportViewBindingFragment<FragmentMessagingInboxBinding>() {

    @Inject
    lateinit var messagingInboxViewModel: MessagingInboxViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessagingInboxBinding =
        FragmentMessagingInboxBinding::inflate

    companion object {

        fun newInstance() = MessagingInboxFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach precedes onCreate, so this runs on the injected instance before initViewModel
        // swaps it.
        messagingInboxViewModel.recoverSessionIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        messagingInboxViewModel = ViewModelProvider(this, viewModelFactory).get(MessagingInboxViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInboxFragment()
    }

    private fun initInboxFragment() {
        val inboxFragmentTag = InboxFragment.getTag()
        // An existing child with the tag is reused, so recreation does not build a second inbox.
        val fragment = (childFragmentManager.findFragmentByTag(inboxFragmentTag)
            ?: InboxFragment.newInstance())

        // Guards against another fragment type holding the same tag, in which case nothing is
        // committed.
        if (fragment is InboxFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.inboxFragmentContainer, fragment, inboxFragmentTag)
                .commit()
        }
    }

    override fun onDestroyView() {
        childFragmentManager.findFragmentByTag(InboxFragment.getTag())
            ?.let {
                // The removal is synchronous and allowed after state is saved, so the next
                // onViewCreated finds no tagged child and creates a fresh InboxFragment.
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitNowAllowingStateLoss()
            }

        // Disposes any pending session lookup so its result is not delivered after the view is
        // gone.
        messagingInboxViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }
}
