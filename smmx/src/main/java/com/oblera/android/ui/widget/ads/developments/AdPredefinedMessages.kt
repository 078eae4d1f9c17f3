/*
 * Shows a horizontal strip of predefined quick messages and steps it through a send cycle.
 * setPredefinedMessages loads and attaches the adapter. The wrapper from listenerButtonAdapter
 * hides the list and shows the sending label when a message is tapped. The caller then reports the
 * outcome through changeWithSuccessfulPredefinedMessage or changeWithPredefinedMessageError. Each
 * view swap happens in an animator end callback, so it takes effect only once that animation
 * finishes. Only the error path shows the list again.
 */
package com.oblera.android.ui.widget.ads.developments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdPredefinedMessagesListBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.AdPredefinedMessagesAdapter
import com.oblera.android.ui.widget.ads.models.PredefinedMessagesUiItem

class AdPredefinedMessages @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Internal, so other code in the module can reach the inflated views directly.
     */
    internal val binding = AdPredefinedMessagesListBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val adPredefinedMessagesAdapter = AdPredefinedMessagesAdapter()

    init {
        initPredefinedMessagesRecycler()
    }

    private fun initPredefinedMessagesRecycler() {
        // The custom divider drawable is applied only if it resolves; otherwise the decoration
        // keeps its default divider.
        val dividerItemDecorator = DividerItemDecoration(context, HORIZONTAL)
        context.drawable(R.drawable.horizontal_divider)?.let {
            dividerItemDecorator.setDrawable(it)
        }

        binding.adPredefinedMessagesRecyclerview.apply {
            // The adapter is not attached here; setPredefinedMessages attaches it.
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            addItemDecoration(dividerItemDecorator)
        }
    }

    fun changeWithPredefinedMessageError() {
        // The 2000 ms alpha-to-1 animation works as a delay before the sending label gives way to
        // the error text. A second 4000 ms animation follows, after which the result label is
        // hidden and the message list is visible again.
        binding.adSendingPredefinedMessage.animate()
            .setDuration(2000L)
            .alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.adSuccessfulPredefinedMessageSending.text =
                        this@AdPredefinedMessages.getString(R.string.ad_predefined_message_error)
                    binding.adSendingPredefinedMessage.gone()
                    binding.adSuccessfulPredefinedMessageSending.visible()
                    binding.adSuccessfulPredefinedMessageSending.animate()
                        .alpha(1.0f)
                        .setDuration(4000L)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.adSuccessfulPredefinedMessageSending.gone()
                                binding.adPredefinedMessagesRecyclerview.visible()
                            }
                        })
                }
            })
    }

    /**
     * Uses the same 2000 ms step, but the success text stays on screen and the list stays hidden.
     */
    fun changeWithSuccessfulPredefinedMessage() {
        binding.adSendingPredefinedMessage.animate()
            .setDuration(2000L)
            .alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.adSuccessfulPredefinedMessageSending.text =
                        this@AdPredefinedMessages.getString(R.string.ad_predefined_message_successful)
                    binding.adSendingPredefinedMessage.gone()
                    binding.adSuccessfulPredefinedMessageSending.visible()
                }
            })
    }

    /**
     * This must be called before a tap for the wrapper to run. The caller's callback is invoked
     * right away, not after the 300 ms hide animation, so an outcome method may start while that
     * animation is still running. With a null callback the list is still hidden.
     */
    fun listenerButtonAdapter(onButtonListener: ((String) -> Unit)?) {
        adPredefinedMessagesAdapter.onButtonListener = { sentMessage ->
            binding.adPredefinedMessagesRecyclerview.animate()
                .alpha(1.0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.adPredefinedMessagesRecyclerview.gone()
                        binding.adSendingPredefinedMessage.visible()
                    }
                })

            onButtonListener?.invoke(sentMessage)
        }
    }

    fun setPredefinedMessages(predefinedMessagesList: List<PredefinedMessagesUiItem>) {
        // An empty list returns early without hiding the view, so any earlier visibility and
        // content remain.
        if (predefinedMessagesList.isEmpty()) return
        visible()
        adPredefinedMessagesAdapter.set(predefinedMessagesList)
        // Appends ".." on every call, so a second call leaves four extra dots on the sending
        // label.
        binding.adSendingPredefinedMessage.append("..")
        binding.adPredefinedMessagesRecyclerview.adapter = adPredefinedMessagesAdapter
    }
}
