/*
 * Presenter for the bricks unit detail screen, reading the unit detail once from an injected
 * BricksDetailHolder and passing it, or parts of it, to the attached View. Phone numbers are
 * fetched through TrafficManager by ad id, and the result or the error reaches the view only while
 * one is attached. terminate detaches the view and cancels the phone request by the same endpoint
 * and request id used to issue it. Callbacks that arrive after that find a null view and do
 * nothing.
 */
package com.oblera.scm.nextgenapp.bricks.ui.detail

import com.android.volley.VolleyError
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager
import com.oblera.scm.nextgenapp.backend.network.APIRequest
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsDetail
import com.oblera.scm.nextgenapp.config.ApiEndpoint
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel
import com.oblera.scm.nextgenapp.models.AdPhoneNumbersApiModel
import com.oblera.scm.nextgenapp.models.submodels.Ad
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailFragment

import javax.inject.Inject

import mx.dorlenor.core_library.view.BasePresenter

import timber.log.Timber

class BricksUnitsDetailPresenter @Inject constructor(
        val trafficManager: TrafficManager,
        bricksDetailHolder: BricksDetailHolder
) : BasePresenter<BricksUnitsDetailPresenter.View>() {

    companion object {
        private const val AD_ID = "ad_id"
    }

    /**
     * Read once at construction, so a later reassignment of the holder's property is not seen by
     * this presenter.
     */
    private var bricksUnitsDetail: BricksUnitsDetail = bricksDetailHolder.bricksUnitsDetail

    fun loadBricksUnit() {
        view?.showBricksUnitDetail(bricksUnitsDetail)
    }
    /**
     * Requests are tagged with AdDetailFragment.TAG, which is the id terminate passes when
     * cancelling them.
     */
    fun loadCallPhone(adCleanId: String) {
        trafficManager.doRequest(
                APIRequest.Builder<AdPhoneNumbersApiModel>()
                        .listener(object : OnNetworkResponseListener<AdPhoneNumbersApiModel>() {
                            override fun onResponse(adPhoneNumbersApiModel: AdPhoneNumbersApiModel) {
                                // The phone numbers are paired with the ad details already in the
                                // snapshot, with no second fetch.
                                val adDetailsApiModel = bricksUnitsDetail.adDetailsApiModel
                                view?.showCallPhone(adPhoneNumbersApiModel, adDetailsApiModel)
                            }

                            // The error is shown to the user and also logged.
                            override fun onErrorResponse(volleyError: VolleyError) {
                                view?.showErrorCallPhone()
                                Timber.e(volleyError)
                            }
                        })
                        .requestId(AdDetailFragment.TAG)
                        .endpoint(ApiEndpoint.GET_AD_PHONE_NUMBER)
                        .parameter(AD_ID, adCleanId)
                        .cancelSameRequests(true)
                        .build()
        )
    }

    fun onImageDetailClicked(urlList: ArrayList<String>, currentItemPosition: Int) {
        view?.openFullScreenGallery(urlList, currentItemPosition)
    }

    fun onShareIconClicked() {
        val ad = bricksUnitsDetail.adDetailsApiModel.ad
        // Sharing needs a non-null, non-empty shareUrl, so a null or "" URL falls through to the
        // error branch.
        ad.shareUrl?.takeIf { it.isNotEmpty() }?.let {
            view?.openShareDialog(ad)
        }?: run {
            view?.showErrorShareDialog()
        }
    }

    override fun terminate() {
        super.terminate()
        // Cleared after super.terminate so that late network callbacks reach no view.
        view = null
        trafficManager.cancelRequest(ApiEndpoint.GET_AD_PHONE_NUMBER, AdDetailFragment.TAG)
    }

    /**
     * Contract the screen implements, with one method for each outcome this presenter can report.
     */
    interface View : BasePresenter.View {
        fun showErrorCallPhone()
        fun showCallPhone(adPhoneNumbersApiModel: AdPhoneNumbersApiModel, adDetailsApiModel: AdDetailsApiModel)
        fun showBricksUnitDetail(bricksUnitsDetail: BricksUnitsDetail)
        fun openFullScreenGallery(urlList: ArrayList<String>, currentPosition: Int)
        fun openShareDialog(ad: Ad)
        fun showErrorShareDialog()
    }
}
