/*
 * Drives the document preview screen by keeping a list of DocumentPreviewModel entries and pushing
 * list, selection and attach state to DocumentPreviewView. restoreState fills the list, either
 * from the launching intent or from a saved Bundle. update applies the 10-document cap, and each
 * selection method changes the shared list and then calls updateView to redraw. attachDocuments
 * writes the in-limit URIs back into the same intent as the result.
 */
package attachmentpreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import app.common.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import app.presenter.Component
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class DocumentPreviewPresenter(
    private val intent: Intent,
    private val context: Context,
    private val executionContext: SchedulerPair,
    private val compositeDisposable: CompositeDisposable,
    private val view: DocumentPreviewPresenter.DocumentPreviewView
) :
    Component<DocumentPreviewPresenter.DocumentPreviewView> {
    /**
     * This is the shared list that every selection method edits in place, and restoreState may
     * replace it with the restored list.
     */
    private var documents: MutableList<DocumentPreviewModel> = ArrayList()
    override val renderer: SchedulerPair
        get() = executionContext

    /**
     * With no saved Bundle, documents come from the intent: every clipData item when present,
     * otherwise the single data URI. With a Bundle, the saved list is used and nothing is queried.
     */
    override fun restoreState(extra: Bundle?) {
        if (extra == null) {
            val clipData = intent.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    loadDocument(uri)
                }
            } else {
                val data = intent.data
                if (data != null) {
                    loadDocument(data)
                }
            }
        } else {
            documents = extra.getParcelableArrayList<DocumentPreviewModel>("DOCUMENT_PREVIEW_DATA_URI_LIST") as ArrayList<DocumentPreviewModel>
        }
    }

    override val disposables: CompositeDisposable
        get() = compositeDisposable

    override fun saveState(outState: Bundle?) {
        if (outState != null) {
            outState.putParcelableArrayList("DOCUMENT_PREVIEW_DATA_URI_LIST", ArrayList(documents))
        }
    }

    override val state: DocumentPreviewView
        get() = view

    /**
     * Reads the display name and size from the first cursor row. A missing column gives an empty
     * name or a size of 0, and size 0 formats as "0" and never exceeds the limit. A null or empty
     * cursor adds nothing, and any exception closes the view.
     */
    private fun loadDocument(uri: Uri) {
        try {
            val returnCursor =
                context.contentResolver?.query(uri, null, null, null, null)
            returnCursor.use {
                documents.also { persistedDocuments ->
                    if (returnCursor != null && returnCursor.moveToFirst()) {
                        val displayNameColumn =
                            returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val documentName =
                            if (displayNameColumn >= 0)
                                returnCursor.getString(displayNameColumn) else ""
                        val sizeColumn = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                        val documentSize =
                            if (sizeColumn >= 0) returnCursor.getLong(sizeColumn) else 0L
                        persistedDocuments.add(
                            DocumentPreviewModel(
                                uri,
                                documentName,
                                documentSize.bytesToReadable(),
                                documentSize.isExceeding16Mb()
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            view.close()
        }
    }

    // Compares whole megabytes against the 16 MB limit
    private fun Long.isExceeding16Mb(): Boolean {
        // For example, 17,825,792 bytes is 17 whole MB and exceeds the limit, while 17,000,000
        // bytes is 16 and does not.
        return this / 1024 / 1024 > 16
    }

    private fun Long.bytesToReadable(): String {
        val bytes = this
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups picks the unit from the base-1024 logarithm. For 1536 bytes it is 1, which
        // gives 1536 / 1024 = 1.5 and the text "1.5 KB".
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            bytes / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    override fun update() {
        var limitExceeded = false
        // Documents beyond the first 10 are dropped
        if (documents.size > 10) {
            documents.removeAll(documents.subList(10, documents.size).toSet())
            limitExceeded = true
        }
        val requiresReduction = ArrayList<DocumentPreviewModel>()
        for (doc in documents) {
            if (doc.isExceedLimit()) {
                requiresReduction.add(doc)
            }
        }
        // Reports whether trimming happened and how many of the kept documents are over the size
        // limit, then redraws.
        view.showLimitState(limitExceeded, requiresReduction.size)
        updateView()
    }

    override fun terminate() {
        super.terminate()
    }

    /**
     * Enters selection mode with a count when at least one document is selected, and enables
     * attaching only when at least one document is within the size limit.
     */
    private fun updateView() {
        val handledDocuments = ArrayList<DocumentPreviewModel>()
        view.showDocuments(documents)
        var selectedCount = 0
        documents.forEach { if (it.isSelected()) selectedCount++ }
        if (selectedCount == 0) {
            view.hideSelectionCount()
        } else {
            view.showSelectionMode()
            view.setSelectedCount(selectedCount)
        }
        documents.forEach {
            if (!it.isExceedLimit()) {
                handledDocuments.add(it)
            }
        }
        if (handledDocuments.size == 0) {
            view.disableAttach()
        } else {
            view.enableAttach()
        }
    }

    /**
     * Removing every document closes the view, and updateView still runs on the emptied list.
     */
    fun removeSelected() {
        documents.removeAll(documents.filter { it.isSelected() }.toSet())
        if (documents.size == 0) {
            view.close()
        }
        updateView()
    }

    /**
     * If any document is selected, this only clears the selection; if none is, it closes the view.
     */
    fun deselectAll() {
        var selectCount = 0
        documents.forEach {
            if (it.isSelected()) {
                selectCount++
            }
        }
        if (selectCount > 0) {
            clearSelection()
        } else {
            view.close()
        }
    }

    /**
     * A plain tap flips selection only while at least one document is already selected; otherwise
     * the list is just redrawn.
     */
    fun toggleSelectionIfAnySelected(document: DocumentPreviewModel) {
        var selectCount = 0
        documents.forEach {
            if (it.isSelected()) {
                selectCount++
            }
        }
        if (selectCount > 0) {
            if (document.isSelected()) documents.first { it == document }
                .apply { this.setSelected(false) }
            else documents.first { it == document }.apply { this.setSelected(true) }
        }
        updateView()
    }

    fun clearSelection() {
        documents.map { it.setSelected(false) }
        updateView()
    }

    /**
     * Flips selection unconditionally, so a long press can start selection mode when nothing is
     * selected.
     */
    fun toggleSelection(document: DocumentPreviewModel) {
        if (document.isSelected()) documents.first { it == document }
            .apply { this.setSelected(false) }
        else documents.first { it == document }.apply { this.setSelected(true) }
        updateView()
    }

    /**
     * Over-limit documents are left out, so only URIs within 16 MB are returned, under the same
     * key the saved state uses.
     */
    fun attachDocuments() {
        intent.putParcelableArrayListExtra(
            "DOCUMENT_PREVIEW_DATA_URI_LIST",
            ArrayList<Uri>().apply {
                documents.minus(documents.filter { it.isExceedLimit() })
                    .also { filteredList -> filteredList.forEach { doc -> this.add(doc.getUri()) } }
            })
        view.setResult(intent)
    }

    interface DocumentPreviewView : Component.ComponentState {
        fun enableAttach()
        fun hideSelectionCount()
        fun showSelectionMode()
        fun setSelectedCount(selectedCount: Int)
        fun disableAttach()
        fun showLimitState(overLimitExceeded: Boolean, filesToBeReduced: Int)
        fun close()
        fun showDocuments(documentPreviewList: List<DocumentPreviewModel>)
        fun setResult(intent: Intent)
    }

}
