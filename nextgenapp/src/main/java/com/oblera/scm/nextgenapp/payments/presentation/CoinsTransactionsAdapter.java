package com.oblera.scm.nextgenapp.payments.presentation;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.presentation.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of TransactionViewModel rows in a RecyclerView. setTransactionsList replaces the
 * whole list and triggers a full redraw. RecyclerView then asks getItemCount for the size,
 * inflates rows in onCreateViewHolder and fills them through ViewHolder.bind in onBindViewHolder.
 * Each holder finds its TextViews with ButterKnife when it is created. Row content comes only from
 * the current list, so a position must be below the list size when bound.
 */
public class CoinsTransactionsAdapter extends RecyclerView.Adapter<CoinsTransactionsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<TransactionViewModel> transactionsList = new ArrayList<>();

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it appear only after
     * another notify call. Passing null would break getItemCount.
     */
    public void setTransactionsList(List<TransactionViewModel> transactionsList) {
        this.transactionsList = transactionsList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but attachToRoot false, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coin_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionViewModel transactionViewModel = getTransaction(position);

        holder.bind(transactionViewModel);
    }

    private TransactionViewModel getTransaction(int position) {
        return transactionsList.get(position);
    }

    @Override
    public int getItemCount() {
        return transactionsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coin_transaction_date)
        TextView coinTransactionDate;
        @BindView(R.id.coin_transaction_name)
        TextView coinTransactionName;
        @BindView(R.id.coin_transaction_expiration_date)
        TextView coinTransactionExpirationDate;
        @BindView(R.id.coin_transaction_amount)
        TextView coinTransactionAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every field on each call because holders are reused. A value left unset would keep
         * the previous row's text or visibility.
         */
        public void bind(TransactionViewModel transactionViewModel) {
            coinTransactionDate.setText(transactionViewModel.dateOfPurchase);
            coinTransactionAmount.setText(String.valueOf(transactionViewModel.amount));
            coinTransactionName.setText(transactionViewModel.product);
            String daysToExpire = transactionViewModel.daysToExpire;
            // An empty string hides the expiry line, and any other text shows it. Both branches
            // set visibility so a recycled row never keeps a stale state. daysToExpire must not be
            // null, because isEmpty would then throw.
            if (daysToExpire.isEmpty()) {
                coinTransactionExpirationDate.setVisibility(View.GONE);
            } else {
                coinTransactionExpirationDate.setVisibility(View.VISIBLE);
                coinTransactionExpirationDate.setText(daysToExpire);
            }
            // Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for anything it cannot parse, including null.
            int amountColor = Color.parseColor(transactionViewModel.color);
            coinTransactionAmount.setTextColor(amountColor);
        }
    }
}
