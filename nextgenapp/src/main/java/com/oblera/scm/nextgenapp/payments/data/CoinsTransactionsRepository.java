/*
 * Calls the payments client on every request and maps the answer into a new CoinsTransactions,
 * using one mapper for the balance and another for each movement.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitPaymentsClient;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsTransactionsEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.TransactionEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.BalanceEntityMapper;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.TransactionEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.CoinsTransactions;

import java.io.IOException;
import java.util.ArrayList;

/** The coins wallet's balance and movements, read fresh on each ask. */
public class CoinsTransactionsRepository {

    private final RetrofitPaymentsClient paymentsClient;

    public CoinsTransactionsRepository(RetrofitPaymentsClient paymentsClient) {
        this.paymentsClient = paymentsClient;
    }

    public CoinsTransactions getCoinsTransactions() throws IOException, PaymentsServiceError {
        CoinsTransactionsEntity entity = paymentsClient.getCoinsTransactions();
        CoinsTransactions transactions = new CoinsTransactions();
        // Set before the null check so that the list is never null, even when the server sends
        // nothing.
        transactions.transactions = new ArrayList<>();
        if (entity != null) {
            // Unlike the list, balance stays null when it is absent, so callers must handle a
            // missing balance.
            transactions.balance = entity.balance != null ? new BalanceEntityMapper().map(entity.balance) : null;
            if (entity.transactions != null) {
                TransactionEntityMapper mapper = new TransactionEntityMapper();
                // Keeps the server's order, and each movement gets its own mapped object.
                for (TransactionEntity transactionEntity : entity.transactions) {
                    transactions.transactions.add(mapper.map(transactionEntity));
                }
            }
        }
        return transactions;
    }
}
