/*
 * Shows the actions of one conversation alert as rows; setAlert replaces the whole list at once
 * and animates the change through a DiffUtil result. Each row is bound with the shared alert
 * fields plus its own action, and the click ui passed in goes unchanged to every view holder.
 */
package app.conversation.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDiffCallback
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import timber.log.Timber

internal class ConversationAlertAdapter(
        private val conversationAlertActionClickUi: ConversationAlertActionClickUi
) : RecyclerView.Adapter<ConversationAlertViewHolder>() {

    private val actions: ArrayList<ConversationAlertAction> = arrayListOf()
    /**
     * Left unset until setAlert runs; getItemCount stays 0 while actions is empty, so no row is
     * bound before alert is set.
     */
    private lateinit var alert: ConversationAlert

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationAlertViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ConversationAlertViewHolder(inflater, parent, conversationAlertActionClickUi)
    }

    override fun onBindViewHolder(holder: ConversationAlertViewHolder, position: Int) {
        // Rows and actions share one index, so position maps straight into the list.
        val action = actions[position]
        holder.bind(alert.id, alert.type, alert.title, action)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    fun setAlert(newAlert: ConversationAlert) {
        try {
            // The diff compares the old list with the new one, so it must be computed before the
            // list is replaced.
            val result = DiffUtil.calculateDiff(ItemDiffCallback(this.actions, newAlert.actions))
            // Every row is bound with this alert's id, type and title, so it has to be set before
            // updates go out.
            this.alert = newAlert
            this.actions.clear()
            this.actions.addAll(newAlert.actions)
            // The updates are sent out only after the list is changed, so getItemCount matches the
            // new list.
            result.dispatchUpdatesTo(this)
        } catch (exception: NullPointerException) {
            // The exception is logged together with the alert instead of being rethrown, so a bad
            // alert does not crash the list.
            Timber.tag("MESSAGING_TAG").e(exception, "syncEvdeDexActions(..) NullPointerException $newAlert")
        }
    }
}
