/*
 * Runs the form-builder screen for posting a new ad, keeping a draft between visits. onCreate
 * reads three argument maps: the category code comes from the extra map, and any stored field
 * values mark the presenter as editing a draft. Once the form is loaded, onPause saves or deletes
 * the draft, unless a successful submission has already set isFormSave. onResume starts the price
 * recommender and contact-phone setup, and the presenter reports back through the AdInsertView
 * methods, which show snackbars, restart the session or open the thank-you page.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity
import com.oblera.android.smmx.adinsert.exception.AdInsertException
import com.oblera.android.smmx.adinsert.exception.UploadAdImageException
import com.oblera.android.smmx.adinsert.presenter.AdInsertPresenter
import com.oblera.android.smmx.adinsert.presenter.AdInsertView
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment
import com.oblera.android.ui.extension.cloneLayoutInflater
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.widget.pricerecommender.PriceRecommenderSnackbar
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formui.databinding.FormbuilderFragmentBinding
import javax.inject.Inject

class AdInsertFragment : DaggerFormBuilderFragment(), AdInsertView {

    //region ka0-data-definition
    private lateinit var map: Map<String, String>
    /**
     * Only its emptiness is read here, to decide whether the presenter is marked as working on a
     * draft.
     */
    private lateinit var fieldsValue: Map<String, String>
    /**
     * Handed to the presenter on initialization and again to the price recommender on every
     * resume.
     */
    private var formExtraParams: HashMap<String, String> = HashMap()
    /**
     * Set once the ad is submitted, so that later pauses do not write back the draft that
     * submission deleted.
     */
    private var isFormSave: Boolean = false
    //endregion

    //region ka1-presenter
    @Inject
    lateinit var adInsertPresenter: AdInsertPresenter
    //endregion

    //region da0-companion-object
    companion object {

        /**
         * Key in the extra map whose value becomes the presenter's category id.
         */
        const val CATEGORY_CODE_KEY = "category_code"

        /**
         * No arguments are attached, so onCreate falls back to three empty maps.
         */
        fun newInstance(): AdInsertFragment {
            return AdInsertFragment()
        }

    }
    //endregion

    //region la0-private-methods
    private fun configureDraft(
        map: Map<String, String>,
        fieldsValue: Map<String, String>,
        formExtraParams: HashMap<String, String>
    ) {
        this.map = map
        this.fieldsValue = fieldsValue
        // For example, one stored field value sets isDraft to true, while an empty map leaves the
        // presenter's flag as it was.
        if (fieldsValue.isNotEmpty()) {
            adInsertPresenter.isDraft = true
        }
        adInsertPresenter.initialize(this, this.map, formExtraParams)
        // The base class's presenter must be assigned here, because onCreateView calls setView on
        // it.
        presenter = adInsertPresenter
    }

    private fun initCategoryIdParam() {
        // toString runs on the nullable lookup, so a missing key yields the four-character string
        // "null" rather than an empty string.
        val categoryId = map[CATEGORY_CODE_KEY].toString()
        adInsertPresenter.categoryId = categoryId
    }

    private fun priceRecommenderSnackbar(@StringRes messageRes: Int, dataReporting: String) {
        // The snackbar is attached to the root of the activity window's decor view.
        // requireActivity throws if the fragment is detached.
        val view = requireActivity().window.decorView.rootView as ViewGroup
        PriceRecommenderSnackbar
            .make(view, messageRes, dataReporting)
            .show()
    }

    private fun saveData() {
        if (!isFormSave) {
            // The cast requires the map to be a HashMap at runtime, as the fallback in onCreate
            // is. The form info is saved before the draft itself.
            adInsertPresenter.saveDraftFormInfo(map as HashMap<String, String>)
            adInsertPresenter.saveAdDraft()
        }
    }
    //endregion

    //region la1-public-methods
    override fun navigateToNextStep() {
        // Finishing after starting the thank-you page keeps back navigation from returning to the
        // submitted form.
        startActivity(AdInsertThankYouPageActivity.newIntent(context))
        finish()
    }
    //endregion

    //region lc0-life-cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-map argument becomes an empty HashMap. The unchecked casts do not
        // verify the element types.
        map = (arguments?.getSerializable("extraMap") as? MutableMap<String, String>) ?: HashMap()
        fieldsValue =
            (arguments?.getSerializable("fieldsValue") as? MutableMap<String, String>) ?: HashMap()
        formExtraParams =
            (arguments?.getSerializable("AdInsertExtraParams") as? HashMap<String,
                String>) ?: HashMap()

        // This must follow the map assignment above, since both calls read the lateinit map and
        // would throw before it is set.
        initCategoryIdParam()
        configureDraft(
            map = map,
            fieldsValue = fieldsValue,
            formExtraParams = formExtraParams
        )
    }

    override fun onErrorUploadingImage(throwable: Throwable, imageField: ImageField, imageContainer: ImageContainer) {
        super.onErrorUploadingImage(throwable, imageField, imageContainer)
        adInsertPresenter.onUpdatingImageError(throwable)
    }

    override fun onFormLoaded() {
        super.onFormLoaded()
        // The presenter records the form's values once the base class has finished loading them.
        adInsertPresenter.setOriginalFormValues()
    }

    override fun onFormSubmitted(result: Any?, form: Form?) {
        super.onFormSubmitted(result, form)
        // The flag is set before the presenter reacts, so the pause caused by leaving the screen
        // skips saving.
        isFormSave = true
        // The hard cast throws if the result is null or not an Upsell.
        adInsertPresenter.onFormSubmittedSuccess(result as Upsell)
        adInsertPresenter.deleteAllDraftInfo()
    }

    override fun onFormUnsubmitted(throwable: Throwable) {
        super.onFormUnsubmitted(throwable)
        adInsertPresenter.onFormUnSubmittedError(throwable)
    }

    override fun onPause() {
        super.onPause()

        // Pausing before the form has loaded neither saves nor deletes, so an existing draft is
        // left as it was.
        if (adInsertPresenter.isFormLoaded()) {
            when {
                // A draft is always re-saved, a new form is saved only when edited, and an
                // unedited new form clears any draft info.
                adInsertPresenter.isDraft -> {
                    saveData()
                }
                adInsertPresenter.isFormEdited() -> {
                    saveData()
                }
                else -> {
                    adInsertPresenter.deleteAllDraftInfo()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the recommender is set up again after the user returns.
        adInsertPresenter.initializePriceRecommender(formExtraParams)
        adInsertPresenter.initializeShowContactPhone()
    }
    //endregion

    //region lc1-class-view-implementation
    override fun showPriceRecommenderMessage(description: String) {
        // The same text is passed on as the reporting value. Any description other than the three
        // listed shows nothing.
        when (description) {
            "high_price" -> {
                priceRecommenderSnackbar(
                    R.string.price_recommender_snackbar_high,
                    "high_price"
                )
            }
            "regular_price" -> {
                priceRecommenderSnackbar(
                    R.string.price_recommender_snackbar_regular,
                    "regular_price"
                )
            }
            "low_price" -> {
                priceRecommenderSnackbar(
                    R.string.price_recommender_snackbar_low,
                    "low_price"
                )
            }
        }
    }

    override fun showSubmitAdError(throwable: Throwable) {
        // Note that beside current error where user should be notified some cases require additional handling here.
        when (throwable) {
            is ApiHttpException.Authentication -> {
                // An authentication failure restarts the session instead of showing a message.
                restartSession()
            }
            is AdInsertException.ImageField -> {
                snackbar(throwable.message).showError()
            }
            is AdInsertException.BadRequest -> {
                snackbar(throwable.message).showError()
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

    override fun showUpdatingImageError(throwable: Throwable) {
        // Note that beside current error where user should be notified some cases require additional handling here.
        when (throwable) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is UploadAdImageException.TooSmall -> {
                // Only this case shows the exception's own message, and the others use fixed
                // string resources.
                snackbar(throwable.message).showError()
            }
            is ApiHttpException.ConnectionNetwork -> {
                snackbar(R.string.upload_ad_image_no_internet_error).showError()
            }
            else -> {
                // Unknown error
                snackbar(R.string.upload_ad_unknown_error).showError()
            }
        }
    }
    //endregion

    //region lc3-class-implementation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // The themed clone styles the form views without changing the activity's own theme.
        val binding = FormbuilderFragmentBinding.inflate(
            inflater.cloneLayoutInflater(requireContext(), R.style.AdInsertTheme_FormBuilder),
            container,
            false
        )
        val root = binding.root
        // Initialize UI
        initializeUI(root)
        initializeUIActionButtons(root)
        // Ensure view.
        presenter.setView(this)
        // Initialize openActivitiesManager.
        openActivitiesManager = provideOpenActivitiesManager()
        return root
    }
    //endregion

}
