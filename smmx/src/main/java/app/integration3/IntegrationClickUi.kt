/*
 * Called by the action presenter to open the fragment for a matched provider; it also offers a
 * dismiss hook.
 */
package app.integration3

import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

interface IntegrationClickUi {

    fun showIntegrationFragment(
        integrationProvider: IntegrationProvider,
        integrationName: String?,
        hRef: String?,
        url: String?,
        clickToActionLabel: String? = null
    )

    fun onDismiss()
}
