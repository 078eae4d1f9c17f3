/*
 * Copies each field of a transaction entity unchanged into a Transaction, with no parsing, so
 * values such as days to expire and purchase date stay strings; reverse mapping returns null.
 */
package com.oblera.scm.nextgenapp.payments.data.entity.mappers;

import com.oblera.scm.nextgenapp.payments.data.entity.TransactionEntity;
import com.oblera.scm.nextgenapp.payments.domain.model.Transaction;

import mx.dorlenor.core_library.mapper.Mapper;

public class TransactionEntityMapper extends Mapper<TransactionEntity, Transaction> {
    @Override
    public Transaction map(TransactionEntity transactionEntity) {
        // A null entity throws at the first field read; CoinsTransactionsEntityMapper applies this
        // mapping to its whole transaction list.
        Transaction transaction = new Transaction();
        transaction.product = transactionEntity.product;
        transaction.daysToExpire = transactionEntity.daysToExpire;
        transaction.dateOfPurchase = transactionEntity.dateOfPurchase;
        transaction.amount = transactionEntity.amount;
        transaction.color = transactionEntity.color;
        return  transaction;
    }

    @Override
    public TransactionEntity reverseMap(Transaction transaction) {
        return null;
    }
}
