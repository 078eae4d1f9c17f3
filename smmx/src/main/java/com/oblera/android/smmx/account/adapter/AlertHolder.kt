/*
 * Fills one alert row with its title and creation date and hooks its two tap targets to optional
 * callbacks.
 */
package com.oblera.android.smmx.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.smmx.databinding.AlertItemBinding

class AlertHolder(private val binding: AlertItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        alert: Alert,
        onDeleteAlert: ((String) -> Unit)?,
        onOpenSearch: ((Map<String, String>) -> Unit)?
    ) {
        with(binding) {
            alertTitleTextView.text = alert.title
            alertCreationDateTextView.text = alert.createdAt
            // Listeners are reset on each bind, so a recycled row reports the alert it now shows;
            // a null callback ignores the tap.
            alertDeleteIcon.setOnClickListener { onDeleteAlert?.invoke(alert.id) }
            openSearchTextView.setOnClickListener { onOpenSearch?.invoke(alert.filters) }
        }
    }
}
