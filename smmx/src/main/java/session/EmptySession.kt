package session

/**
 * An empty session.
 */
object EmptySession : Session {

    /**
     * An empty id is what marks this as no session, so AuthenticatedAgent rejects it.
     */
    override val id: String = ""

    /**
     * Null token makes hasToken false.
     */
    override val token: String? = null
}
