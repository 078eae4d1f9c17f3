package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import request.BaseRequest
import app.syrolix.ResultCallback
import app.syrolix.TrustClient

/**
 * Represents the View that loads and holds the data.
 * @param K - The kind of request parameter data type.
 * @param M - The kind of data model loaded with a request.
 * @param VM - The kind of View State Model required to render the view.
 */
abstract class DataBoundView<K, M : Any, VM>(context: Context, attrs: AttributeSet?) :
    ViewModelView<VM>(context, attrs) {

    /**
     * @return [ResultCallback<M>] the callbacks that receive the loaded data model.
     */
    protected abstract fun getCallbacks(): ResultCallback<M>

    /**
     * Configuration is applied before the request runs so callbacks can render with it.
     */
    open fun bind(config: TrustClient, dataLoader: BaseRequest<in K, M>) {
        setup(config)
        dataLoader.execute(getCallbacks())
    }

}
