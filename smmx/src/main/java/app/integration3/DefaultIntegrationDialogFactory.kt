/*
 * Provides an IntegrationDialogFactory that overrides nothing, so the interface's own behavior
 * applies.
 */
package app.integration3

class DefaultIntegrationDialogFactory : IntegrationDialogFactory
