package com.oblera.android.smmx.ads.exception

/**
 * Ad not found exception
 */
internal object AdsNotFoundException : Exception()
