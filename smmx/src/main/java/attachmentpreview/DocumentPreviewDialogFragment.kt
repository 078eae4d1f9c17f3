/*
 * Shows a full-screen dialog that cannot be cancelled and previews documents described by an
 * Intent, with controls to select, remove and attach them. onCreate builds the presenter from the
 * Intent in the arguments. createDialog then inflates the layout and binds the views, and only
 * after that asks the presenter to update; from then on the presenter drives the UI through the
 * view callbacks here. Selection mode swaps the main toolbar for a second one with a delete
 * action. Results go to the parent fragment, which must implement AttachmentPreviewListener.
 */
package attachmentpreview

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messaging.support.isNotNullOrEmpty
import presenter.BaseDialogFragment
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import res.ColorIds
import res.DrawableIds
import res.LayoutIds
import res.MenuIds
import res.PluralsIds
import res.StringIds
import res.StyleIds
import res.ViewIds

class DocumentPreviewDialogFragment : BaseDialogFragment(), DocumentPreviewPresenter.DocumentPreviewView {

    /**
     * Set only in onCreate; the view binding, the click listeners and the dialog's back handling
     * all depend on it.
     */
    private lateinit var documentPreviewDialogPresenter: DocumentPreviewPresenter

    private lateinit var conversationFragment: AttachmentPreviewListener

    private lateinit var toolbar: Toolbar
    private lateinit var extraToolbar: Toolbar
    private lateinit var sendButton: FloatingActionButton
    private lateinit var documentAdapter: DocumentPreviewAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener is the parent fragment, not the activity, so the dialog must be shown
            // from a fragment's child fragment manager or this cast fails.
            conversationFragment = parentFragment as AttachmentPreviewListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement AttachmentPreviewListener interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is created only when context, arguments and an Intent under this key are
        // all present; createDialog assumes it was set.
        context?.let { context ->
            arguments?.let { args ->
                args.getParcelable<Intent>("ATTACHMENT_PREVIEW_DATA_INTENT")?.let { intent ->
                    documentPreviewDialogPresenter = MessagingUiConfigurationHolder.objectLocator.provideDocumentPreviewDialogPresenter(intent, context, this)

                    attachPresenter(documentPreviewDialogPresenter)
                }
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val activity = activity
        // Falls back to the base dialog when the fragment is not attached to a context and an
        // activity.
        return if (context != null && activity != null) {
            createDialog(context, activity)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showDocuments(documentPreviewModel: List<DocumentPreviewModel>) {
        documentAdapter.setDocuments(documentPreviewModel)
    }

    override fun setResult(data: Intent) {
        // Hands the result back with an empty key, then dismisses.
        conversationFragment.onAttachmentResult("", data)
        close()
    }

    private fun createDialog(
        context: Context,
        activity: FragmentActivity
    ): Dialog {
        // Blocks dismissal by outside touch or the back key; DocumentPreviewDialog handles back
        // itself.
        this.isCancelable = false
        val dialog = DocumentPreviewDialog(
            context,
            this,
            StyleIds.Theme_MessagingUI_Dialog_FullScreen
        )
        val previewView = activity.layoutInflater.inflate(LayoutIds.mc_fragment_document_preview_dialog, null)
        bindViews(previewView)
        initToolbar()
        initExtraToolbar()
        // Called only after bindViews, so any view callbacks the presenter makes find the adapter,
        // toolbars and button already set; the lateinit fields would throw if used earlier.
        documentPreviewDialogPresenter.update()

        dialog.setContentView(previewView)

        return dialog
    }

    override fun enableAttach() {
        sendButton.show()
    }

    override fun hideSelectionCount() {
        extraToolbar.visibility = View.GONE
        toolbar.visibility = View.VISIBLE
    }

    override fun showSelectionMode() {
        extraToolbar.visibility = View.VISIBLE
        toolbar.visibility = View.GONE
    }

    override fun setSelectedCount(count: Int) {
        extraToolbar.visibility = View.VISIBLE
        // count serves both as the plural quantity and as the format argument, so 3 picks the
        // plural form and puts 3 into the title.
        val text = activity?.resources?.getQuantityString(PluralsIds.dc__selected_title, count, count)
        extraToolbar.title = text
        extraToolbar.setTitleTextColor(ResourcesCompat.getColor(resources, ColorIds.mc__dc_tec_gray_dark_02, null))
        val deleteItem = extraToolbar.menu?.findItem(ViewIds.delete)
        // Delete is offered only while at least one document is selected.
        deleteItem?.isVisible = count > 0
    }

    private fun initToolbar() {
        toolbar.setNavigationIcon(DrawableIds.arrow_left)
        toolbar.setNavigationOnClickListener {
            close()
        }
    }

    private fun initExtraToolbar() {
        extraToolbar.setNavigationIcon(DrawableIds.mc__dc_ic_nav_back)
        extraToolbar.setNavigationOnClickListener {
            // In selection mode the back arrow clears the selection instead of closing the dialog.
            documentPreviewDialogPresenter.clearSelection()
        }
        extraToolbar.inflateMenu(MenuIds.messaging_ui_document_preview_multi_select_menu)
        // Returning true marks the delete click as handled; other items fall through as unhandled.
        val deleteId = ViewIds.delete
        extraToolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == deleteId) {
                documentPreviewDialogPresenter.removeSelected()
                true
            } else {
                false
            }
        }
    }

    private fun bindViews(previewView: View) {
        toolbar = previewView.findViewById(ViewIds.toolbar)
        sendButton = previewView.findViewById(ViewIds.btnAttach)
        extraToolbar = previewView.findViewById(ViewIds.extraToolbar)
        // The adapter gets the presenter so that each row can reach it; this is why the presenter
        // must exist before binding.
        documentAdapter = DocumentPreviewAdapter(documentPreviewDialogPresenter)
        val recyclerView = previewView.findViewById<RecyclerView>(ViewIds.documentsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = documentAdapter
        sendButton.setOnClickListener { documentPreviewDialogPresenter.attachDocuments() }
    }

    override fun disableAttach() {
        sendButton.hide()
    }

    override fun showLimitState(exceedLimit: Boolean, count: Int) {
        // The limit text appears only when the limit is exceeded; otherwise this part is empty.
        val infoTextRequiredRemains = if (exceedLimit) {
            context?.getString(
                StringIds.mu_document_selection_info_text_limit,
                10,
                10
            )
        } else {
            ""
        }
        // With a positive count, any limit text is joined to the selected-count text by " - ". For
        // example, exceeded with count 3 gives the limit text, " - ", then the text for 3; not
        // exceeded with count 0 leaves the message empty.
        val infoTextNumberOfDocuments =
            if (count > 0) {
                (if (infoTextRequiredRemains.isNotNullOrEmpty()) infoTextRequiredRemains + " - " else infoTextRequiredRemains) +
                    context?.getString(StringIds.mu_document_selection_info_text_selected_documents, count)
            } else {
                infoTextRequiredRemains
            }

        // The snackbar is anchored to the send button and shown only when there is text to show.
        if(infoTextNumberOfDocuments.isNotNullOrEmpty())
            Snackbar.make(sendButton, infoTextNumberOfDocuments as CharSequence, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Dialog subclass that hands the back key to the presenter through the fragment.
     */
    class DocumentPreviewDialog(context: Context, private val fragment: DocumentPreviewDialogFragment,
                                @StyleRes theme: Int) : Dialog(context, theme) {

        /**
         * Does not call super, so the back key never dismisses the dialog; it deselects all
         * documents instead.
         */
        override fun onBackPressed() {
            fragment.documentPreviewDialogPresenter.deselectAll()
        }
    }
}
