/*
 * Lets the user delete one of their ads after choosing a reason for the deletion. onCreate builds
 * the view model, subscribes to its three streams and asks Play for in-app review info;
 * onViewCreated sets up the toolbar and the ad title and requests the list of reasons. The reasons
 * fill a radio group, and choosing one stores its code in deleteReasonCode and enables the delete
 * menu item. Tapping that item resolves the reason's label into deleteReasonLabel and asks the
 * view model to delete the ad. On success, a label equal to the app-crediting reason first checks
 * a remote flag and may launch the review flow; every success path ends by finishing with
 * RESULT_OK.
 */
package com.oblera.android.smmx.myads.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.DeleteAd
import com.oblera.android.search.listing.ads.domain.models.DeleteReason
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentDeleteAdBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.viewmodel.DeleteAdViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getBundleExtra
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.removeMenuProvider
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.translucent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.AdRadioButton

import timber.log.Timber

class DeleteAdFragment : DaggerSupportViewBindingFragment<FragmentDeleteAdBinding>(), MenuProvider {

    /**
     * Must be assigned before onCreate runs, because initObservers reads it there and an unset
     * lateinit would throw.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var deleteAdViewModel: DeleteAdViewModel
    private lateinit var manager: ReviewManager
    /**
     * Stays null until the review request completes successfully; while it is null,
     * callInAppReviewApi does nothing.
     */
    private var reviewInfo: ReviewInfo? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteAdBinding =
        FragmentDeleteAdBinding::inflate
    /**
     * Empty until a radio button is chosen, and the delete menu item stays disabled while it is
     * empty.
     */
    private var deleteReasonCode = String.empty()
    /**
     * Set by getDeleteReasonLabel just before deletion and compared in
     * handleDeleteAdStateDataComplete, so it has to survive until the delete result arrives.
     */
    private var deleteReasonLabel = String.empty()

    companion object {
        fun newInstance() = DeleteAdFragment()
    }

    /**
     * The view model is created here, before any view exists, so onViewCreated can call it
     * directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initInAppReviewApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initTitleAd()

        // The result comes back through the getDeleteReasonStateData observer and ends in
        // showDeleteReasons.
        deleteAdViewModel.getMyDeleteAdReasons()
    }

    /**
     * Undoes the listener, action bar and menu provider setup from onViewCreated, so a later view
     * creation registers them once again.
     */
    override fun onDestroyView() {
        deleteAdViewModel.clearCompositeDisposable()
        binding.deleteReasonsRadioGroup.setOnCheckedChangeListener(null)
        with(binding.toolbar) {
            setNavigationOnClickListener(null)
            setOnMenuItemClickListener(null)
        }
        setSupportActionBar(null)
        removeMenuProvider(this)
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.delete_ad_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

        // Returns true only for the delete item, and false for any other item so it can be handled
        // elsewhere.
        if (menuItem.itemId == R.id.delete_ad_item) {
            deleteAd()
            return true
        }
        return false
    }

    /**
     * The task listeners only log; the fragment does not wait for the flow before finishing.
     */
    private fun callInAppReviewApi() {
        reviewInfo?.let { reviewInfo ->
            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
            flow.addOnFailureListener {
                Timber.d("InAppReviewApi launchReviewFlow error")
            }.addOnCompleteListener {
                Timber.d(" InAppReviewApi launchReviewFlow success")
            }
        }
    }

    /**
     * The label is resolved first, so deleteReasonLabel is already set when the delete result is
     * handled.
     */
    private fun deleteAd() {
        getDeleteReasonLabel()
        deleteAdViewModel.deleteMyAd(getAdId(), DeleteAd(deleteReasonCode))
    }

    /**
     * The title is recoloured with colorPrimary across its full length each time a reason is
     * picked.
     */
    private fun enableDeleteItemMenu() {
        val primaryColorText = SpannableString(getString(R.string.delete_item_menu_text))
        primaryColorText.setSpan(
            ForegroundColorSpan(color(R.color.colorPrimary)),
            0,
            primaryColorText.length,
            0
        )
        binding.toolbar.menu.findItem(R.id.delete_ad_item).run {
            title = primaryColorText
            isEnabled = deleteReasonCode.isNotEmpty()
        }
    }

    /**
     * All four getters read the "ad_bundle" extra; a missing bundle or key falls back to the
     * safeInt or safeString default.
     */
    private fun getAdCategoryCode() = getBundleExtra("ad_bundle")?.getInt("category_code").safeInt()

    private fun getAdCategoryLabel() =
        getBundleExtra("ad_bundle")?.getString("category_label").safeString()

    private fun getAdId() = getBundleExtra("ad_bundle")?.getString("ad_id").safeString()

    private fun getAdTitle() = getBundleExtra("ad_bundle")?.getString("ad_label").safeString()

    /**
     * Scans every reason and keeps the label of the last one whose code matches. If none matches,
     * the label keeps its earlier value, which starts out empty. The category code, category label
     * and reason label are then handed to the view model.
     */
    private fun getDeleteReasonLabel() {
        deleteAdViewModel.deleteReasonsList.forEach {
            if (it.code == deleteReasonCode) {
                deleteReasonLabel = it.label
            }
        }
        deleteAdViewModel.getCategoryFromChild(
            getAdCategoryCode(),
            getAdCategoryLabel(),
            deleteReasonLabel
        )
    }

    private fun handleDeleteAdStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Deleting ...")
            is StateData.Complete -> handleDeleteAdStateDataComplete()
            is StateData.Error -> handleDeleteAdStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * For example, if the chosen reason's label equals deleted_ad_reason_thanks_to_dorlenor,
     * finishing waits for the remote flag event; any other label finishes at once.
     */
    private fun handleDeleteAdStateDataComplete() {

        // Only a reason crediting the app leads to the in-app review check
        val isDeletedThanksToApp =
            deleteReasonLabel == getString(R.string.deleted_ad_reason_thanks_to_dorlenor)

        if (isDeletedThanksToApp) {
            deleteAdViewModel.getRemoteGooglePlayInAppReviewApiValue("google_play_in_app_review_api")
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * An authentication failure restarts the session, any other ApiHttpException shows its own
     * message, and every other error shows a generic message.
     */
    private fun handleDeleteAdStateError(data: StateData.Error) =
        when (val error = data.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> snackbar(R.string.error_unknown).showError()
        }

    private fun handleGetDeleteReasonsStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading reasons ...")
            is StateData.Success -> showDeleteReasons(data.data as List<DeleteReason>)
            is StateData.Error -> snackbar(data.error.message).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Both branches finish with RESULT_OK; the flag only decides whether the review flow is
     * launched first.
     */
    private fun handleGetRemoteGooglePlayInAppReviewApiValueEvent(inAppReviewApiValue: Boolean) {
        if (inAppReviewApiValue) {
            callInAppReviewApi()
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Requested in onCreate, ahead of any deletion, so the review info has time to arrive before a
     * successful delete needs it.
     */
    private fun initInAppReviewApi() {
        manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                Timber.d("InAppReviewApi request error")
            }
        }
    }

    private fun initObservers() {
        deleteAdViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DeleteAdViewModel::class.java)

        liveDataObserve(
            deleteAdViewModel.getDeleteReasonStateData,
            this::handleGetDeleteReasonsStateData
        )

        liveDataObserve(
            deleteAdViewModel.deleteAdStateData,
            this::handleDeleteAdStateData
        )

        liveEventObserve(deleteAdViewModel.getRemoteInAppReviewApiValueEvent) {
            handleGetRemoteGooglePlayInAppReviewApiValueEvent(it)
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_close_black, true)
        binding.toolbar.translucent()
        // Registers this fragment so that onCreateMenu inflates the delete item into the toolbar.
        menuProvider(this)
    }

    private fun initTitleAd() {
        binding.adTitleTextView.text = getAdTitle()
    }

    /**
     * Clearing the group first keeps a repeated reasons result from adding duplicate buttons. Each
     * button's tag holds the reason code and is read back in the checked-change listener.
     */
    private fun showDeleteReasons(list: List<DeleteReason>) = binding.deleteReasonsRadioGroup.run {
        removeAllViews()
        list.forEach {
            addView(AdRadioButton(context).attach(this).apply {
                text = it.label
                tag = it.code
            })
        }
        visible()
        // For example, checking a button tagged with a code sets deleteReasonCode to that code and
        // enables the delete item.
        setOnCheckedChangeListener { group, checkedId ->
            deleteReasonCode = group.findViewById<RadioButton>(checkedId).tag as String
            enableDeleteItemMenu()
        }
    }
}
