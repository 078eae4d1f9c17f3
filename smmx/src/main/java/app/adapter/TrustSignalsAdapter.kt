/*
 * A DiffAdapter over TrustSignals items whose diff results are applied through
 * AdapterListUpdateCallback. Each view holder's presenter enters a PresenterRegistry when the
 * holder is created, not when it is bound. A recycled holder is therefore registered once, and
 * clearDisposables terminates every presenter made so far.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.presenter.PresenterRegistry
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import app.conversation.ui.TrustSignalsViewHolder
import com.bumptech.glide.RequestManager
import res.LayoutIds

/**
 * Shows trust signals and keeps every presenter it creates so they can all be terminated together.
 */
class TrustSignalsAdapter(
    private val glideRequestManager: RequestManager
) : DiffAdapter<BaseViewHolder<TrustSignals>, TrustSignals>() {

    private val disposables = PresenterRegistry()

    /**
     * Ids come from item hash codes, so equal items share an id and a missing item gets -1.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.hashCode() ?: -1).toLong()

    /**
     * Diff results go straight to this adapter's standard notifications.
     */
    override fun dispatchUpdate(updatedValues: DiffUpdate<TrustSignals>) =
        applyUpdate(updatedValues, AdapterListUpdateCallback(this))

    override fun onBindViewHolder(holder: BaseViewHolder<TrustSignals>, position: Int) {
        // A position with no item leaves the holder as it was.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TrustSignals> = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.solveTec, parent, false)
        .let {
            TrustSignalsViewHolder(
                it,
                MessagingUiConfigurationHolder.imageResourceProvider,
                glideRequestManager
            )
        }
        .apply { disposables.add(presenter) }

    /**
     * Also terminates the presenters of holders still on screen.
     */
    fun clearDisposables() {
        disposables.terminateAll()
    }
}
