/*
 * Shared contract that both report button models fill in, with one fixed label resource set on
 * each instance at construction.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import androidx.annotation.StringRes
import res.FeedbackStrings

internal abstract class ReportButtonViewModel {
    abstract val isEnabled: Boolean
    abstract val count: Int?
    abstract val description: String?

    @StringRes
    val labelRes = FeedbackStrings.REPORT
}
