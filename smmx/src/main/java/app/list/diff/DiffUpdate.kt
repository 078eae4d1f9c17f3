package app.list.diff

import androidx.recyclerview.widget.DiffUtil

/** A new list for an adapter together with the differences from the list it replaces. */
class DiffUpdate<T>(val items: List<T>, val diffResult: DiffUtil.DiffResult)
