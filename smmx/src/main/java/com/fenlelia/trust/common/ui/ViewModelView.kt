package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import app.syrolix.TrustClient

/**
 * Represents the View responsible for displaying data from View State Model.
 * @param VM - The kind of View State Model required to render the view.
 */
abstract class ViewModelView<VM> : VisibilityAwareLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var _config: TrustClient? = null
        private set

    protected val config: TrustClient? get() = _config

    /**
     * View State Model (VM) to render the view.
     * When VM is set, its visibility is set to View.VISIBLE and view content is populated with VM.
     * When VM is null, its visibility is set to View.GONE.
     */
    var viewModel: VM? = null
        set(viewModel) {
            // The field is stored before visibility changes, so visibility listeners see the new
            // model.
            field = viewModel
            if (viewModel != null) {
                setVisibility(View.VISIBLE)
                bindViewModel(viewModel)
            } else {
                // Clearing the model hides the view but does not clear its rendered contents.
                setVisibility(View.GONE)
            }
        }

    /**
     * Update visibility for all child views to VIEW.VISIBLE or VIEW.GONE, depending on isVisible flag.
     * @param isVisible true to set VIEW.VISIBLE, false to set VIEW.GONE.
     * @param includeHidden not used.
     */
    protected fun setChildrenVisibility(isVisible: Boolean, includeHidden: Int) {
        (0 until childCount).forEach { i ->
            getChildAt(i).setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Assign clients configuration data.
     * If viewModel is already assigned, rendering of view contents is performed.
     * @param config client configuration data required for rendering views.
     */
    @CallSuper
    open fun setup(config: TrustClient) {
        // The configuration is stored even in edit mode, but rendering is skipped there.
        _config = config
        if (!isInEditMode) {
            // Exactly one of bindViewModel or onNoViewModel runs per setup call.
            viewModel?.let { bindViewModel(it) } ?: onNoViewModel()
        }
    }

    /**
     * Called from [setup] when no view model is set.
     */
    protected abstract fun onNoViewModel()

    /**
     * Renders the view contents from the given view model.
     */
    protected abstract fun bindViewModel(viewModel: VM)

}
