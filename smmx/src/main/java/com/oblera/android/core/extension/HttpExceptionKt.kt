package com.oblera.android.core.extension

import retrofit2.HttpException

/** Parses the HttpException error body as String.*/
fun HttpException.getErrorBody(): String? = this.response()?.errorBody()?.string()
