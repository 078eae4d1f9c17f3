/*
 * Seven kinds of action on an ad, paired with a MyAd in MyAdUiEvent.
 */
package com.oblera.android.smmx.myads.model

enum class MyAdTypeAction {
    AD_DETAIL,
    AD_STATISTICS,
    AD_DELETE,
    AD_EDIT,
    AD_HIGHLIGHT,
    AD_PAY,
    AD_SHARE
}
