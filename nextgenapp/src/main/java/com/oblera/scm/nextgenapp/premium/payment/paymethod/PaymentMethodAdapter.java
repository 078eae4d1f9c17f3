/*
 * Shows one row per payment method, choosing the title, description and icon resources from the
 * method's type string. A tap hands that row's method to the listener given at construction.
 * setPaymentMethods replaces the whole list and redraws every row. The coin total is fixed when
 * the adapter is built and appears only on the points row.
 */
package com.oblera.scm.nextgenapp.premium.payment.paymethod;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

/**
 * The ways to pay for a premium product, one row each (card, PayPal, OXXO, SMS, coins); the coins
 * row also shows the coins the purchase takes. A tap hands the method to the listener.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    /**
     * Printed only on the "pay_method_points" row. It is final, so showing a different total needs
     * a new adapter.
     */
    private final int totalPoints;
    private final PaymentMethodListener listener;
    /**
     * Starts empty so getItemCount returns 0 before setPaymentMethods is called. After that call
     * it holds the caller's list itself, not a copy, so later changes to that list show only after
     * another notify call.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    public PaymentMethodAdapter(int totalPoints, PaymentMethodListener listener, Context context) {
        this.totalPoints = totalPoints;
        this.listener = listener;
    }

    /**
     * The list must not be null, because getItemCount calls size() on it. notifyDataSetChanged
     * redraws every row rather than working out what changed.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click listener reports the method bound at this position.
        // Rebinding a recycled holder installs a new listener, so stale clicks cannot report an
        // old row.
        final PaymentMethod paymentMethod = paymentMethods.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(paymentMethod);
            }
        });
        // Hidden on every bind because holders are recycled. Without this, a holder last used for
        // the points row would keep showing the coin count on another method's row.
        holder.points.setVisibility(View.GONE);
        // A type string that matches no case leaves whatever title, description and icon this
        // holder showed before, or the layout's defaults on a fresh holder, with the count still
        // hidden.
        switch (paymentMethod.getType()) {
            case "pay_method_credit":
                holder.render(R.string.payment_method_credit, R.string.payment_method_credit_desc, R.drawable.payment_method_icon_cc);
                break;
            case "pay_method_paypal":
                holder.render(R.string.payment_method_paypal, R.string.payment_method_paypal_desc, R.drawable.payment_method_icon_paypal);
                break;
            case "pay_method_oxxo":
                holder.render(R.string.payment_method_oxxo, R.string.payment_method_oxxo_desc, R.drawable.payment_method_icon_oxxo);
                break;
            case "pay_method_sms":
                holder.render(R.string.payment_method_sms_title, R.string.payment_method_sms_description, R.drawable.payment_method_icon_sms);
                break;
            case "pay_method_points":
                holder.render(R.string.payment_method_coins_title, R.string.payment_method_coins_description, R.drawable.payment_method_icon_coins);
                holder.points.setVisibility(View.VISIBLE);
                // String.valueOf turns the int into text, because setText(int) would read the
                // number as a string resource id instead.
                holder.points.setText(String.valueOf(totalPoints));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    /**
     * Implemented by the screen that owns the adapter; it is called from the row's click listener
     * with the tapped row's method.
     */
    public interface PaymentMethodListener {
        void onItemClick(PaymentMethod paymentMethod);
    }

    /**
     * Looks up the four row views once per inflated row, so that each bind reuses them without
     * calling findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final ImageView icon;
        final TextView points;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.row_payment_method_title);
            description = (TextView) itemView.findViewById(R.id.row_payment_method_description);
            icon = (ImageView) itemView.findViewById(R.id.row_payment_method_icon);
            points = (TextView) itemView.findViewById(R.id.row_payment_method_points);
        }

        /**
         * Takes resource ids, two for strings and one for a drawable; the drawable is loaded
         * through the row view's own context.
         */
        void render(int titleId, int descriptionId, int iconId) {
            title.setText(titleId);
            description.setText(descriptionId);
            icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), iconId));
        }
    }
}
