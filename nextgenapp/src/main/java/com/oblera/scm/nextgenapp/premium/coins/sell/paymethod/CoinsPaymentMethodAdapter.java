/*
 * Shows a list of payment methods in a RecyclerView and reports which row the user taps. Each row
 * is inflated from the row layout, and its holder binds the row's views in its constructor. On
 * every bind, render picks the title, description and icon from the method's type string. A tap
 * looks up the method at the row's current adapter position and hands it to the
 * PaymentMethodListener given at construction. setPaymentMethods swaps in a new list and redraws
 * every row.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.paymethod;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

public class CoinsPaymentMethodAdapter extends RecyclerView.Adapter<CoinsPaymentMethodAdapter.ViewHolder> {

    /**
     * Receives row taps. It is passed to every holder created in onCreateViewHolder.
     */
    private final PaymentMethodListener listener;
    /**
     * Starts as an empty list, so getItemCount is 0 and no rows appear until setPaymentMethods is
     * called.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    public CoinsPaymentMethodAdapter(PaymentMethodListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Passing null makes the next getItemCount
     * throw.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        notifyDataSetChanged();
    }

    @Override
    public CoinsPaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_payment_method, parent, false);
        return new CoinsPaymentMethodAdapter.ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(CoinsPaymentMethodAdapter.ViewHolder holder, int position) {
        PaymentMethod paymentMethod = getPaymentMethod(position);
        holder.render(holder, paymentMethod);
    }

    @Override public int getItemCount() {
        return paymentMethods.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    private PaymentMethod getPaymentMethod(int adapterPosition) {
        return paymentMethods.get(adapterPosition);
    }

    public interface PaymentMethodListener {
        void onItemClick(final PaymentMethod paymentMethod);
    }

    /**
     * A non-static inner class, so the click handler can call the adapter's getPaymentMethod and
     * read its current list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_payment_method_title) TextView paymentMethodTitle;
        @BindView(R.id.row_payment_method_description) TextView paymentMethodDescription;
        @BindView(R.id.row_payment_method_icon) ImageView paymentMethodIcon;
        @BindView(R.id.row_payment_method_points) TextView paymentMethodPoints;

        PaymentMethodListener listener;

        public ViewHolder(View itemView, PaymentMethodListener listener) {
            super(itemView);
            // Fills the four @BindView fields through the matching ViewBinding class before the
            // listener is stored.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Called on every bind, so each call replaces the row's previous click listener with a new
         * one.
         */
        public void render(final ViewHolder holder, PaymentMethod paymentMethod) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Looks the item up by the current adapter position at click time, so the row
                    // reports whatever method now sits at that position rather than the one
                    // captured at bind; a row without a position (NO_POSITION) reports nothing.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getPaymentMethod(position));
                    }
                }
            });
            // Unknown types leave the row without title, description or icon
            switch(paymentMethod.getType()) {
                // These strings must match the types the presenter creates. For example, the
                // presenter's "pay_method_credit" selects the credit title, description and card
                // icon. A null type throws NullPointerException at the switch.
                case "pay_method_credit":
                    paymentMethodTitle.setText(R.string.payment_method_credit);
                    paymentMethodDescription.setText(R.string.payment_method_credit_desc);
                    paymentMethodIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.payment_method_icon_cc));
                    break;
                case "pay_method_paypal":
                    paymentMethodTitle.setText(R.string.payment_method_paypal);
                    paymentMethodDescription.setText(R.string.payment_method_paypal_desc);
                    paymentMethodIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.payment_method_icon_paypal));
                    break;
                case "pay_method_oxxo":
                    paymentMethodTitle.setText(R.string.payment_method_oxxo);
                    paymentMethodDescription.setText(R.string.payment_method_oxxo_desc);
                    paymentMethodIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.payment_method_icon_oxxo));
                    break;
            }
        }
    }
}
