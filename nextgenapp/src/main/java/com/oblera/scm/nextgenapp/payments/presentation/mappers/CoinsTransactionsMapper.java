/*
 * Builds a CoinsTransactionsViewModel from domain CoinsTransactions by passing the balance to
 * BalanceMapper and the transactions to TransactionMapper.
 */
package com.oblera.scm.nextgenapp.payments.presentation.mappers;

import com.oblera.scm.nextgenapp.payments.domain.model.CoinsTransactions;
import com.oblera.scm.nextgenapp.payments.presentation.model.CoinsTransactionsViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class CoinsTransactionsMapper extends Mapper<CoinsTransactions, CoinsTransactionsViewModel> {

    @Override
    public CoinsTransactionsViewModel map(CoinsTransactions coinsTransactions) {
        CoinsTransactionsViewModel viewModel = new CoinsTransactionsViewModel();
        // New BalanceMapper and TransactionMapper instances are created on every call, and neither
        // declares fields of its own.
        viewModel.balance = new BalanceMapper().map(coinsTransactions.balance);
        viewModel.transactions = new TransactionMapper().map(coinsTransactions.transactions);
        return viewModel;
    }

    @Override
    public CoinsTransactions reverseMap(CoinsTransactionsViewModel coinsTransactionsViewModel) {
        return null;
    }
}
