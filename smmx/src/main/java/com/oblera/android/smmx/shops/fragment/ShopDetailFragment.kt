/*
 * Shows one shop's detail screen: it reads a shop id argument, asks the view model to load that
 * shop, and renders the result into a collapsing app bar, a two-tab pager and a call button.
 * onCreate gets the view model and subscribes to its shop state, and onViewCreated builds the
 * toolbar, app bar and contact bar before it requests the load, so the subscription already exists
 * when the request is made. shopTitle is written by showShop and read by the app bar state
 * callbacks. onDestroyView detaches the view listeners and clears the view model's disposables.
 */
package com.oblera.android.smmx.shops.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.formatPhoneNumber
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.fragment.ShopAdsFragment
import com.oblera.android.smmx.databinding.FragmentShopDetailBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.shops.adapter.ShopsPagerAdapter
import com.oblera.android.smmx.shops.viewmodel.ShopDetailViewModel
import com.oblera.android.smmx.util.getPhoneListCallDialog
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setColorFilterWithModeSrcAtop
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.translucent
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener
import javax.inject.Inject
import timber.log.Timber

class ShopDetailFragment : DaggerSupportViewBindingFragment<FragmentShopDetailBinding>() {

    /**
     * Assigned only in initObservers, which runs from onCreate, so onViewCreated and onDestroyView
     * rely on onCreate having already run.
     */
    private lateinit var shopDetailViewModel: ShopDetailViewModel
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener

    /**
     * Stays empty until a shop is shown, so app bar callbacks that fire before the load set an
     * empty toolbar title.
     */
    private var shopTitle: String = String.empty()

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    companion object {
        fun newInstance() = ShopDetailFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopDetailBinding =
        FragmentShopDetailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initAppBar()
        initShopContactButton()
        // When the argument is empty, no load is requested and the screen keeps its unfilled
        // layout.
        getShopId().runIfNotEmpty { shopId ->
            shopDetailViewModel.getShop(shopId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Clears the view model's disposables with the view, so work started by getShop is not
        // kept for a destroyed view.
        shopDetailViewModel.clearCompositeDisposable()
        binding.fragmentShopDetailAppBarContainer.toolbar.setNavigationOnClickListener(null)
        binding.shopContactBottomBar.setOnClickCallListener(null)
        binding.fragmentShopDetailAppBarContainer.shopDetailAppbar.addOnOffsetChangedListener(null)
        appBarLayoutStateListener.removeAllListeners()
        super.onDestroyView()
    }

    /**
     * Reads the id from the "shop_id" extra, the same key the caller must use when it passes the
     * id.
     */
    private fun getShopId(): String = getStringExtra("shop_id")

    private fun initObservers() {
        shopDetailViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(ShopDetailViewModel::class.java)
        // The observer is registered once per fragment instance, in onCreate rather than per view,
        // and each emitted state goes to handleGetShopState.
        liveDataObserve(shopDetailViewModel.getShopStateData) { handleGetShopState(it) }
    }

    private fun handleGetShopState(stateData: StateData?) {
        // Loading and Error states are only logged, and only Success changes the UI.
        when (stateData) {
            is StateData.Loading -> Timber.i("Start progress")
            is StateData.Success -> showShop(stateData.data as Shop)
            is StateData.Error -> Timber.d("Shop Error: ${stateData.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun showShop(shop: Shop) {
        initTabPager(shop.id.toString(), shop.accountId, shop.category.toInt())
        shopTitle = shop.name
        binding.fragmentShopDetailAppBarContainer.apply {
            coverImage.setUrl(shop.coverUrl)
            thumbnailImage.setUrl(shop.thumbnailUrl)
            shopName.text = shop.name
            // Fills the format string with the category label and the ads count converted to text.
            shopCategoryAndAdsCounter.text = getString(
                R.string.shop_category_and_ads_counter,
                shop.categoryLabel,
                shop.adsCounter.toString()
            )
            shopAddress.text = shop.address
            // When the shop has no phones, the formatted list is empty, so the call button is
            // never shown and no call listener is set.
            shop.phones
                .map(::formatPhoneNumber)
                .runIfNotEmpty { formattedPhones ->
                    binding.shopContactBottomBar.apply {
                        showCallButton()
                        setOnClickCallListener {
                            if (formattedPhones.isNotEmpty()) {
                                // Each tap stores a fresh dialog under the same key, replacing any
                                // earlier one, and then shows it by that key.
                                dialogMap["phoneListCallDialog"] =
                                    getPhoneListCallDialog(formattedPhones, context)
                                showDialog("phoneListCallDialog")
                            }
                        }
                    }
                }
        }
    }

    private fun initToolbar() {
        binding.fragmentShopDetailAppBarContainer.toolbar.run {
            translucent()
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener {
                // Hides the keyboard before the back press, so it does not stay open over the
                // previous screen.
                this@ShopDetailFragment.hideKeyboard()
                activity?.onBackPressed()
            }
        }
    }

    private fun initAppBar() {
        // The first and third callbacks paint the toolbar grey with the shop title; the second and
        // fourth paint it white with no title.
        appBarLayoutStateListener = AppBarLayoutStateListener(
            binding.fragmentShopDetailAppBarContainer.collapsing,
            { updateToolbarMenuItems(R.color.grey, shopTitle) },
            { updateToolbarMenuItems(R.color.white) },
            { updateToolbarMenuItems(R.color.grey, shopTitle) },
            { updateToolbarMenuItems(R.color.white) })
        binding.fragmentShopDetailAppBarContainer.shopDetailAppbar.addOnOffsetChangedListener(
            appBarLayoutStateListener
        )
    }

    private fun initShopContactButton() {
        binding.shopContactBottomBar.hideAdReplyButton()
    }

    private fun initTabPager(shopId: String, accountId: String, category: Int) {
        binding.apply {
            pagerShops.adapter =
                ShopsPagerAdapter(
                    requireActivity(),
                    createShopFragmentList(accountId, category, shopId)
                )

            // Tab titles come from the string array by pager position, so the array needs at least
            // as many entries as createShopFragmentList returns, here two, or the lookup goes out
            // of bounds.
            TabLayoutMediator(
                binding.fragmentShopDetailAppBarContainer.tabsShopDetail,
                pagerShops
            ) { tab, position ->
                resources.getStringArray(R.array.shop_tabs_title_array)
                    .let { shopTabs ->
                        tab.text = shopTabs[position]
                    }
            }.attach()
        }
    }

    private fun createShopFragmentList(
        accountId: String,
        category: Int,
        shopId: String
    ): List<DaggerSupportViewBindingFragment<out ViewBinding>> {
        // List order sets tab order: ads at position 0 and about at position 1, which must match
        // the title array.
        return listOf(
            ShopAdsFragment.newInstance(accountId, category),
            ShopAboutFragment.newInstance(shopId)
        )
    }

    private fun updateToolbarMenuItems(
        @ColorRes colorRes: Int,
        title: String = String.empty()
    ) {
        binding.fragmentShopDetailAppBarContainer.toolbar.run {
            // The navigation icon is tinted only when the toolbar has a context, while the title
            // color is always set through the fragment.
            context?.run {
                val color = color(colorRes)
                navigationIcon?.setColorFilterWithModeSrcAtop(color)
            }
            setTitleTextColor(this@ShopDetailFragment.color(colorRes))
            // With the default empty title, the toolbar shows no text in the white state.
            setTitle(title)
        }
    }
}
