/*
 * Shows a user's public profile header (name, initials, location, member-since date, reply time,
 * online presence) above a paged list of that user's active ads. The user id comes from the
 * "user_id" string extra. onCreate wires the ViewModel observers. onViewCreated sets up the list
 * and scroll paging, then runs a profile request. Only a successful profile request fills the
 * header and asks the ViewModel for the first ad page, which reveals the content. Later pages
 * append on scroll-to-bottom, gated by isLoadingMore. A failed profile or first page calls
 * finish(), while a failed later page only shows a snackbar.
 */
package com.oblera.android.smmx.trust.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.syrolix.TrustClient
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.changeDateFormatUS
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.FragmentProfileBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.trust.adapter.ProfileAdapter
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getFirstTwoLetters
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.trust.data.model.ProfileAd
import com.oblera.android.user.trust.data.model.ProfileListAds
import javax.inject.Inject
import timber.log.Timber
import profile.ProfileClient
import profile.ProfileCallback
import profile.UserProfileRequest
import profile.UserProfile
import profile.isOnline

class ProfileFragment : DaggerSupportViewBindingFragment<FragmentProfileBinding>() {

    /**
     * Created here and replaced in onViewCreated, so each new view starts with an empty adapter
     * instead of rows kept from an earlier view.
     */
    private var profileAdsAdapter: ProfileAdapter = ProfileAdapter()

    @Inject
    lateinit var trustConfig: TrustClient

    @Inject
    lateinit var trustProfileConfig: ProfileClient

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var profileViewModel: ProfileViewModel

    /**
     * True while a next page is in flight. It stays true for good after an empty page, which stops
     * paging. It goes back to false only when a non-empty page arrives or a page load fails.
     */
    private var isLoadingMore = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    /**
     * The ViewModel must exist before onViewCreated, because the pagination lambda and
     * setProfileInformation use it.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter and initRecyclerView must run after this line so the click listener and the
        // RecyclerView both use this new instance.
        profileAdsAdapter = ProfileAdapter()
        initAdapter()
        initRecyclerView()
        initPagination(binding.profileNestedScrollView) {
            profileViewModel.loadMoreProfileAds(getProfileUserId())
        }
        getProfileData()
        // The progress bar stays up until the first ad page succeeds.
        binding.profileProgressBar.visible()
    }

    private fun getProfileData() {
        // The request id is an sdrn string built from the user id, for example user "123" becomes
        // "sdrn:segundamanomx:user:123".
        val request = UserProfileRequest(trustProfileConfig, "sdrn:segundamanomx:user:${getProfileUserId()}")
        // The presence view is bound to the same request before it executes.
        binding.containerProfileInformation.profilePresence.bind(trustConfig, request)
        request.addCallback(object : ProfileCallback {
            override fun failure(cancelled: Boolean) {
                Timber.d("data failed to load! (canceled: $cancelled)")
                finish()
            }
            override fun success(data: UserProfile) {
                Timber.d("success data loaded! (data: $data)")
                setProfileInformation(data)
            }
        })
        // Runs only after the callback is added, so both outcomes reach it.
        request.execute()

    }

    private fun getProfileUserId(): String = getStringExtra("user_id")

    /**
     * The cast expects the ViewModel to post ProfileListAds on success; any other payload type
     * throws.
     */
    internal fun handleGetProfileAds(stateData: StateData) {
        when(stateData){
            is StateData.Loading -> Timber.d("Loading Get Profile Ads")
            is StateData.Success -> handleGetProfileAdsStateSuccess(stateData.data as ProfileListAds)
            is StateData.Error -> handleGetProfileAdsStateError(stateData)
            else -> Timber.w("Not handled state data")
        }
    }

    private fun handleGetProfileAdsStateError(stateData: StateData.Error) {
        Timber.e("Error Get Profile Ads: ${stateData.error}")
        finish()
    }

    /**
     * The count label uses the singular text only for exactly one ad: 1 gives "1 anuncio activo",
     * while 0 or 7 give "0 anuncios activos" and "7 anuncios activos". The profile view event is
     * tracked on every first-page success.
     */
    private fun handleGetProfileAdsStateSuccess(data: ProfileListAds) {
        profileAdsAdapter.addAll(data.myAdList)
        binding.profileNumberOfAdsTextView.text = if(data.totalAds == 1){
            "${data.totalAds} $ACTIVE_AD"
        }else{
            "${data.totalAds} $ACTIVE_ADS"
        }
        profileViewModel.trackUserProfileViewEvent()
        binding.containerProfileInformation.root.visible()
        binding.profileNumberOfAdsTextView.visible()
        binding.profileAdsRecyclerView.visible()
        binding.profileProgressBar.gone()
    }

    internal fun handleLoadMoreProfileAds(stateData: StateData) {
        when(stateData){
             is StateData.Loading -> {
                 // The flag is set while the request is pending, so further bottom-scroll events
                 // do not fire duplicate page requests.
                 isLoadingMore = true
                 binding.profileProgressBar.visible()
            }
            is StateData.Success -> handleLoadMoreProfileAdsStateSuccess(stateData.data as ProfileListAds)
            is StateData.Error -> handleLoadMoreProfileAdsStateError(stateData)
            else -> Timber.w("Not handled state data")
        }
    }

    /**
     * Rows already loaded stay in place. Clearing the flag lets the next scroll to the bottom
     * retry the page.
     */
    private fun handleLoadMoreProfileAdsStateError(stateData: StateData.Error) {
        showSnackBarError(stateData)
        binding.profileProgressBar.gone()
        isLoadingMore = false
    }

    private fun handleLoadMoreProfileAdsStateSuccess(data: ProfileListAds) {
            if (data.myAdList.isNotEmpty()) {
                profileAdsAdapter.addAll(data.myAdList)
                isLoadingMore = false
            } else {
                // An empty page stops any further page loading
                isLoadingMore = true
            }
        binding.profileProgressBar.gone()
    }

    private fun initAdapter() = with(profileAdsAdapter){
        onProfileAdsItemListener = { navigateToAdDetailActivity(it) }
    }

    private fun initObservers() {
        profileViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        liveDataObserve(this, profileViewModel.getProfileAdsStateData, ::handleGetProfileAds)
        liveDataObserve(this, profileViewModel.loadMoreProfileAdsStateData, ::handleLoadMoreProfileAds)
    }

    // Requests the next page once the scroll view is scrolled down to its bottom
    private fun initPagination(
        profileNestedScrollView: NestedScrollView?,
        nextPageFunction: () -> Unit
    ) {
        // The callback fires only when the last child is scrolled exactly to its end while moving
        // down. With a child 2400 tall and a viewport 1600 tall, it fires at scrollY 800 when
        // oldScrollY was below 800. If the scroll view is null, no paging is set up.
        profileNestedScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
                view?.getChildAt(view.childCount - 1)?.let { child ->
                    if ((scrollY == child.measuredHeight - view.measuredHeight) && (scrollY > oldScrollY)) {
                        if (!isLoadingMore) nextPageFunction()
                    }
                }
            })
    }

    private fun initRecyclerView() = with(binding.profileAdsRecyclerView) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = profileAdsAdapter
    }

    private fun navigateToAdDetailActivity(ad: ProfileAd) {
        // The click is tracked before the detail screen starts, using the ad's list id and
        // category code.
        profileViewModel.trackUserProfileClickAdViewEvent()
        startActivity(
            AdDetailActivity.newIntent(
                requireContext(),
                ad.ad.listId,
                ad.ad.category.code
            )
        )
    }

    private fun setProfileInformation(data: UserProfile) {
        // Both strings are built before any null checks. The null and empty checks below hide the
        // views whose source fields are missing.
        val location = "${data.identity?.municipality}, ${data.identity?.region}"
        val userSince = "$USER_SINCE ${data.identity?.memberSince.toString().changeDateFormatUS(
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "MMMM yyyy")}"
        with(binding.containerProfileInformation){
            profileLettersTextView.text = data.identity?.name?.getFirstTwoLetters()
            profileNameTextView.text = data.identity?.name
            profileLocationTextView.text = location
            profileUserSinceTextView.text = userSince
            profileUsuallyRespondsTextView.text = data.communication?.replyTimeText
            // Location is hidden if municipality or region is null or empty. Nothing in this
            // method shows it again.
            if (data.identity?.municipality == null) profileLocationTextView.gone() else if (data.identity?.region == null) profileLocationTextView.gone()
            if (data.identity?.municipality?.isEmpty() == true) profileLocationTextView.gone() else if (data.identity?.region?.isEmpty() == true) profileLocationTextView.gone()
            if (data.identity?.memberSince == null) profileUserSinceTextView.gone()
            if (data.communication?.replyTimeText == null) profileUsuallyRespondsTextView.gone()
            // When online, the online icon and text are shown and presence is hidden. When
            // offline, the offline icon is shown, and presence is shown only if a last-activity
            // value exists.
            if (data.isOnline()) {
                profileOnlineIcon.visible()
                profileOnlineTextView.visible()
                profilePresence.gone()
            } else {
                if (data.presence?.lastActivity != null) {
                    profilePresence.visible()
                }
                binding.containerProfileInformation.profileOfflineIcon.visible()
            }
        }
        // Ads are requested only after the header is filled, so a failed profile request never
        // loads ads.
        profileViewModel.getProfileAds(getProfileUserId())
    }

    /**
     * An authentication error calls restartSession() instead of showing a snackbar. Network errors
     * and all other errors get their own snackbar texts.
     */
    private fun showSnackBarError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> snackbar(R.string.ads_no_internet_description).showError()
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.ads_error_description).showError()
        }
    }

    /**
     * These labels are fixed Spanish strings rather than string resources.
     */
    companion object {
        private const val ACTIVE_AD = "anuncio activo"
        private const val ACTIVE_ADS = "anuncios activos"
        private const val USER_SINCE = "Usuario desde"
    }

}
