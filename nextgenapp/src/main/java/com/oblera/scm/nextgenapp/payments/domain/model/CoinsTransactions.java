/*
 * Pairs a coins Balance with its list of Transaction records.
 */
package com.oblera.scm.nextgenapp.payments.domain.model;

import java.util.List;

public class CoinsTransactions {
    public Balance balance;
    public List<Transaction> transactions;
}
