/*
 * Turns a domain Balance into a BalanceViewModel for display by copying its single balance value.
 */
package com.oblera.scm.nextgenapp.payments.presentation.mappers;

import com.oblera.scm.nextgenapp.payments.domain.model.Balance;
import com.oblera.scm.nextgenapp.payments.presentation.model.BalanceViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class BalanceMapper extends Mapper<Balance, BalanceViewModel> {

    public BalanceMapper() {
    }

    @Override
    public BalanceViewModel map(Balance balance) {
        BalanceViewModel viewModel = new BalanceViewModel();
        // The argument is dereferenced directly, so a null Balance throws NullPointerException.
        viewModel.balance = balance.balance;
        return viewModel;
    }

    @Override
    public Balance reverseMap(BalanceViewModel balanceViewModel) {
        return null;
    }
}
