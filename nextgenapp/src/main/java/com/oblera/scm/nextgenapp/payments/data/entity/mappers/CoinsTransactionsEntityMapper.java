/*
 * Builds CoinsTransactions by handing the balance to BalanceEntityMapper and the transaction list
 * to TransactionEntityMapper; reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.CoinsTransactionsEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.CoinsTransactions;

import mx.dorlenor.core_library.mapper.Mapper;

public class CoinsTransactionsEntityMapper extends Mapper<CoinsTransactionsEntity, CoinsTransactions> {


    @Override
    public CoinsTransactions map(CoinsTransactionsEntity coinsTransactionEntity) {
        CoinsTransactions coinsTransaction = new CoinsTransactions();
        coinsTransaction.balance = new BalanceEntityMapper().map(coinsTransactionEntity.balance);
        // This call passes a List, so it relies on a list overload inherited from Mapper rather
        // than the single-item map defined in TransactionEntityMapper.
        coinsTransaction.transactions = new TransactionEntityMapper().map(coinsTransactionEntity.transactions);
        return  coinsTransaction;

    }

    @Override
    public CoinsTransactionsEntity reverseMap(CoinsTransactions coinsTransaction) {
        return null;
    }
}
