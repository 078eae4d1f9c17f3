/*
 * Failures of alert creation that carry a localized message: too many alerts, or missing required
 * filters.
 */
package com.oblera.android.smmx.ads.exception

/**
 * Create alert exception
 */
internal sealed class CreateAlertException(message: String) : Exception(message) {
    class MaxAlerts(message: String) : CreateAlertException(message)
    class InsufficientFilters(message: String) : CreateAlertException(message)
}
