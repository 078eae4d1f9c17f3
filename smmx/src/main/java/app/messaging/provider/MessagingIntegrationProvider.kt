/*
 * Holds an integration provider's display settings and chooses which dialog fragment opens it.
 */
package app.messaging.provider

import androidx.fragment.app.DialogFragment
import app.integration3.IntegrationWebViewFragment
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

data class MessagingIntegrationProvider(
    override val iconUrl: String? = null,
    override val customClientIcon: Int? = null,
    override val name: String,
    override val displayName: String? = null,
    override val isHtml: Boolean = false,
    override val initialCtaText: String? = null,
    override val style: String? = null,
    override val presentationStyle: String? = null,
    private val fragment: Class<out DialogFragment>? = null,
) : IntegrationProvider {

    // Instantiates the configured fragment for non-HTML providers, falling back to the web view fragment
    override val provideIntegrationFragment: DialogFragment
        get() = (if (!isHtml || fragment?.let { IntegrationWebViewFragment::class.java.isAssignableFrom(it) } == true) {
            // Reflection needs a public no-arg constructor. An HTML provider keeps its own class
            // only when that class extends IntegrationWebViewFragment.
            fragment?.newInstance()
        } else {
            // For example, an HTML provider with an unrelated fragment class, or with none, gets a
            // plain IntegrationWebViewFragment.
            null
        }) ?: IntegrationWebViewFragment()
}
