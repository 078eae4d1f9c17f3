/*
 * Previews the attachments from an intent in a dialog, lets the user delete them one at a time and
 * returns the rest with a typed message. onCreate builds the URI list from the arguments' intent,
 * or from saved state after recreation. Every change to the list goes through updatePreview, which
 * rebuilds the pager and picks which controls show by list size. Sending puts the list into the
 * same intent and hands it, with the message text, to the parent fragment.
 */
package attachmentpreview

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.adapter.ImagePagerAdapter
import app.ui.dialog.TransitionWindowInsetsHelper
import app.ui.dialog.WindowInsetsHelper
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.google.android.material.tabs.TabLayout
import res.DimenRes
import res.LayoutIds
import res.StringIds
import res.StyleIds
import res.ViewIds

/**
 * Shows the picked attachments, lets the user remove some of them and send the rest with a message.
 */
class AttachmentPreviewFragment : DialogFragment() {

    /**
     * Read from the arguments in onCreate; onCreateDialog needs it non-null to build the preview,
     * and onSendClick adds the URI list to it.
     */
    private var attachmentIntent: Intent? = null
    /**
     * Set in onAttach from the parent fragment, and it receives the result on send.
     */
    private lateinit var conversationFragment: AttachmentPreviewListener
    /**
     * URIs in pager order; the pager's current item indexes this list on delete, and at most 10
     * are taken from clip data.
     */
    private var previewUris: ArrayList<Uri> = arrayListOf()
    /**
     * Links the tab strip to the pager, then swaps each tab's view for a thumbnail from the
     * pager's adapter, so the adapter must already be set, as updatePreview does.
     */
    private fun setupTabs(viewPager: ViewPager, tabLayout: TabLayout) {
        tabLayout.setupWithViewPager(viewPager, true)

        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = (viewPager.adapter as ImagePagerAdapter)
                        .createThumbnailView(i, tab.isSelected)
                // Fix size and padding
                tab.customView?.apply {
                    // Height and width use the same dimension, so thumbnails are square, with
                    // equal padding on all sides.
                    layoutParams.height = resources.getDimensionPixelSize(DimenRes.attachmentPreviewThumbnailSize)
                    layoutParams.width = resources.getDimensionPixelSize(DimenRes.attachmentPreviewThumbnailSize)
                    resources.getDimensionPixelSize(DimenRes.attachmentPreviewThumbnailPadding).let { adjust ->
                        setPadding(adjust, adjust, adjust, adjust)
                    }
                }
            }
        }
    }

    /**
     * Sets a fresh adapter over previewUris, then sets control visibility by count: zero closes
     * the dialog, one hides tabs, delete button and limit text, exactly 10 shows the limit text
     * with tabs, and any other count shows tabs alone.
     */
    private fun updatePreview(
            viewPager: ViewPager,
            tabLayout: TabLayout,
            deleteButton: ImageView,
            exceedLimitText: TextView) {
        val imagePagerAdapter = context?.let {
            ImagePagerAdapter(it, previewUris)
        }
        viewPager.adapter = imagePagerAdapter

        when (previewUris.size) {
            0 -> dismiss()
            1 -> {
                tabLayout.visibility = View.GONE
                deleteButton.visibility = View.GONE
                exceedLimitText.visibility = View.GONE
            }
            // Ten is also the cap in onCreate, so picking 12 images keeps the first 10 and lands
            // here, filling the limit text with 10 and 10.
            10 -> {
                exceedLimitText.text = context?.getString(StringIds.attachmentPreviewExceedLimit, previewUris.size, 10)
                exceedLimitText.visibility = View.VISIBLE
                setupTabs(viewPager, tabLayout)
            }
            else -> {
                exceedLimitText.visibility = View.GONE
                setupTabs(viewPager, tabLayout)
            }
        }
    }

    /**
     * Deletes the page being viewed and redraws; removing the only item leaves size zero, which
     * dismisses the dialog.
     */
    private fun removePreviewAt(
            viewPager: ViewPager,
            tabLayout: TabLayout,
            deleteButton: ImageView,
            exceedLimitText: TextView) {
        // Detach the adapter; updatePreview sets a fresh one.
        previewUris.removeAt(viewPager.currentItem)
        viewPager.adapter = null
        updatePreview(viewPager, tabLayout, deleteButton, exceedLimitText)
    }

    private fun getWindowHelper(helper: Lazy<TransitionWindowInsetsHelper>): WindowInsetsHelper {
        return helper.value
    }

    /**
     * The views found here are captured by the click and keyboard listeners, so later deletes and
     * keyboard changes act on this layout.
     */
    private fun createPreviewDialog(context: Context,
                                    activity: FragmentActivity,
                                    intent: Intent): Dialog {
        // Stops the usual cancel paths; BackDismissDialog handles back by dismissing instead.
        isCancelable = false

        val dialog = BackDismissDialog(context, StyleIds.attachmentPreviewDialog)
        val contentView = activity.layoutInflater.inflate(LayoutIds.attachmentPreview, null)

        val kaclAttachPreview: KeyboardAwareConstraintLayout = contentView.findViewById(ViewIds.attachPreviewContainer)
        val attachPreviewCloseButton: ImageView = contentView.findViewById(ViewIds.attachPreviewCloseButton)
        val attachPreviewDeleteButton: ImageView = contentView.findViewById(ViewIds.attachPreviewDeleteButton)
        val attachPreviewSendButton: ImageButton = contentView.findViewById(ViewIds.attachPreviewSendButton)
        val attachPreviewMessageInput: EditText = contentView.findViewById(ViewIds.attachPreviewMessageInput)
        val attachmentsPagerView: ViewPager = contentView.findViewById(ViewIds.attachPreviewPager)
        val tabLayout: TabLayout = contentView.findViewById(ViewIds.attachPreviewTabLayout)
        val attachPreviewExceedLimitText: TextView = contentView.findViewById(ViewIds.attachPreviewExceedLimitText)

        updatePreview(attachmentsPagerView,
                tabLayout,
                attachPreviewDeleteButton,
                attachPreviewExceedLimitText)

        attachPreviewCloseButton.setOnClickListener { onCloseClick(it) }
        attachPreviewDeleteButton.setOnClickListener {
            onDeleteClick(
                attachmentsPagerView,
                tabLayout,
                attachPreviewDeleteButton,
                attachPreviewExceedLimitText,
                it)
        }

        attachPreviewSendButton.setOnClickListener { onSendClick(intent, attachPreviewMessageInput, it) }
        // Tabs hide while the soft keyboard is up and return when it closes only if more than one
        // attachment remains.
        kaclAttachPreview.setListener { keyboardVisible: Boolean ->
            if (keyboardVisible) {
                tabLayout.visibility = View.GONE
            } else if (previewUris.size > 1) {
                // Don't show tabs when only 1 photo selected.
                tabLayout.visibility = View.VISIBLE
            }
        }

        // The lazy holder is read at once by getWindowHelper, so the insets helper is made and its
        // listener attached here, only when the dialog has a window.
        dialog.window?.also { window ->
            lazy(LazyThreadSafetyMode.NONE) { TransitionWindowInsetsHelper(window) }.also {
                getWindowHelper(it).attachInsetsListener()
            }
        }

        dialog.setContentView(contentView)

        return dialog
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(
            viewPager: ViewPager,
            tabLayout: TabLayout,
            deleteButton: ImageView,
            exceedLimitText: TextView,
            view: View
    ) {
        removePreviewAt(viewPager, tabLayout, deleteButton, exceedLimitText)
    }

    private fun onSendClick(
            intent: Intent,
            messageInput: EditText,
            view: View
    ) {
        // The list goes into the arguments' intent itself under this key, so the listener reads
        // the remaining URIs from the intent it gets.
        intent.putParcelableArrayListExtra("PICTURE_PREVIEW_DATA_URI_LIST", previewUris)
        conversationFragment.onAttachmentResult(
                messageInput.text.toString(),
                intent
        )
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Rethrows with a clearer message when the parent fragment does not implement
            // AttachmentPreviewListener.
            conversationFragment = parentFragment as AttachmentPreviewListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement AttachmentPreviewListener interface")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments nothing loads, attachmentIntent stays null and onCreateDialog returns
        // the plain dialog.
        arguments?.also { arguments ->
            attachmentIntent = arguments.getParcelable("ATTACHMENT_PREVIEW_DATA_INTENT")

            // Restore uri list after recreation.
            if (savedInstanceState != null) {
                // Saved state wins over the intent, so deletions made before recreation are kept.
                previewUris = savedInstanceState.getParcelableArrayList("PICTURE_PREVIEW_URI_LIST")
                        ?: arrayListOf()
            } else {
                // Clip data, when present, supplies up to 10 URIs; otherwise the intent's data URI
                // is used if set.
                attachmentIntent?.also { intent ->
                    intent.clipData?.also { clipData ->
                        for (i in 0 until clipData.itemCount) {
                            if (i >= 10) {
                                break
                            } else {
                                previewUris.add(clipData.getItemAt(i).uri)
                            }
                        }
                    } ?: run {
                        if (null != intent.data) {
                            previewUris.add(intent.data!!)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val activity = activity

        // Any missing piece means the default DialogFragment dialog is returned instead of the
        // preview.
        if (context == null || activity == null || attachmentIntent == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        return createPreviewDialog(context, activity, attachmentIntent!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the list after deletions; onCreate reads it back on recreation.
        outState.putParcelableArrayList("PICTURE_PREVIEW_URI_LIST", previewUris)
        super.onSaveInstanceState(outState)
    }

    class BackDismissDialog(context: Context, theme: Int) : Dialog(context, theme) {

        override fun onBackPressed() {
            dismiss()
        }
    }


}
