/*
 * Appends param to the integrations base URL; null becomes the text null.
 */
package app.conversation4

fun integrationUrl(
    param: String?
) = "https://api.chatservice.example/integrations/$param"
