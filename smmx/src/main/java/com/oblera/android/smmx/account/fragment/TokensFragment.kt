/*
 * Shows a tokens wallet screen with a bar holding the summed balance and a buy button, a list of
 * per-token balances, a list of token transactions, and loading, empty and error states. onCreate
 * gets the view model and calls getTokensTransaction, which starts the first load. onViewCreated
 * observes the balance and detail-token states for the current view's lifecycle, and `when` blocks
 * turn each state into view visibility and adapter updates. The buy and info navigation events are
 * turned into an activity start or a browser intent. The error view's retry button and the
 * empty-state link call back into the view model.
 */
package com.oblera.android.smmx.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.tokens.domain.BalanceToken
import com.oblera.android.payments.products.tokens.domain.DetailToken
import com.oblera.android.payments.products.tokens.domain.TokensBalance
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.adapter.TokensBalanceAdapter
import com.oblera.android.smmx.account.adapter.TokensTransactionAdapter
import com.oblera.android.smmx.account.viewmodel.TokensViewModel
import com.oblera.android.smmx.databinding.FragmentTokensBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import javax.inject.Inject
import timber.log.Timber

class TokensFragment : DaggerSupportViewBindingFragment<FragmentTokensBinding>() {

    companion object {

        fun newInstance(): TokensFragment = TokensFragment()
    }

    private lateinit var viewModel: TokensViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both adapters are created once per fragment instance, so when the view is recreated
     * initRecyclers attaches the same adapters, and their data, to the new RecyclerViews.
     */
    private val tokensBalanceAdapter by lazy { TokensBalanceAdapter() }

    private val tokensTransactionAdapter by lazy { TokensTransactionAdapter() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTokensBinding = FragmentTokensBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created and observed here, before any view exists, so the first load
        // starts once per fragment instance rather than on each view recreation. The state
        // observers are tied to each view in onViewCreated, so a recreated view gets the last
        // state again.
        initObservers()
        viewModel.getTokensTransaction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTokensBar()
        initRecyclers()
        initErrorView()

        liveDataObserve(viewLifecycleOwner, viewModel.getTokensBalanceStateData, ::handleTokensBalanceState)
        liveDataObserve(viewLifecycleOwner, viewModel.getDetailTokensStateData, ::handleDetailTokenState)
    }

    private fun initRecyclers() {
        with(binding) {
            with(tokenTransactionRecycler) {
                // Only the transaction list gets a divider. If the grey drawable cannot be
                // resolved, the decoration keeps its default divider.
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    requireContext().drawable(R.drawable.decorator_grey)?.let { setDrawable(it) }
                })
                layoutManager = LinearLayoutManager(requireContext())
                adapter = tokensTransactionAdapter
            }
            with(tokenBalanceRecycler) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = tokensBalanceAdapter
            }
        }
    }

    private fun initTokensBar() {
        with(binding.tokensBar) {
            setLabel(R.string.wallet_bar_label)
            setDrawable(R.drawable.ic_tokens)
            setButtonBackgroundColor(R.color.tokens_buy_color)
            setOnClickBuyCoinsListener {
                viewModel.navigateToTokensPackagesActivity()
            }
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // Retry calls the same method that onCreate uses for the first load.
            viewModel.getTokensTransaction()
        }
    }

    private fun initObservers() {
        // The lateinit viewModel is assigned here. onViewCreated's observers read it, and onCreate
        // always runs before onViewCreated, so it is set in time. viewModelFactory must already be
        // injected at this point.
        viewModel = ViewModelProvider(this, viewModelFactory)[TokensViewModel::class.java]

        liveEventObserve(viewModel.navigateBuyTokensEvent) {
            handleBuyTokensEvent()
        }

        liveEventObserve(viewModel.navigateInfoTokensEvent) {
            handleInfoTokensEvent()
        }
    }

    private fun handleBuyTokensEvent() {
        startActivity(TokensPackagesActivity.newIntent(requireContext()))
    }

    private fun handleInfoTokensEvent() {
        requireContext().urlChromeIntent(getString(R.string.tokens_more_about_url))
    }

    private fun handleTokensBalanceState(data: StateData) {
        // A Success payload is cast to TokensBalance, and any other type throws
        // ClassCastException. Subtypes other than Loading, Success and Error are only logged.
        when (data) {
            is StateData.Loading -> handleTokensBalanceStateLoading()
            is StateData.Success -> handleTokensBalanceStateSuccess(data.data as TokensBalance)
            is StateData.Error -> handleTokensBalanceStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleDetailTokenState(data: StateData) {
        when(data) {
            is StateData.Success -> {
                (data.data as ArrayList<DetailToken>).let {
                    with(binding.tokenTransactionRecycler) {
                        visible()
                    }
                    tokensTransactionAdapter.set(it)
                }
            }
            else -> Unit
        }

    }

    /**
     * Clearing the error view here means a retry starts from a clean screen before the new result
     * arrives.
     */
    private fun handleTokensBalanceStateLoading() {
        with(binding) {
            tokensBar.gone()
            tokensProgressBar.visible()
            errorView.goneErrors()
        }
    }

    private fun handleTokensBalanceStateSuccess(balance: TokensBalance) {
        with(binding) {
            tokensBar.visible()
            tokensProgressBar.gone()
        }
        // A null balance list and an empty one both lead to showTokensEmpty. Only a non-empty list
        // fills the balance recycler and the bar total.
        balance.data.balance?.let {
            if (it.isEmpty()) {
                showTokensEmpty()
            } else {
                setTokenBalance(it)
            }
        } ?: showTokensEmpty()
    }

    private fun handleTokensBalanceStateError(error: StateData.Error) {
        binding.tokensBar.gone()
        binding.tokensProgressBar.gone()
        // An authentication error calls restartSession instead of showing an error view. A network
        // error and any other error show different error screens.
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()

            else -> binding.errorView.showGeneralError()
        }
    }

    private fun setTokenBalance(list: List<BalanceToken>) {
        with(binding.tokenBalanceRecycler) {
            visible()
        }
        tokensBalanceAdapter.set(list)
        with(binding.tokensBar) {
            var balance = 0
            // map is used only for its side effect of adding each token's balance to the running
            // total. For balances 3 and 5, the bar shows 8.
            list.map { balanceToken ->
                balance = balance + balanceToken.balance
            }
            setBalance(balance)
        }
    }

    private fun showTokensEmpty() {
        with(binding) {

            // setBalance is called with no argument here, unlike the summed value passed in
            // setTokenBalance.
            tokensBar.setBalance()

            val message = getString(R.string.token_fragment_empty_description_3)
            val link = getString(R.string.token_fragment_empty_description_span)

            containerTokensEmpty.root.visible()

            // Tapping the link part of the message calls navigateToInfoTokens. The URL is opened
            // in handleInfoTokensEvent when navigateInfoTokensEvent is delivered.
            containerTokensEmpty.description3TextView.withClickableText(message, link) {
               viewModel.navigateToInfoTokens()
            }
        }
    }
}
