/*
 * Shows a screen for forwarding one message to conversations the user picks, with an editable copy
 * of the text and a counter of how many are chosen. newInstance stores the message details in the
 * argument Bundle, and onActivityCreated reads them back to build the ForwardMessageViewModel
 * through the object locator. The view model then feeds the conversation list, the send result and
 * the send button's enabled state to this fragment through LiveData observed on the view
 * lifecycle. The user's picks flow the other way, from the adapter through onConversationSelected
 * into the view model. The send button and the text input write back into the view model too.
 */
package forward.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources.isTablet
import app.resources_ui.R
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenlelia.messaging.core.common.ui.provideForwardMessageViewModel

class ForwardMessageFragment : Fragment(R.layout.fragment_forward_message) {

    companion object {
        private val TAG = ForwardMessageFragment::class.java.simpleName
        val tag: String
            get() = TAG

        /**
         * The Bundle keys written here must match the ones read in onActivityCreated and
         * onViewCreated, or the reader silently gets its default value.
         */
        fun newInstance(
            messageId: String,
            messageText: String,
            isUserMessage: Boolean,
            partnerId: String,
            conversationId: String,
            itemId: String,
            senderType: String
        ): ForwardMessageFragment {
            val fragment = ForwardMessageFragment()
            val args = Bundle()
            args.putString("MESSAGE_ID", messageId)
            args.putString("FORWARD_MESSAGE_TEXT", messageText)
            args.putBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", isUserMessage)
            args.putString("PARTNER_ID", partnerId)
            args.putString("CONVERSATION_ID", conversationId)
            args.putString("ITEM_ID", itemId)
            args.putString("FORWARD_MESSAGE_SENDER_TYPE", senderType)
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var viewModel: ForwardMessageViewModel

    /**
     * Each view lookup is cached by lazy on first access, so the first access must come after the
     * view exists; a null found earlier would be kept for good.
     */
    private val toolbar: Toolbar? by lazy {
        view?.findViewById(R.id.forward_toolbar)
    }
    private val recyclerView: RecyclerView? by lazy {
        view?.findViewById(R.id.forward_recycler_view)
    }
    private val messageInput: EditText? by lazy {
        view?.findViewById(R.id.forward_message_input)
    }
    private val sendButton: SendImageButton? by lazy {
        view?.findViewById(R.id.forward_send_button)
    }
    private val countView : TextView? by lazy {
        view?.findViewById(R.id.forward_count)
    }
    /**
     * The adapter is built on first use because it needs a Context and resources, which exist only
     * once the fragment is attached. It gets the selection callback and the max_forward_count
     * limit.
     */
    private val adapter: ConversationAdapter by lazy {
        val glideRequestManager = Glide.with(this)
        val conversationViewConfig = MessagingUiConfigurationHolder.createConversationViewConfig(requireContext(), glideRequestManager)
        ConversationAdapter(
            conversationViewConfig,
            this::onConversationSelected,
            resources.getInteger(app.resources_ui.R.integer.max_forward_count)
        )
    }


    /**
     * This runs after onViewCreated, so viewModel is assigned only here, after the click and text
     * listeners that use it are already attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            val objectLocator = MessagingUiConfigurationHolder.objectLocator
            val messageId = it.getString("MESSAGE_ID", "")
            val messageText = it.getString("FORWARD_MESSAGE_TEXT", "")
            val isUserMessage = it.getBoolean("FORWARD_MESSAGE_IS_USER_MESSAGE", false)
            val partnerId = it.getString("PARTNER_ID", "")
            val conversationId = it.getString("CONVERSATION_ID", "")
            val itemId = it.getString("ITEM_ID", "")
            // The elvis fallback gives SenderType.fromString a non-null String, since
            // Bundle.getString is typed as nullable.
            val senderTypeString = it.getString("FORWARD_MESSAGE_SENDER_TYPE", "") ?:""
            val senderType = SenderType.fromString(senderTypeString)
            viewModel = objectLocator.provideForwardMessageViewModel(
                this,
                messageId,
                messageText,
                isUserMessage,
                partnerId,
                conversationId,
                itemId,
                senderType
            )

        }
        // Without arguments viewModel stays unassigned, and the following calls throw
        // UninitializedPropertyAccessException.
        observeViewModel()
        // Any selection the view model already holds is pushed into the adapter and counter before
        // the database load replaces the list.
        showConversations(viewModel.getSelectedConversations())
        viewModel.loadConversationsFromDatabase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The value 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows of a
        // vertical list.
        recyclerView?.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        recyclerView?.adapter = adapter

        // The counter starts at zero of the configured maximum until a saved selection or a user
        // pick updates it.
        countView?.text = getString(R.string.forward_view_count, 0, resources.getInteger(app.resources_ui.R.integer.max_forward_count))  // 显示选择结果
        sendButton?.setOnClickListener {
            viewModel.forwardMessages()
        }
        messageInput?.let { input ->
            input.setText(arguments?.getString("FORWARD_MESSAGE_TEXT", ""))
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.setMessageText(s.toString())
                }
            })
        }


    }

    private fun observeViewModel(){
        // Each new list replaces the adapter's items and scrolls back to the first row.
        viewModel.getConversationPartners().observe(viewLifecycleOwner){ conversations ->
            adapter.submitItems(conversations)
            recyclerView?.smoothScrollToPosition(0)
        }

        viewModel.getSendResult().observe(viewLifecycleOwner, Observer {
            // The dialog appears only when take() returns a value. Because it cannot be cancelled,
            // the positive button is the only way out, and it finishes the host activity.
            it?.take()?.let { isSuccess ->
                    context?.let { ctx ->
                        MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.forward_send_success_title)
                            .setMessage(R.string.forward_send_success_content)
                            .setPositiveButton(R.string.forward_send_success_confirm) { _, _ ->
                                activity?.finish()
                            }
                            .setCancelable(false)
                            .show()
                    }
            }

        })

        // The send button's enabled state simply follows the view model's canForward value.
        viewModel.getCanForward().observe(viewLifecycleOwner){
            sendButton?.isEnabled = it
        }


    }

    /**
     * The adapter calls this with its full current selection, so the counter shows that list's
     * size. For example, two picks with a limit of five set the counter to two of five.
     */
    private fun onConversationSelected(selectedConversations :List<ConversationModel>) {
        countView?.text = getString(R.string.forward_view_count, selectedConversations.size, resources.getInteger(app.resources_ui.R.integer.max_forward_count))
        viewModel.setSelectedConversations(selectedConversations)
    }


    /**
     * The activity is cast to AppCompatActivity to install the toolbar. The up arrow shows on
     * phones, and on tablets only when hosted in ConversationActivity.
     */
    private fun setupToolbar() {
        activity?.let {
            (activity as AppCompatActivity).apply {
                setSupportActionBar(toolbar)
                if (!isTablet(context) || activity is ConversationActivity) {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    /**
     * The list is copied into a mutable one so the adapter gets its own list to change.
     */
    private fun showConversations(conversations :List<ConversationModel>) {
        adapter.setSelectedConversations(conversations.toMutableList())
        countView?.text = getString(
            R.string.forward_view_count,
            conversations.size,
            resources.getInteger(app.resources_ui.R.integer.max_forward_count)
        )
    }





}
