package app.resources

/** An item of a diffed list: the same item (identity) and the same content, as DiffUtil asks. */
interface ComparableItem<T> {
    fun areItemsTheSame(other: T?): Boolean
    fun areContentsTheSame(other: T?): Boolean
}
