package com.oblera.android.core.extension

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Executes an action according to provided mobile services available.
 *
 * The order of priority for services is GMS, HMS and none of them.
 */
fun Context.executeActionByMobileService(
    gmsAction: (() -> Unit)? = null,
    hmsAction: (() -> Unit)? = null,
    otherAction:  (() -> Unit)? = null
) {
    // GMS is checked first, so HMS actions run only on devices without Google Play services.
    when {
        isGmsAvailable() -> {
            // A null action means nothing runs for that branch, and no other branch is tried.
            gmsAction?.invoke()
        }
        isHmsAvailable() -> {
            hmsAction?.invoke()
        }
        else -> {
            otherAction?.invoke()
        }
    }
}

/**
 * Returns if the mobile device has Google Services available or not.
 */
fun Context.isGmsAvailable(): Boolean {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

/**
 * Returns if the mobile device has Huawei Mobile Services available or not.
 */
fun Context.isHmsAvailable(): Boolean {
    val result =
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this)
    // A result of zero is the value this code treats as HMS being available.
    return result == Int.zero()
}

/**
 * Returns if the mobile device has only Huawei Mobile Services available or not.
 */
fun Context.isOnlyHms() = !isGmsAvailable() && isHmsAvailable()
