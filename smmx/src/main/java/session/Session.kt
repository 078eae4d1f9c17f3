package session

/**
 * The current messaging session.
 */
interface Session {

    /**
     * The unique identifier of this session. Empty string means no session.
     */
    val id: String

    /**
     * The auth token associated to this session. Null if no token available.
     */
    val token: String?

    val hasToken: Boolean
        get() = !token.isNullOrBlank()
}
