/*
 * Converts BalanceEntity to the domain Balance by copying its one field; the reverse direction
 * returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.BalanceEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.Balance;

import mx.dorlenor.core_library.mapper.Mapper;

public class BalanceEntityMapper extends Mapper<BalanceEntity, Balance> {
    @Override
    public Balance map(BalanceEntity balanceEntity) {
        // A null entity throws here, and CoinsTransactionsEntityMapper passes its balance in
        // without a check.
        Balance balance = new Balance();
        balance.balance = balanceEntity.balance;
        return balance;
    }

    @Override
    public BalanceEntity reverseMap(Balance balance) {
        return null;
    }
}
