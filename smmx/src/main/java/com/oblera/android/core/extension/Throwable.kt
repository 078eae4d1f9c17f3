/*
 * Casts the Throwable to Retrofit's HttpException; both helpers return null for any other error
 * type.
 */
package com.oblera.android.core.extension

import retrofit2.HttpException

fun Throwable.toHttpException(): HttpException? = this as? HttpException

fun Throwable.toHttpExceptionCode(): Int? = this.toHttpException()?.code()
