/*
 * Pairs a balance with its transaction list and is serializable as a whole.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model;

import java.io.Serializable;
import java.util.List;

public class CoinsTransactionsViewModel implements Serializable {

    public List<TransactionViewModel> transactions;

    public BalanceViewModel balance;

}
