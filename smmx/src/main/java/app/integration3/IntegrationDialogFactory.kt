/*
 * Supplies the dismiss confirmation; by default it is always enabled and uses
 * MessagingIntegrationDismissConfirmationDialogFragment, whatever the name or scope.
 */
package app.integration3

import androidx.fragment.app.DialogFragment

interface IntegrationDialogFactory {

    fun isDismissDialogEnabled(integrationName: String?, scope: String?): Boolean = true

    fun createDismissDialog(integrationName: String?, scope: String?): DialogFragment = MessagingIntegrationDismissConfirmationDialogFragment()
}
