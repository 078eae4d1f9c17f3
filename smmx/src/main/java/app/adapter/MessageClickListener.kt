package app.adapter

/**
 * Lets a view holder ask whether a message may react to clicks, and hands on a tap on the
 * partner's typing indicator.
 */
interface MessageClickListener {
    fun isClickable(): Boolean

    fun onTypingIndicatorClick() = Unit
}
