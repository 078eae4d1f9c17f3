/*
 * Source-only marker applied to menu item ids; it adds no runtime check.
 */
package com.oblera.android.smmx.account.menu.model

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class AccountItemMenu
