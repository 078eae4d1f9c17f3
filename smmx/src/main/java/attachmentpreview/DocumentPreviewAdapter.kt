/*
 * Shows document preview models in a RecyclerView and passes the shared presenter to each view
 * holder it creates.
 */
package attachmentpreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DocumentPreviewAdapter(private val documentPreviewDialogPresenter: DocumentPreviewPresenter) :
    RecyclerView.Adapter<DocumentPreviewViewHolder>() {

    /**
     * Owned list that setDocuments replaces as a whole; the positions passed to onBindViewHolder
     * index into it.
     */
    private val documents = ArrayList<DocumentPreviewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentPreviewViewHolder(inflater, parent, documentPreviewDialogPresenter)
    }

    override fun onBindViewHolder(holder: DocumentPreviewViewHolder, position: Int) {
        holder.bind(documents[position])
    }

    override fun getItemCount(): Int =  documents.size

    /**
     * Copies the items instead of keeping the caller's list, then redraws every row because no
     * finer change notification is sent.
     */
    fun setDocuments(newDocuments: List<DocumentPreviewModel>) {
        documents.clear()
        documents.addAll(newDocuments)
        notifyDataSetChanged()
    }
}
