/*
 * Formats a domain Transaction into display strings. The date is cut to its first space-separated
 * token, a non-empty expiry gets a Spanish prefix, and the coin amount gets a sign and a unit.
 */
package com.oblera.scm.nextgenapp.payments.presentation.mappers;

import com.oblera.scm.nextgenapp.payments.domain.model.Transaction;
import com.oblera.scm.nextgenapp.payments.presentation.model.TransactionViewModel;

import java.util.Locale;

import mx.dorlenor.core_library.mapper.Mapper;

public class TransactionMapper extends Mapper<Transaction, TransactionViewModel> {

    public TransactionMapper() {

    }

    @Override
    public TransactionViewModel map(Transaction transaction) {
        TransactionViewModel transactionViewModel = new TransactionViewModel();

        transactionViewModel.product = transaction.product;
        transactionViewModel.dateOfPurchase = getDate(transaction.dateOfPurchase);
        // daysToExpire must be non-null. "5" becomes "Expiran en: 5 días", and an empty string
        // stays empty.
        transactionViewModel.daysToExpire = transaction.daysToExpire.isEmpty() ? "" : String.format("Expiran en: %s días", transaction.daysToExpire);
        transactionViewModel.amount = concatenatePositiveSign(transaction);
        transactionViewModel.color = transaction.color;

        return transactionViewModel;
    }

    private String concatenatePositiveSign(Transaction transaction) {
        // Negative amounts already carry their minus sign, so -30 gives "-30 monedas". Zero and
        // positive amounts get "+ ", as in "+ 0 monedas".
        return transaction.amount < 0 ? String.format(Locale.getDefault(), "%d monedas", transaction.amount) : String.format(Locale.getDefault(), "+ %d monedas", transaction.amount);
    }

    private String getDate(String s){
        try {
            // A null input is caught and returned as null. An all-space string splits to an empty
            // array, and the index error returns that string unchanged.
            return s.split(" ")[0];
        } catch (Exception e){
            return s;
        }
    }

    @Override
    public Transaction reverseMap(TransactionViewModel transactionViewModel) {
        return null;
    }
}
