/*
 * Defines the string "approval_url", named for PayPal payments.
 */
package com.oblera.android.smmx.payments.model

const val PAYMENT_REL_PAY_PAL = "approval_url"
