/*
 * Maps a possibly null link to the link to use, or null.
 */
package systemmessage

interface LinkAuthorizer {
    fun authorize(link: String?): String?
}
