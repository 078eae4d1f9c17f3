/*
 * Models the states of an asynchronous request as loading, success with a payload, completion, or
 * error.
 */
package com.oblera.android.core.view

sealed class StateData {

    object Loading : StateData()

    data class Success(var data: Any) : StateData() {
        /**
         * T is reified, so the cast is checked here and throws ClassCastException if data is not a
         * T.
         */
        inline fun <reified T> responseTo() = this.data as T
    }

    object Complete : StateData()

    data class Error(val error: Throwable): StateData() {
        inline fun <reified T> errorTo() = this.error as T
    }
}
