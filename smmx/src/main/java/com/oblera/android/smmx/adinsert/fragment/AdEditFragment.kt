/*
 * Runs the form-builder screen that edits an existing ad. The edit data comes from the host
 * activity's intent, and the form's lifecycle and submit callbacks are forwarded to an
 * AdEditPresenter. The presenter answers through the AdEditView methods, which show snackbars,
 * restart the session, close the screen with RESULT_OK or open the premium products screen.
 * onCreate must run before onCreateView, because onCreateView calls setView on the presenter that
 * onCreate assigns.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.exception.AdInsertException
import com.oblera.android.smmx.adinsert.exception.UploadAdImageException
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.adinsert.presenter.AdEditPresenter
import com.oblera.android.smmx.adinsert.presenter.AdEditView
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity
import com.oblera.android.smmx.payments.model.toSelectAd
import com.oblera.android.ui.extension.cloneLayoutInflater
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.intentActivity
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formui.databinding.FormbuilderFragmentBinding
import com.oblera.formui.fragment.FormBuilderFragment
import javax.inject.Inject

class AdEditFragment : DaggerFormBuilderFragment(), AdEditView {

    companion object {
        /**
         * The empty arguments bundle makes the arguments?.let block in onCreate run for fragments
         * built here, though it then finds no stored values.
         */
        fun newInstance(): AdEditFragment {
            val fragment = AdEditFragment()
            val arguments = Bundle()
            fragment.arguments = arguments

            return fragment
        }
    }

    @Inject
    lateinit var adEditPresenter: AdEditPresenter
    /**
     * Read from the host activity's intent on every access rather than cached. It is null when
     * there is no activity or no "ad_edit_bundle" extra.
     */
    private val adEditModel: AdEditModel? get() = intentActivity?.getParcelableExtra("ad_edit_bundle")
    /**
     * Yields an empty string when the model or its category id is null.
     */
    private val categoryId get() = adEditModel?.categoryId.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is initialized before it becomes the base class's presenter, and
        // onCreateView later relies on that assignment.
        adEditPresenter.initialize(this, adEditModel)
        presenter = adEditPresenter
        adEditPresenter.categoryId = categoryId
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            val fieldsValue = (it.getSerializable("form_fields_value") as? HashMap<String, String>) ?: HashMap()
            FormBuilderFragment.addFieldsValue(it, fieldsValue)
        }
    }

    override fun onErrorUploadingImage(throwable: Throwable, imageField: ImageField, imageContainer: ImageContainer) {
        super.onErrorUploadingImage(throwable, imageField, imageContainer)
        // The base class handles the failed image first, then the presenter decides which error to
        // report through showUpdatingImageError.
        adEditPresenter.onUpdatingImageError(throwable)
    }

    /**
     * The presenter shows the premium products for the edited ad the server returns, or closes the
     * screen with RESULT_OK when it returns none.
     */
    override fun onFormSubmitted(result: Any?, form: Form?) {
        super.onFormSubmitted(result, form)
        // The safe cast hands null to the presenter when the result is not an AdEdit.
        adEditPresenter.onFormSubmittedSuccess(result as? AdEdit)
    }

    override fun onFormUnsubmitted(throwable: Throwable) {
        super.onFormUnsubmitted(throwable)
        adEditPresenter.onFormUnSubmittedError(throwable)
    }

    override fun onErrorLoadForm(throwable: Throwable) {
        // An authentication failure restarts the session instead of showing a message.
        when (throwable) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is ApiHttpException.ConnectionNetwork -> {
                snackbar(R.string.ads_no_internet_description).showError()
            }
            else -> {
                // Unknown error
                snackbar(R.string.error_unknown).showError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the ad's list id, or an empty string when there is no model.
        adEditPresenter.initializeShowContactPhone(adEditModel?.listId.orEmpty())
    }

    override fun showAdEditError(throwable: Throwable) {
        when (throwable) {
            is AdInsertException.ImageField -> {
                // The exception's own message is shown, unlike the fixed string resources used for
                // network and unknown errors.
                snackbar(throwable.message).showError()
            }
            is AdInsertException.BadRequest -> {
                snackbar(throwable.message).showError()
            }
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is ApiHttpException.ConnectionNetwork -> {
                snackbar(R.string.ads_no_internet_description).showError()
            }
            else -> {
                // Unknown error
                snackbar(R.string.error_unknown).showError()
            }
        }
    }

    override fun showAdEditSuccess() {
        // The result is set before finishing so that the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showPremiumProducts(adEdit: AdEdit) {
        // The screen finishes right after the premium products activity starts, so that going back
        // does not return to the edit form.
        val intent = PremiumProductsEditAdActivity.newIntent(context, adEdit.toSelectAd(), categoryId)
        startActivity(intent)
        finish()
    }

    override fun showUpdatingImageError(throwable: Throwable) {
        when (throwable) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is UploadAdImageException.TooSmall -> {
                snackbar(throwable.message).showError()
            }
            is ApiHttpException.ConnectionNetwork -> {
                snackbar(R.string.upload_ad_image_no_internet_error).showError()
            }
            else -> {
                snackbar(R.string.upload_ad_unknown_error).showError()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // A cloned inflater applies AdInsertTheme_FormBuilder to the form views without changing
        // the activity's theme.
        val binding = FormbuilderFragmentBinding.inflate(
            inflater.cloneLayoutInflater(this.requireContext(), R.style.AdInsertTheme_FormBuilder),
            container,
            false
        )
        val root = binding.root
        initializeUI(root)
        initializeUIActionButtons(root)
        presenter.setView(this)
        openActivitiesManager = provideOpenActivitiesManager()
        return root
    }

}
