package app.resources

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The context of a view holder's item view. */
val RecyclerView.ViewHolder.context: Context
    get() = ContextUtils.getContext(this)

fun contextOf(viewHolder: RecyclerView.ViewHolder): Context = ContextUtils.getContext(viewHolder)
