/*
 * Pairs a balance with a transaction list read from the capitalized key Transactions;
 * CoinsTransactionsEntityMapper converts both.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinsTransactionsEntity {

    public BalanceEntity balance;

    @SerializedName("Transactions")
    public List<TransactionEntity> transactions;

}
