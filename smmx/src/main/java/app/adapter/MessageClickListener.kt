package app.adapter

/**
 * Lets a view holder ask whether a message may react to clicks.
 */
interface MessageClickListener {
    fun isClickable(): Boolean
}
