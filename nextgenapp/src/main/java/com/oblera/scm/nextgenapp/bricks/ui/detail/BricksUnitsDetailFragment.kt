/*
 * Fills in the detail screen for one unit of an ad. The injected presenter is attached in
 * onViewCreated and asked to load in onActivityCreated. It answers through the View callbacks, and
 * showBricksUnitDetail then fills the screen in four passes: headline fields and image pager,
 * extra ad parameters, feature icons, then seller and contact controls. Image taps, the share menu
 * item and the call button are passed to the presenter, which replies with gallery, share or phone
 * callbacks. The presenter is terminated whenever the view is destroyed.
 */
package com.oblera.scm.nextgenapp.bricks.ui.detail

import android.content.ActivityNotFoundException
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.scm.nextgenapp.MainApplication
import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.activities.FullScreenGalleryActivity
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ext.getPluralString
import com.oblera.scm.nextgenapp.bricks.ui.imageviewpager.DetailImageViewPager
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitIcon
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsDetail
import com.oblera.scm.nextgenapp.bricks.widget.BricksIconView
import com.oblera.scm.nextgenapp.common.BaseFragment
import com.oblera.scm.nextgenapp.config.ConfigContainer
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel
import com.oblera.scm.nextgenapp.models.AdPhoneNumbersApiModel
import com.oblera.scm.nextgenapp.models.submodels.Ad
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailFragment
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.CallDialog
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ReplyToAdDialogFragment
import com.oblera.scm.nextgenapp.ui.views.pageindicator.UnderlinePageIndicator
import com.oblera.scm.nextgenapp.utils.IntentsCreator
import com.oblera.scm.nextgenapp.utils.Snacks
import com.oblera.scm.nextgenapp.utils.Utils

import javax.inject.Inject

import timber.log.Timber

class BricksUnitsDetailFragment : BaseFragment(), BricksUnitsDetailPresenter.View {

    companion object {

        /**
         * A parameter with this key is let into the parameter loop even when labelMap lacks it,
         * and its row title is replaced by ADDRESS_PARAM_VALUE.
         */
        private const val ADDRESS_PARAM_KEY = "address"
        private const val ADDRESS_PARAM_VALUE = "Ubicación"

        /**
         * Takes no arguments, because the unit to show is obtained by the injected presenter
         * rather than from fragment arguments.
         */
        fun newInstance(): BricksUnitsDetailFragment {
            return BricksUnitsDetailFragment()
        }
    }

    /**
     * Filled by initDagger during onViewCreated, so touching it any earlier throws the lateinit
     * exception.
     */
    @Inject
    lateinit var bricksUnitsDetailPresenter: BricksUnitsDetailPresenter

    override fun getLayoutResID(): Int = R.layout.bricks_units_detail_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks are not invoked, and the share item
        // would never appear.
        setHasOptionsMenu(true)
    }

    /**
     * The order matters: initPresenter uses the presenter that initDagger injects, and the toolbar
     * is found in the freshly inflated view.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDagger()
        initToolbar()
        initPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the presenter is already injected and has its View set
        // when loading starts. The result comes back through showBricksUnitDetail.
        bricksUnitsDetailPresenter.loadBricksUnit()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.units_ad_view, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the share item is consumed here by returning true. Any other id, including the up
        // arrow enabled in initToolbar, goes to the superclass.
        return when (item?.itemId) {
            R.id.action_share_ad -> {
                bricksUnitsDetailPresenter.onShareIconClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is called on every view teardown and pairs with the setView done in onViewCreated.
        bricksUnitsDetailPresenter.terminate()
    }

    /**
     * The parameter and icon passes append children with addView, so calling this twice on the
     * same view would add those rows and icons again.
     */
    override fun showBricksUnitDetail(bricksUnitsDetail: BricksUnitsDetail) {
        showBricksUnitInformation(bricksUnitsDetail)
        showBricksUnitExtraParams(bricksUnitsDetail.adDetailsApiModel)
        showBricksUnitIcons(bricksUnitsDetail.bricksUnit)
        showContactInfo(bricksUnitsDetail)
    }

    override fun openFullScreenGallery(urlList: ArrayList<String>, currentPosition: Int) {
        // The list and position come from the pager click via the presenter, so the gallery opens
        // on the tapped image. It is started for a result with AdDetailFragment's gallery request
        // code.
        FullScreenGalleryActivity.newIntent(activity, urlList, currentPosition, false).let {
            startActivityForResult(it, AdDetailFragment.REQUEST_CODE_GALLERY)
        }
    }

    override fun openShareDialog(ad: Ad) {
        try {
            // The config returns a pair whose first value is used as the subject and second as the
            // body. If no app can handle the share intent, the exception is only logged and
            // nothing is shown to the user.
            ConfigContainer.getConfig().getShareAdSubjectAndBody(activity, ad).let {
                IntentsCreator.createShareAdIntent(activity, it.first, it.second).let { startActivity(it) }
            }
        } catch (anf: ActivityNotFoundException) {
            Timber.e(anf)
        }
    }

    override fun showErrorShareDialog() {
        Snacks.show(activity, R.string.message_error_cannot_share, 1)
    }

    override fun showCallPhone(adPhoneNumbersApiModel: AdPhoneNumbersApiModel, adDetailsApiModel: AdDetailsApiModel) {
        // Resets the call button label, then offers the first entry of phones; its label, value
        // and sms flag go to CallDialog, shown in the child fragment manager and tagged with the
        // dialog's simple class name.
        view.findViewById<Button>(R.id.call).setText(R.string.action_call_seller_see_number)
        (adPhoneNumbersApiModel.phones[0]).let { phone ->
            CallDialog.newInstance(adDetailsApiModel, phone.label, phone.value, phone.sms).show(childFragmentManager, CallDialog::class.java.simpleName)
        }
    }

    override fun showErrorCallPhone() {
        // Resets the button label the same way as the success path before reporting the failure in
        // a snackbar.
        view.findViewById<Button>(R.id.call).setText(R.string.action_call_seller_see_number)
        Snacks.show(activity, R.string.message_fetch_phone_error, 0)
    }

    private fun initDagger() {
        // The cast requires the application to be MainApplication and throws ClassCastException
        // otherwise.
        activity.application.let {
            (it as MainApplication).appComponent.inject(this)
        }
    }

    private fun initToolbar() {
        // The toolbar from this fragment's layout becomes the action bar, with the up arrow on and
        // the action bar's own title display off.
        setSupportActionBarOnFragment(view.findViewById(R.id.toolbar_bricks_units_detail))
        supportActionBar.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    private fun initPresenter() {
        // Must run before loadBricksUnit in onActivityCreated so the presenter has a View to call
        // back.
        bricksUnitsDetailPresenter.setView(this)
    }

    private fun showBricksUnitInformation(bricksUnitsDetail: BricksUnitsDetail) {
        // For a roomsQuantity that converts to 3, the quantity-3 form of flat_rooms_quantity
        // becomes both the toolbar title and the rooms line.
        bricksUnitsDetail.bricksUnit.let { bricksUnit ->
            bricksUnitsDetail.adDetailsApiModel.ad.let { ad ->
                view.findViewById<Toolbar>(R.id.toolbar_bricks_units_detail)
                        .title = view.findViewById<Toolbar>(R.id.toolbar_bricks_units_detail)
                        .getPluralString(R.plurals.flat_rooms_quantity, bricksUnitsDetail.roomsQuantity.toInt())
                view.findViewById<TextView>(R.id.text_bricks_unit_title).text =
                        ad.subject
                // Fills units_position with the unit's id and the size of the unit list it came
                // from.
                view.findViewById<TextView>(R.id.text_bricks_unit_position).text =
                        String.format(getString(R.string.units_position), bricksUnit.unitId, bricksUnitsDetail.bricksUnitListSize)
                view.findViewById<TextView>(R.id.text_bricks_unit_quantity_rooms).text =
                        view.findViewById<Toolbar>(R.id.toolbar_bricks_units_detail)
                                .getPluralString(R.plurals.flat_rooms_quantity, bricksUnitsDetail.roomsQuantity.toInt())
                view.findViewById<TextView>(R.id.text_bricks_unit_price).text =
                        getString(R.string.mxn_price, bricksUnit.price)

                // The date is shown only when listTime exists and its value is positive; otherwise
                // the date field is hidden.
                if (ad.listTime != null && ad.listTime.value > 0) {
                    view.findViewById<TextView>(R.id.text_bricks_unit_date).text =
                            Utils.getDateLabel(activity, ad.listTime, 0, false)
                } else {
                    view.findViewById<TextView>(R.id.text_bricks_unit_date).visibility = View.GONE
                }

                // The description and its underline are both hidden for an empty body, so no empty
                // block or stray divider is left.
                view.findViewById<TextView>(R.id.text_bricks_unit_description).visibility = if (bricksUnit.body.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                view.findViewById<TextView>(R.id.text_bricks_unit_description).text =
                        bricksUnit.body
                view.findViewById<UnderlinePageIndicator>(R.id.under_line_bricks_unit_description).visibility = if (bricksUnit.body.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // URLs are collected in image order. The pager is made visible and loaded only
                // when there is at least one; otherwise it keeps the visibility set in the layout.
                val imageUrlList = ArrayList<String>()
                bricksUnit.bricksImageList.forEach { imageUrlList.add(it.imageUrl) }
                if (imageUrlList.isNotEmpty()) {
                    view.findViewById<DetailImageViewPager>(R.id.detail_image_pager).visibility = View.VISIBLE
                    view.findViewById<DetailImageViewPager>(R.id.detail_image_pager).loadImages(imageUrlList)
                }

                // The tap listener is set even when no images were loaded. It forwards the index
                // and URLs to the presenter, which answers with openFullScreenGallery.
                view.findViewById<DetailImageViewPager>(R.id.detail_image_pager).setSelectPagerList { selectedIndex, urlsList ->
                    bricksUnitsDetailPresenter.onImageDetailClicked(urlsList, selectedIndex)
                }

            }
        }
    }

    private fun showBricksUnitExtraParams(adDetailModel: AdDetailsApiModel) {
        val ad = adDetailModel.ad
        // Keys in this resource array still go through the loop, but their rows are never added to
        // the container.
        val bricksExcludeParamsKeys = resources.getStringArray(R.array.bricks_units_params_array).toList()
        for (adParameter in ad.adDetails) {
            // Only the address and parameters with a label are shown
            if ((adParameter.key == ADDRESS_PARAM_KEY) || (adDetailModel.labelMap.containsKey(adParameter.key))) {
                // Inflated with attachToRoot false, so the row is added only after the exclusion
                // check. The local view shadows the fragment's view, which is why the container is
                // reached through this.view.
                val view = LayoutInflater.from(activity).inflate(R.layout.list_item_ad_parameter, this.view.findViewById(R.id.extra_parameters), false)
                var title = adDetailModel.labelMap[adParameter.key].toString()
                if (title.isEmpty()) continue
                // The address row always gets the fixed title, whatever labelMap holds for it.
                if (adParameter.key == ADDRESS_PARAM_KEY) title = ADDRESS_PARAM_VALUE
                view.findViewById<TextView>(R.id.title).text = title
                val value = adParameter.value

                var parameterLabels = ""
                // Each label of a multi-value parameter gets its own line; for labels A and B this
                // builds "A\nB\n".
                value.multiple.forEach { param -> parameterLabels += param.parameterLabel + "\n" }

                // Drops the trailing newline added after each label, so "A\nB\n" becomes "A\nB".
                // With no labels the string is empty and stays empty.
                parameterLabels = parameterLabels.dropLast(1)
                view.findViewById<TextView>(R.id.description).apply {
                    // Parameter values are shown in bold to set them apart from their titles.
                    typeface = Typeface.DEFAULT_BOLD
                    text = parameterLabels
                }
                if (!bricksExcludeParamsKeys.contains(adParameter.key)) {
                    this.view.findViewById<LinearLayout>(R.id.extra_parameters).addView(view)
                }
            }
        }
    }

    private fun showBricksUnitIcons(bricksUnit: BricksUnit) {
        // All three icon models are built up front, but each is added only when its source string
        // is not empty, in the order rooms, bathrooms, built size.
        val bricksUnitRoom = BricksUnitIcon(getString(R.string.bricks_label_rooms), R.drawable.ic_bricks_rooms, bricksUnit.rooms)
        val bricksUnitBathroom = BricksUnitIcon(getString(R.string.bricks_label_bathrooms), R.drawable.ic_bricks_bathroom, bricksUnit.bathrooms)
        val bricksUnitBuildSize = BricksUnitIcon(getString(R.string.bricks_label_built_size), R.drawable.ic_bricks_build_size,
                String.format(getString(R.string.bricks_label_built_size_value), bricksUnit.buildSize))

        if (bricksUnit.rooms.isNotEmpty()) {
            view.findViewById<LinearLayout>(R.id.container_bricks_units_icons).addView(createBricksIconView(bricksUnitRoom))
        }

        if (bricksUnit.bathrooms.isNotEmpty()) {
            view.findViewById<LinearLayout>(R.id.container_bricks_units_icons).addView(createBricksIconView(bricksUnitBathroom))
        }

        if (bricksUnit.buildSize.isNotEmpty()) {
            view.findViewById<LinearLayout>(R.id.container_bricks_units_icons).addView(createBricksIconView(bricksUnitBuildSize))
        }
    }

    private fun createBricksIconView(bricksUnitIcon: BricksUnitIcon): BricksIconView {
        // Built with the fragment's context, then filled from the icon model's label, drawable and
        // value.
        return BricksIconView(context).apply {
            setIconData(bricksUnitIcon)
        }
    }

    private fun showContactInfo(bricksUnitsDetail: BricksUnitsDetail) {
        val adDetailModel = bricksUnitsDetail.adDetailsApiModel
        val ad = adDetailModel.ad
        // With a hidden phone the call button is removed; otherwise it keeps its layout
        // visibility.
        if (ad.phoneHidden) {
            view.findViewById<Button>(R.id.call).visibility = View.GONE
        }
        // Comparing with true makes a null companyAd count as not a company ad, hiding the label.
        view.findViewById<TextView>(R.id.pro_label).visibility = if (ad.companyAd == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view.findViewById<TextView>(R.id.seller_name).text = ad.sellerInfo?.name
        // The name field is hidden when either sellerInfo or its name is null.
        view.findViewById<TextView>(R.id.seller_name).visibility = if (ad.sellerInfo == null || ad.sellerInfo.name == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The since label is filled only when the whole chain is present, and the visibility check
        // below tests the same chain.
        if (ad.sellerInfo?.adAccount?.since != null) {
            view.findViewById<TextView>(R.id.seller_since).text =
                    Utils.getSinceDateLabel(activity, ad.sellerInfo?.adAccount?.since)
        }
        view.findViewById<TextView>(R.id.seller_since).visibility = if (ad.sellerInfo == null || ad.sellerInfo.adAccount == null || ad.sellerInfo.adAccount.since == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        view.findViewById<TextView>(R.id.address).text =
                adDetailModel.address
        // The address text comes from the model and its field is hidden when the text is empty.
        view.findViewById<TextView>(R.id.address).visibility = if (adDetailModel.address.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        view.findViewById<Button>(R.id.message).setOnClickListener {
            // The reply dialog is shown in the activity-level fragmentManager, unlike CallDialog,
            // which uses childFragmentManager.
            ReplyToAdDialogFragment.newInstance(ad).let { it.show(fragmentManager, it.tag) }
        }
        view.findViewById<Button>(R.id.call).setOnClickListener {
            // Each tap asks the presenter to fetch numbers by cleanId; the answer comes back
            // through showCallPhone or showErrorCallPhone.
            val cleanId = ad.cleanId
            bricksUnitsDetailPresenter.loadCallPhone(cleanId)
        }
    }
}
