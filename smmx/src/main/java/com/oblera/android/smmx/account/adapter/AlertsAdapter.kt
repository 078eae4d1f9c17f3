/*
 * Shows alerts in a list, creating an AlertHolder per row and handing it the two listener
 * properties at bind time; removeById lets a caller drop a row by alert id.
 */
package com.oblera.android.smmx.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.smmx.databinding.AlertItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class AlertsAdapter : RecyclerAdapter<Alert, AlertHolder>() {

    /**
     * These are read during binding, so set them before rows are bound; rows bound earlier keep
     * the callback they were given.
     */
    var onDeleteAlertListener: ((String) -> Unit)? = null
    var onOpenSearchListener: ((Map<String, String>) -> Unit)? = null

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(holder: AlertHolder, position: Int) {
        item(position)?.let { alert ->
            holder.bind(alert, onDeleteAlertListener, onOpenSearchListener)
        }
    }

    fun removeById(alertId: String) {
        // Matches only the first alert with this id, so a duplicate id leaves later copies in the
        // list.
        val index = itemList.indexOfFirst { alert ->
            alert.id == alertId
        }
        remove(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AlertItemBinding.inflate(layoutInflater, parent, false)
        return AlertHolder(binding)
    }

}
