/*
 * Authorizer that returns every link unchanged, null included; subclasses may override it.
 */
package systemmessage

open class NoOpLinkAuthorizer : LinkAuthorizer {
    override fun authorize(link: String?): String? = link
}
