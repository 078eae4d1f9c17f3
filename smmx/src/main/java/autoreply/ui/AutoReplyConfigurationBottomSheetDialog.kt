/*
 * Shows a bottom sheet where the user edits auto-reply settings: an on/off switch, the reply
 * message, a schedule type, a list of per-day timeframes and a save button. View edits go straight
 * into the view model. Its state flow re-renders the sheet (Loading, Loaded or Disabled), and its
 * event flow opens error dialogs, the time picker or a saved snackbar. The time picker runs as a
 * child fragment and sends its choice back through the "startEndTimeKey" fragment result, which
 * the view model then receives through setTimeframe.
 */
package autoreply.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.autoreply.model.ScheduleType
import app.resources.appendDoubleDollar
import app.resources.hideKeyboard
import app.ui.binding.ConversationSettingsBinding
import autoreply.ui.AutoReplyConfigurationViewModel.ErrorType
import autoreply.ui.AutoReplyConfigurationViewModel.Event
import autoreply.ui.AutoReplyConfigurationViewModel.State
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideAutoReplyConfigurationViewModelFactory
import com.fenlelia.messaging.core.common.ui.provideAutoReplyDaysOfTheWeekUtil
import com.fenlelia.messaging.core.common.ui.provideAutoReplyTimeFormat
import com.fenlelia.messaging.core.common.ui.provideCustomAdapterExecutor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import res.StringIds
import res.ThemeIds
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.autoreply.AutoReplyAdapter

class AutoReplyConfigurationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Both helpers are fetched from the object locator when the fragment is constructed, and are
     * only handed on to the timeframe adapter.
     */
    private val timeFormat: DateFormat = MessagingUiConfigurationHolder.objectLocator.provideAutoReplyTimeFormat()
    private val daysOfTheWeekUtil = MessagingUiConfigurationHolder.objectLocator.provideAutoReplyDaysOfTheWeekUtil()

    /**
     * The factory receives this fragment itself.
     */
    private val viewModel: AutoReplyConfigurationViewModel by viewModels {
        MessagingUiConfigurationHolder.objectLocator.provideAutoReplyConfigurationViewModelFactory(this)
    }

    override fun getTheme() = ThemeIds.autoReplyBottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registered on childFragmentManager because showTimeSelectionDialog shows the picker
        // there. The "day", "startTime" and "endTime" keys match the arguments that method passes
        // in. A missing day arrives as null, and a missing time arrives as 0 from getLong.
        childFragmentManager.setFragmentResultListener("startEndTimeKey", this) { _, bundle: Bundle ->
            val day = bundle.getString("day")
            val startTime = bundle.getLong("startTime")
            val endTime = bundle.getLong("endTime")

            viewModel.setTimeframe(day, startTime, endTime)
        }

        // This binding is used only to return the root; onViewCreated binds the same view again to
        // wire it up.
        return ConversationSettingsBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        val binding = ConversationSettingsBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard(view)
            viewModel.setAutoRepliesEnabled(isChecked)
        }

        // afterTextChanged also fires for the programmatic setText in bindState, which is why
        // bindState compares the text before replacing it.
        binding.secondInputLayout.editText?.apply {
            appendDoubleDollar()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setMessage(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        binding.inputLayout.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    hideKeyboard(view)
                    // Only an exact match with the immediate title gives IMMEDIATE. Any other
                    // text, even an empty string, maps to TIMEFRAME.
                    val scheduleType = when (s.toString()) {
                        getString(StringIds.autoReplyScheduleImmediate) -> ScheduleType.IMMEDIATE
                        else -> ScheduleType.TIMEFRAME
                    }
                    viewModel.setScheduleType(scheduleType)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Row and switch callbacks go directly to the view model. A row click comes back later as
        // Event.OpenTimeSelectionDialog.
        val customAdapter = AutoReplyAdapter(
            onItemClicked = viewModel::onTimeframeItemClicked,
            onSwitchClicked = viewModel::onDayToggled,
            autoReplyTimeFormat = timeFormat,
            autoReplyDaysOfTheWeekUtil = daysOfTheWeekUtil,
            executor = MessagingUiConfigurationHolder.objectLocator.provideCustomAdapterExecutor()
        )

        binding.recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = customAdapter
        }

        binding.actionButton.setOnClickListener {
            viewModel.saveAutoReplyConfiguration()
        }

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // when it returns.
        viewModel.state
            .flowWithLifecycle(lifecycle)
            .onEach { state: State ->
                when (state) {
                    // Tells the parent through a fragment result with "update" set to true, then
                    // closes the sheet.
                    State.Disabled -> {
                        setFragmentResult(
                            AUTO_REPLIES_SETTINGS_BOTTOM_SHEET_DIALOG, bundleOf(BUNDLE_UPDATE to true)
                        )
                        dismiss()
                    }

                    is State.Loaded -> {
                        // The timeframe list is submitted before bindState, which then decides
                        // whether the list is visible.
                        customAdapter.submitList(state.customScheduleTimeframes)
                        bindState(
                            binding,
                            state.autoRepliesEnabled,
                            state.message,
                            state.scheduleType,
                            state.scheduleTypeList
                        )
                    }

                    // Loading only shows the spinner. The Loaded branch clears it again through
                    // bindState.
                    State.Loading -> setLoadingState(binding, true)
                }
            }
            .launchIn(lifecycleScope)

        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is Event.Error -> handleSaveResult(binding, event.errorType)
                    is Event.OpenTimeSelectionDialog -> showTimeSelectionDialog(
                        event.day,
                        event.startTime,
                        event.endTime
                    )

                    // The snackbar is anchored to the window's root view rather than to the
                    // sheet's own layout.
                    Event.Saved -> showSnackbar(binding.root.rootView)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Shows the progress bar and hides every other control, or does the reverse. bindState later
     * overrides some of these visibilities.
     */
    private fun setLoadingState(binding: ConversationSettingsBinding, isLoading: Boolean) {
        binding.run {
            progressBar.isVisible = isLoading
            switchView.isVisible = !isLoading
            titleText.isVisible = !isLoading
            secondInputLayout.isVisible = !isLoading
            inputLayout.isVisible = !isLoading
            recyclerView.isVisible = !isLoading
            emptyText.isVisible = !isLoading
            actionButton.isVisible = !isLoading
        }
    }

    private fun bindState(
        binding: ConversationSettingsBinding,
        autoRepliesEnabled: Boolean,
        message: String,
        scheduleType: ScheduleType,
        scheduleTypeList: List<ScheduleType>
    ) {
        setLoadingState(binding, false)

        // Setting isChecked to a different value fires the change listener, so
        // setAutoRepliesEnabled is called again. jumpDrawablesToCurrentState skips the switch's
        // toggle animation.
        binding.switchView.run {
            isChecked = autoRepliesEnabled
            jumpDrawablesToCurrentState()
        }

        binding.secondInputLayout.apply {
            isVisible = autoRepliesEnabled

            editText?.apply {
                // The text is only replaced when it differs, so the cursor is not reset on every
                // state update and the watcher does not echo the same message back.
                if (text.toString() != message) {
                    setText(message)
                }
                // The hint appears only when the field is empty, for example when the message is
                // "".
                hint = if (text.isEmpty()) getString(StringIds.autoReplyMessageHint) else ""
            }
        }

        binding.autoCompleteView.apply {
            // A new ScheduleTypeAdapter is built from the current list on every Loaded state.
            setAdapter(ScheduleTypeAdapter(requireContext(), scheduleTypeList))

            val scheduleTitle = scheduleTypeTitle(requireContext(), scheduleType)
            // Passing false to setText keeps the auto-complete from filtering or popping up its
            // dropdown. The comparison skips the update when the title is already shown.
            if (text.toString() != scheduleTitle) {
                setText(scheduleTitle, false)
            }
        }

        // When replies are disabled, the schedule selector and empty text are hidden. The message
        // field is hidden above.
        binding.inputLayout.isVisible = autoRepliesEnabled
        binding.emptyText.isVisible = autoRepliesEnabled
        // Example: enabled with IMMEDIATE hides the list, and enabled with TIMEFRAME shows it.
        binding.recyclerView.isVisible = autoRepliesEnabled && scheduleType == ScheduleType.TIMEFRAME
    }

    /**
     * Dates are passed as epoch milliseconds and read back with getLong in the result listener.
     */
    private fun showTimeSelectionDialog(day: String, startTime: Date, endTime: Date) {
        AutoReplyTimeframeDialog().apply {
            arguments = bundleOf(
                "day" to day,
                "startTime" to startTime.time,
                "endTime" to endTime.time
            )
            show(this@AutoReplyConfigurationBottomSheetDialog.childFragmentManager, "TimeSelectionDialog")
        }
    }

    /**
     * Every error first clears the loading state. Only LoadFailed also dismisses the sheet, right
     * after showing its dialog. The other errors leave the sheet open so the user can try again.
     */
    private fun handleSaveResult(binding: ConversationSettingsBinding, errorType: ErrorType) {
        setLoadingState(binding, false)
        when (errorType) {
            is ErrorType.LoadFailed -> {
                showErrorDialog(StringIds.autoReplyLoadError)
                dismiss()
            }

            is ErrorType.Generic -> showErrorDialog(StringIds.autoReplyGenericError)
            is ErrorType.NetworkFailed -> showErrorDialog(StringIds.autoReplyNetworkError)
            is ErrorType.EmptyTimeframe -> showErrorDialog(StringIds.autoReplyEmptyTimeframeError)
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back. The positive button has
     * a null listener, so it only closes the dialog.
     */
    private fun showErrorDialog(@StringRes message: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(StringIds.dialogPositiveButton, null)
            .setCancelable(false)
            .show()
    }

    private fun showSnackbar(view: View) {
        Snackbar
            .make(view, getString(StringIds.autoReplySaved), Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * The request key and bundle key for the result sent to the parent when the state becomes
     * Disabled.
     */
    companion object {
        private const val BUNDLE_UPDATE = "update"
        private const val AUTO_REPLIES_SETTINGS_BOTTOM_SHEET_DIALOG = "AutoRepliesSettingsBottomSheetDialog"
    }
}
