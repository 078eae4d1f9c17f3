/*
 * Shows one of the user's ads with a line chart of its weekly statistics, a list of premium
 * product records, and a form for editing the ad's contact data. The ad is read from a Parcelable
 * in an extras bundle by getAd each time it is needed, and its id starts a statistics request on
 * AdStatisticsViewModel. The view model's LiveData, observed from onCreate, routes loading, error
 * and success states to the handlers here. On success the fragment fills in the ad details and
 * builds one LineDataSet per metric into a shared LineData. Check box toggles go through the view
 * model and come back as events that add sets to or remove sets from that LineData. The view model
 * must exist before onViewCreated runs, and the data sets exist only after the first successful
 * load.
 */
package com.oblera.android.smmx.myads.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.calculateDaysToCurrentDate
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.extension.zero
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.InstanceStats
import com.oblera.android.search.listing.ads.domain.models.AdStatisticsWeek
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.search.listing.myads.domain.model.ContactInfoStateTransaction
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.analytics.createPremiumPurchaseClickPremiumAdParametersMap
import com.oblera.android.smmx.adinsert.activity.AdEditActivity
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.databinding.ContainerAdDetailBinding
import com.oblera.android.smmx.databinding.FragmentAdStatisticsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.activity.DeleteAdActivity
import com.oblera.android.smmx.myads.adapter.MyRecordAdapter
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler
import com.oblera.android.smmx.myads.model.MyAdStatsUi
import com.oblera.android.smmx.myads.model.StatisticGraph
import com.oblera.android.smmx.myads.viewmodel.AdStatisticsViewModel
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity
import com.oblera.android.smmx.payments.model.toSelectAd
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.getBundleExtra
import com.oblera.android.ui.extension.getDimensionDp
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.util.actionShare

import javax.inject.Inject

import timber.log.Timber

/** A [Fragment] subclass to show [Ad] Statistics. */
class AdStatisticsFragment :
  DaggerSupportViewBindingFragment<FragmentAdStatisticsBinding>() {

  override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdStatisticsBinding> = FragmentAdStatisticsBinding::inflate

  /**
   * Read by initObservers during onCreate, so injection must be complete by then.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Created by initAdapter, which onViewCreated calls before initRecycler attaches it to the
   * records list.
   */
  private lateinit var myRecordAdapter: MyRecordAdapter
  /**
   * Assigned in onCreate, so every view callback and click listener below can use it.
   */
  private lateinit var adStatisticsViewModel: AdStatisticsViewModel
  /**
   * The chart's data object. It is replaced on each successful statistics load, and showLineData
   * adds sets to it or removes sets from it in place.
   */
  private lateinit var statisticsLineData: LineData
  /**
   * The four data sets stay unassigned until showAdStatisticsGraph runs, so handleStatisticsEvent
   * can only work after a Success state has been handled.
   */
  private lateinit var viewsDataSet: LineDataSet
  private lateinit var sentMessagesDataSet: LineDataSet
  private lateinit var phoneViewsDataSet: LineDataSet
  /**
   * Assigned only when the ad's shopId is not 0, as the comment inside showAdStatisticsGraph
   * notes.
   */
  private lateinit var phoneViewLeadsDataSet: LineDataSet

  /**
   * Registered as a property initializer, which meets the Activity Result API rule that
   * registration happens before the fragment is started. Only RESULT_OK from DeleteAdActivity
   * tracks the deletion and shows the success snackbar. Any other result is ignored.
   */
  private val adStaticsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        adStatisticsViewModel.trackDeleteAdViewEvent()
        snackbar(R.string.deleted_ad).showSuccess()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is created here, before onViewCreated, because the listeners and the first
    // statistics request all use it.
    initObservers()
  }

  override fun onDestroyView() {
    // Runs on every view teardown, while the view model itself is kept for the fragment.
    adStatisticsViewModel.clearCompositeDisposable()
    with(binding.containerAdStaticsContainer) {
      // The check box listeners are removed before the view goes away, so a check state change
      // during teardown cannot send changeStatisticsGraph calls.
      statisticsViewsCheckBox.setOnCheckedChangeListener(null)
      statisticsPhoneViewsCheckBox.setOnCheckedChangeListener(null)
      statisticsSentMessagesCheckBox.setOnCheckedChangeListener(null)
      statisticsPhoneViewLeadsCheckBox.setOnCheckedChangeListener(null)
      adStatisticsChart.clear()
    }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // All listeners, the chart and the list are set up before getMyAdStatistics, so the states it
    // emits find a fully prepared view.
    initSupportActionBar()
    initCheckBoxes()
    initBottomBar()
    initStatisticsChart()
    initErrorView()
    initAdapter()
    initRecycler()
    initInputLayoutText()
    adStatisticsViewModel.getMyAdStatistics(getAdId())

    // When getAd returns null, the comparison null == 0 is false, so isShop is false and the
    // contact section is still shown.
    val isShop = getAd()?.ad?.shopId == 0
    // Example: shopId 0 gives isShop true, and the contact container and the lead views row are
    // left as the layout defines them. Any other shopId shows both of them.
    if (!isShop) {
      initContactDataContainer()
      binding.containerAdStaticsContainer.containerPhoneViewLeads.visible()
    }
  }

  /**
   * Builds one styled series from chart entries. The label and color are resource ids resolved
   * against this fragment.
   */
  private fun createLineDataSet(entryList: List<Entry>, @StringRes label: Int, @ColorRes graph: Int): LineDataSet {
    return LineDataSet(entryList, getString(label)).apply {
      color = this@AdStatisticsFragment.color(graph)
      setCircleColor(this@AdStatisticsFragment.color(graph))
      // Circles are turned off, so the circle color set above only matters if circles are turned
      // back on.
      setDrawCircles(false)
      lineWidth = LINE_WIDTH
      valueTextColor = this@AdStatisticsFragment.color(R.color.grey_b6)
      valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
          // Point labels are truncated to whole numbers. Example: 3.0f is shown as "3".
          return value.toInt().toString()
        }
      }
    }
  }

  private fun initStatisticsChart() {
    binding.containerAdStaticsContainer.adStatisticsChart.apply {
      setLogEnabled(true)
      // An empty no-data text keeps the chart blank until data is bound in showAdStatisticsChart.
      setNoDataText(String.empty())
      description.isEnabled = false
      // The legend stays off here and is turned on only after data is bound in
      // showAdStatisticsChart.
      legend.isEnabled = false
      xAxis.setDrawGridLines(false)
      xAxis.position = XAxis.XAxisPosition.BOTTOM
      // Pins the Y axis to start at 0. The maximum is set per load from getMaxValue.
      axisLeft.axisMinimum = Y_AXIS_MIN
      axisRight.isEnabled = false
    }
  }

  private fun initErrorView() {
    binding.errorView.setRetryButtonClickListener {
      // Retries with the same ad id as the first request, read again from the extras.
      adStatisticsViewModel.getMyAdStatistics(getAdId())
    }
  }

  private fun initObservers() {
    adStatisticsViewModel = ViewModelProvider(this, viewModelFactory)[AdStatisticsViewModel::class.java]
    liveDataObserve(adStatisticsViewModel.getAdStatisticsStateData, ::handleGetAdStatisticsState)
    liveEventObserve(adStatisticsViewModel.statisticGraphEvent, ::handleStatisticsEvent)
    liveEventObserve(adStatisticsViewModel.navigateToAdEditEvent, ::handleNavigateToAdEditEvent)
    liveDataObserve(adStatisticsViewModel.saveContactDataStateData, ::handleSaveContactData)
  }

  private fun initAdapter() {
    myRecordAdapter = MyRecordAdapter()
  }

  private fun initRecycler() {
    with(binding.containerPremiumProductRecordContainer.recordsRecycler) {
      layoutManager = LinearLayoutManager(context)
      adapter = myRecordAdapter
    }
  }

  private fun initCheckBoxes() {
    // Each check box sends its state to the view model instead of changing the chart directly. The
    // matching StatisticGraph event then reaches handleStatisticsEvent.
    binding.containerAdStaticsContainer.statisticsViewsCheckBox.setOnCheckedChangeListener { _, isChecked ->
      adStatisticsViewModel.changeStatisticsGraph(StatisticGraph.Views(isChecked))
    }
    binding.containerAdStaticsContainer.statisticsPhoneViewsCheckBox.setOnCheckedChangeListener { _, isChecked ->
      adStatisticsViewModel.changeStatisticsGraph(StatisticGraph.PhoneView(isChecked))
    }
    binding.containerAdStaticsContainer.statisticsSentMessagesCheckBox.setOnCheckedChangeListener { _, isChecked ->
      adStatisticsViewModel.changeStatisticsGraph(StatisticGraph.SentMessages(isChecked))
    }
    binding.containerAdStaticsContainer.statisticsPhoneViewLeadsCheckBox.setOnCheckedChangeListener { _, isChecked ->
      adStatisticsViewModel.changeStatisticsGraph(StatisticGraph.PhoneViewLeads(isChecked))
    }
  }

  private fun initBottomBar() {
    binding.adDetailBottomBar.apply {
      // Hands the current ad to the view model. The edit screen opens later through
      // navigateToAdEditEvent.
      setOnEditAdClickListener { adStatisticsViewModel.navigateToAdEdit(getAd()) }
      setOnDeleteAdClickListener { handleDeleteAdEvent() }
      setOnHighlightClickListener { handlePremiumProductsEvent() }
      hideHighlightButton(true)
    }
  }

  private fun handleStatisticsEvent(showGraph: StatisticGraph) {
    // Maps each StatisticGraph type to its data set. The sets are only assigned after a successful
    // load.
    when (showGraph) {
      is StatisticGraph.Views -> {
        showLineData(showGraph.show, viewsDataSet)
      }
      is StatisticGraph.PhoneView -> {
        showLineData(showGraph.show, phoneViewsDataSet)
      }
      is StatisticGraph.SentMessages -> {
        showLineData(showGraph.show, sentMessagesDataSet)
      }
      is StatisticGraph.PhoneViewLeads -> {
        showLineData(showGraph.show, phoneViewLeadsDataSet)
      }
    }
  }

  private fun showLineData(showGraph: Boolean, dataSet: LineDataSet) {
    if (showGraph) {
      // Adds or removes the set on the shared LineData. invalidate then redraws the chart with the
      // sets that remain.
      statisticsLineData.addDataSet(dataSet)
    } else {
      statisticsLineData.removeDataSet(dataSet)
    }
    binding.containerAdStaticsContainer.adStatisticsChart.invalidate()
  }

  private fun initSupportActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar()?.run {
      displayHomeIcon(R.drawable.ic_arrow_white, true)
    }
  }

  private fun handleGetAdStatisticsState(value: StateData) {
    when (value) {
      is StateData.Loading -> handleGetAdStatisticsStateLoading()
      is StateData.Success -> {
        // The success payload must be a MyAdStatsUi. Any other type makes this cast throw.
        val myAdStatsUi = value.data as MyAdStatsUi
        handleGetAdStatisticsStateSuccess(myAdStatsUi.adStatisticsWeek)
        // The record list is filled from the same payload, and its instances may be null.
        handleGetAdRecordStateSuccess(myAdStatsUi.premiumProductStatsItem.instances)
      }
      is StateData.Error -> handleGetAdStatisticsStateError(value)
      else -> Timber.i("Not handled state data")
    }
  }

  private fun handleGetAdRecordStateSuccess(premiumProductStatItem: List<InstanceStats>?) {
    binding.adStatisticsProgressBar.gone()
    // A null list and an empty list both lead to the no-records view. The progress bar is hidden
    // on either path.
    if (premiumProductStatItem == null || premiumProductStatItem.isEmpty()) {
      showEmptyRecords()
    } else {
      with(binding.containerPremiumProductRecordContainer) {
        lastMonth.visible()
        recordFeaturedContainer.visible()
        recordsRecycler.visible()
      }
      // When there are records, the header, featured container and list are shown before the
      // adapter receives the items.
      myRecordAdapter.set(premiumProductStatItem)
    }
  }

  private fun showEmptyRecords() {
    with(binding.containerPremiumProductRecordContainer) {
      recordFeaturedContainer.visible()
      containerNoRecords.root.visible()
    }
  }

  private fun handleGetAdStatisticsStateSuccess(adStatisticsWeek: AdStatisticsWeek) {
    // The ad details are filled before the chart is built, and the progress bar is hidden last.
    showAdInfo()
    showAdStatisticsGraph(adStatisticsWeek)
    binding.adStatisticsProgressBar.gone()
  }

  private fun showAdInfo() {
    // Everything here is skipped when the extras hold no ad.
    getAd()?.let {
      with(binding.containerAdDetailContainer) {
        adImage.setUrl(it.ad.thumbnail.getImageUrl("android_thumb"))
        adTitleTextView.text = it.ad.subject
        adPriceTextView.text = it.ad.adPrice.label
        containerAdData.visible()
        // The listing time is reformatted to a day, month name and year pattern before it is
        // shown.
        adDateTextView.text = it.ad.listTime.value.changeDateFormat("dd MMMM yyyy")
        adValidityTextView.text =
          getPluralString(R.plurals.my_ads_expiration_date, it.ad.adLifeTime.remainingDays)
      }

      with(binding.containerAdStaticsContainer) {
        viewsTextView.text = it.adStatistics.views
        phoneViewsTextView.text = it.adStatistics.phoneView
        msgTextView.text = it.adStatistics.mails
        phoneViewLeadsTextView.text = it.adStatistics.phoneViewLeads
        // The share text is the formatted message, a newline and the share link. The subject is
        // upper-cased in both strings. Example: a subject of "bike" becomes "BIKE".
        shareTextView.setOnClickListener { _ ->
          requireContext().actionShare(
            getString(R.string.ad_view_share_message, it.ad.subject.uppercase()) + "\n" + it.ad.shareLink,
            getString(R.string.ad_share_subject, it.ad.subject.uppercase()),
          )
        }
      }

      val remainingDays = it.ad.adLifeTime.remainingDays
      binding.containerAdDetailContainer.adValidityTextView.text =
        getPluralString(R.plurals.my_ads_expiration_date, remainingDays)
      // Only ads with 5 or fewer remaining days get the bold accent styling and the check for the
      // validity message. Example: 6 remaining days skips this whole block.
      if (remainingDays <= REMAINING_DAYS) {
        binding.containerAdDetailContainer.adValidityTextView.setTypeface(null, Typeface.BOLD)
        binding.containerAdDetailContainer.adValidityTextView.setTextColor(requireContext().color(R.color.colorAccent_500))

        // The message shows only when the ad was listed at least 30 days ago and its category code
        // passes isInCategories. Example: 3 days left, listed 40 days ago, code 2045 shows it.
        // Code 1010 hides it.
        val daysAfterInsert = calculateDaysToCurrentDate(it.ad.listTime.value)
        binding.containerAdDetailContainer.adValidityMsgTextView.setVisible(
          daysAfterInsert >= MIN_DAYS_AFTER_INSERT && it.ad.category.code.isInCategories
        )
      }
    }
  }

  private fun showAdStatisticsGraph(adStatisticsWeek: AdStatisticsWeek) {
    // Each call builds new data sets from this week's lists, replacing the earlier ones.
    binding.containerAdStaticsContainer.containerAdStatistics.visible()

    // The series take their values from list positions. The Y values are the daily counts, and the
    // X values are indexes into adStatisticsWeek.dates.
    viewsDataSet = createLineDataSet(adStatisticsWeek.views.toEntryList(), R.string.ad_statistics_chart_views, R.color.colorAccent_green)
    sentMessagesDataSet = createLineDataSet(adStatisticsWeek.mails.toEntryList(), R.string.ad_statistics_chart_messages, R.color.colorAccent_500)
    phoneViewsDataSet = createLineDataSet(adStatisticsWeek.phoneView.toEntryList(), R.string.ad_statistics_chart_phone_views, R.color.statistics_golden)
    val isShop = getAd()?.ad?.shopId == 0
    // phoneViewLeadsDataSet is assigned only in this branch. Its check box lies in the lead views
    // row, which onViewCreated shows only when isShop is false, so no PhoneViewLeads event comes otherwise.
    statisticsLineData = if (!isShop) {
      phoneViewLeadsDataSet = createLineDataSet(adStatisticsWeek.phoneViewLeads.toEntryList(), R.string.ad_statistics_chart_phone_views_leads, R.color.statistics_blue)
      LineData(
        viewsDataSet,
        sentMessagesDataSet,
        phoneViewsDataSet,
        phoneViewLeadsDataSet
      )
    } else {
      LineData(viewsDataSet, sentMessagesDataSet, phoneViewsDataSet)
    }

    statisticsLineData.setValueTextSize(getDimensionDp(R.dimen.text_size_tiny))
    statisticsLineData.setValueTextSize(getDimensionDp(R.dimen.text_size_tiny))

    showAdStatisticsChart(adStatisticsWeek)
  }

  private fun handleGetAdStatisticsStateLoading() {
    // Any previous error view is hidden before loading starts, so a retry does not leave the old
    // error on screen.
    binding.errorView.goneErrors()
    binding.adStatisticsProgressBar.visible()
  }

  private fun handleGetAdStatisticsStateError(value: StateData.Error) {
    binding.adStatisticsProgressBar.gone()
    // Network errors and general errors get different error views. An authentication failure
    // restarts the session instead of showing an error.
    when (value.error) {
      is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
      is ApiHttpException.Authentication -> restartSession()
      else -> binding.errorView.showGeneralError()
    }
  }

  private fun showAdStatisticsChart(adStatisticsWeek: AdStatisticsWeek) {
    binding.containerAdStaticsContainer.adStatisticsChart.apply {
      // Each X value is an entry index from toEntryList and is used to look up its date. This
      // requires dates to have an element for every index the axis labels.
      xAxis.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
          return adStatisticsWeek.dates[value.toInt()]
        }
      }
      val maxValue = getMaxValue(adStatisticsWeek)
      // The Y maximum is at least 1. Example: maxValue 0 gives 1f, and maxValue 25 gives 25f.
      axisLeft.axisMaximum = if (maxValue > Y_AXIS_LABEL_MIN) maxValue.toFloat() else Y_AXIS_LABEL_MIN
      // The label count is capped at 10. Example: maxValue 25 gives 10 labels, and maxValue 4
      // gives 4.
      axisLeft.labelCount = if (maxValue > Y_AXIS_LABEL_MAX) Y_AXIS_LABEL_MAX else maxValue
      data = statisticsLineData
      // Both axes animate over ANIMATION_TIME_GRAPH milliseconds.
      animateXY(ANIMATION_TIME_GRAPH, ANIMATION_TIME_GRAPH)
      invalidate()
      legend.apply {
        isEnabled = true
        verticalAlignment = Legend.LegendVerticalAlignment.TOP
        textSize = FONT_LEGEND_SIZE
        textColor = ContextCompat.getColor(requireContext(), R.color.grey)
        formSize = FORM_LEGEND_SIZE
        isWordWrapEnabled = true
        xEntrySpace = ENTRY_X_LEGEND_SPACE
        yOffset = OFFSET_Y_LEGEND_SPACE
      }
    }
  }

  private fun getAdId(): String {
    return getAd()?.ad?.adId.safeString()
  }

  private fun getAd(): MyAd? {
    // The ad is read again from the extras on every call rather than cached in a field.
    return getBundleExtra("ad_bundle")?.getParcelable("my_ad")
  }

  /**
   * Compares the largest element of views, phoneView and mails, so the axis maximum comes from
   * the largest value in each list. An empty list counts as 0 through
   * safeInt. Example: views [7, 20], phoneView [3], mails [] gives 20.
   */
  private fun getMaxValue(adStatisticsWeek: AdStatisticsWeek): Int {
    val maxValue = maxOf(
      adStatisticsWeek.views.maxOrNull().safeInt(),
      adStatisticsWeek.phoneView.maxOrNull().safeInt()
    )
    return maxOf(
      maxValue,
      adStatisticsWeek.mails.maxOrNull().safeInt()
    )
  }

  /**
   * Turns each list position into an X value. Example: [5, 0, 8] becomes (0,5), (1,0) and (2,8).
   */
  private fun List<Int>.toEntryList(): List<Entry> {
    return mapIndexed { index, value -> Entry(index.toFloat(), value.toFloat()) }
  }

  private fun handleDeleteAdEvent() {
    // Nothing happens when there is no ad or when its ad field is null.
    getAd()?.let { myAd ->
      myAd.ad?.let {
        // The view model is called with the ad's category and id before the delete screen opens.
        // The outcome comes back through adStaticsLauncher.
        adStatisticsViewModel.getCategoryFromChild(it.category, it.adId)
        adStaticsLauncher.launch(
          DeleteAdActivity.newIntent(
            requireContext(),
            it.adId,
            it.subject,
            it.category.code,
            it.category.label
          )
        )
      }
    }
  }

  private fun handlePremiumProductsEvent() {
    getAd()?.let { myAd ->
      adStatisticsViewModel.trackEvent(
        "premium_purchase_click_premium_ad",
        createPremiumPurchaseClickPremiumAdParametersMap()
      )

      startActivity(
        PremiumProductsMyAccountActivity.newIntent(
          requireContext(),
          myAd.ad.toSelectAd()
        )
      )
    }
  }

  /**
   * Observer target for navigateToAdEditEvent. It opens the edit screen with the model the view
   * model built.
   */
  internal fun handleNavigateToAdEditEvent(adModel: AdEditModel) {
    startActivity(AdEditActivity.newIntent(requireContext(), adModel))
  }

  private fun initContactDataContainer(): ContainerAdDetailBinding {
    return binding.containerAdDetailContainer.apply {
      tvDataContact.visible()
      btnEditContactData.visible()
      // Pressing edit shows the form and hides the edit button.
      btnEditContactData.setOnClickListener {
        adContactDataContainer.visible()
        it.gone()
        val details = getAd()?.ad?.adDetailMap
        // The fields are prefilled only when both the email key and the phone key are present.
        // Example: an ad with only a contact email leaves both fields empty.
        if (details != null && details.containsKey(CONTACT_EMAIL_DETAIL_KEY) && details.containsKey(CONTACT_PHONE_DETAIL_KEY)) {
          edtEmailContact.setText(details.getValue(CONTACT_EMAIL_DETAIL_KEY).single.label)
          edtPhoneNumberContact.setText(details.getValue(CONTACT_PHONE_DETAIL_KEY).single.label)
        }
      }

      btnSaveContactData.setOnClickListener {
        // Sends the current field text, phone first and then email, together with the ad id. The
        // result comes back through saveContactDataStateData.
        adStatisticsViewModel.saveContactData(
          ContactInfoData(
            edtPhoneNumberContact.text.toString(),
            edtEmailContact.text.toString()
          ),
          getAdId()
        )
      }
    }
  }

  private fun initInputLayoutText() {
    with(binding.containerAdDetailContainer) {
      edtPhoneNumberContactLayout.enableAutoCleanError()
      edtEmailContactLayout.enableAutoCleanError()
    }
  }

  internal fun handleSaveContactData(value: StateData) {
    when (value) {
      is StateData.Success -> {
        val contactTransaction = value.data as ContactInfoStateTransaction
        // Only a transaction state equal to "ok" counts as saved. Any other state in a Success
        // payload changes nothing on screen.
        if (contactTransaction.stateTransaction == CONTACT_INFO_TRANSACTION_SUCCESS) handleContactDataSuccess()
      }
      is StateData.Error -> handleContactDataError(value)
      else -> Timber.i("Not handled state data")
    }
  }

  private fun handleContactDataSuccess() {
    binding.containerAdDetailContainer.apply {
      val context = requireContext()
      // Clears any earlier field errors and marks both fields as validated before the saved
      // notices are shown.
      edtPhoneNumberContactLayout.error = null
      edtEmailContactLayout.error = null
      edtPhoneNumberContact.background = context.drawable(R.drawable.textbox_background_validated)
      edtEmailContact.background = context.drawable(R.drawable.textbox_background_validated)
      tvChangesWarningContactInfo.visible()
      tvContactInfoSaved.visible()
    }
  }

  private fun handleContactDataError(value: StateData.Error) {
    // Field validation errors go to per-field handling. An authentication failure restarts the
    // session, and any other error shows a snackbar.
    when (value.error) {
      is AdsContactDataExceptionHandler.AdContactDataException ->
        handleAdContactInfoException(value.error as AdsContactDataExceptionHandler.AdContactDataException)
      is ApiHttpException.Authentication -> restartSession()
      else -> snackbar(R.string.error_fail_send_contact_info).showError()
    }
  }

  private fun handleAdContactInfoException(value: AdsContactDataExceptionHandler.AdContactDataException) {
    binding.containerAdDetailContainer.apply {
      // The saved notices are hidden first, so an earlier success does not stay visible next to
      // new errors.
      tvChangesWarningContactInfo.gone()
      tvContactInfoSaved.gone()
      val message = value.message
      when (value) {
        is AdsContactDataExceptionHandler.AdContactDataException.Phone -> {
          edtPhoneNumberContactLayout.error = message
          edtPhoneNumberContact.background = requireContext().drawable(R.drawable.textbox_background_invalid)
        }
        is AdsContactDataExceptionHandler.AdContactDataException.Email -> {
          edtEmailContactLayout.error = message
          edtEmailContact.background = requireContext().drawable(R.drawable.textbox_background_invalid)
        }
        is AdsContactDataExceptionHandler.AdContactDataException.PhoneAndEmail -> {
          edtPhoneNumberContact.background = requireContext().drawable(R.drawable.textbox_background_invalid)
          edtEmailContact.background = requireContext().drawable(R.drawable.textbox_background_invalid)
          // The combined message is split on "&". The first part goes to the phone field and the
          // last part to the email field. Example: "Bad phone&Bad email" splits that way. With no
          // "&", both fields get the whole message. A null message only marks the backgrounds as
          // invalid.
          message?.split(SPLIT_DELIMITER_KEY)?.run {
            edtPhoneNumberContactLayout.error = first()
            edtEmailContactLayout.error = last()
          }
        }
      }
    }
  }

  companion object {
    /** Returns a new instance of this fragment. */
    fun newInstance(): AdStatisticsFragment {
      return AdStatisticsFragment()
    }

    /**
     * Animation time in milliseconds, used for both axes by animateXY.
     */
    const val ANIMATION_TIME_GRAPH = 2000
    private const val CONTACT_EMAIL_DETAIL_KEY = "contact_email"
    private const val CONTACT_PHONE_DETAIL_KEY = "contact_phone"
    /**
     * The transaction state handleSaveContactData treats as a successful save.
     */
    private const val CONTACT_INFO_TRANSACTION_SUCCESS = "ok"
    /**
     * Separates the phone error from the email error in a PhoneAndEmail message.
     */
    private const val SPLIT_DELIMITER_KEY = "&"

    /**
     * Minimum number of days since listing before the validity message can show.
     */
    const val MIN_DAYS_AFTER_INSERT = 30
    /**
     * Remaining days at or below this value trigger the highlighted validity text.
     */
    const val REMAINING_DAYS = 5
    const val Y_AXIS_LABEL_MAX = 10
    /**
     * Lowest Y axis maximum, used when every count is 0 or 1.
     */
    const val Y_AXIS_LABEL_MIN = 1f
    const val Y_AXIS_MIN = 0F

    private const val VEHICLES_SUBCATEGORY_1 = 2020
    private const val VEHICLES_SUBCATEGORY_2 = 2040
    private const val VEHICLES_SUBCATEGORY_3 = 2060
    private const val VEHICLES_SUBCATEGORY_4 = 2080
    private const val VEHICLES_SUBCATEGORY_5 = 2120
    private const val CATEGORY_LENGTH = 3
    private const val CATEGORY_MULTIPLIER = 10

    /**
     * Takes the first three digits of the code, multiplies them by 10, and checks the result
     * against the five listed values.
     */
    val Int.isInCategories: Boolean
      get() {
        val vehiclesSubCategoryList =
          listOf(VEHICLES_SUBCATEGORY_1, VEHICLES_SUBCATEGORY_2, VEHICLES_SUBCATEGORY_3, VEHICLES_SUBCATEGORY_4, VEHICLES_SUBCATEGORY_5)

        val vehiclesCategory =
          this.toString().let { if (it.length >= CATEGORY_LENGTH) it.substring(Int.zero(), CATEGORY_LENGTH).toInt() * CATEGORY_MULTIPLIER else 0 }

        return vehiclesSubCategoryList.contains(vehiclesCategory)
      }

    const val LINE_WIDTH = 2F
    const val ENTRY_X_LEGEND_SPACE = 20f
    const val OFFSET_Y_LEGEND_SPACE = 12f
    const val FORM_LEGEND_SIZE = 12f
    const val FONT_LEGEND_SIZE = 12f
  }
}
