/*
 * Feeds PaymentMethod products to a spinner, showing the name in the closed view and name plus
 * label in the drop-down. The constructor edits the passed list in place: it removes urgent and
 * pole products and appends "_multiple" to each type that lacks it. Because ArrayAdapter keeps
 * that same list, the removals also change the adapter's count.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

import java.util.Iterator;
import java.util.List;

import mx.dorlenor.android.payments.library.models.PaymentMethod;

public class PremiumProductsSpinnerAdapter extends ArrayAdapter<PaymentMethod> {

    private List<PaymentMethod> products;

    public PremiumProductsSpinnerAdapter(Context context, int resource, List<PaymentMethod> products) {
        super(context, resource, products);
        Iterator<PaymentMethod> iterator = products.iterator();
        while (iterator.hasNext()) {
            PaymentMethod p = iterator.next();
            String type = p.getType();
            // Removal goes through the iterator, so the list can shrink during the loop without
            // ConcurrentModificationException.
            if (type.equals("serv_label_urgent")) {
                iterator.remove();
            }
            if (type.equals("serv_pole")) {
                iterator.remove();
            }
            if(!type.contains("_multiple")){
                // Example: "serv_daily" becomes "serv_daily_multiple". A type that already holds
                // "_multiple" is left alone, so building a second adapter on the same list adds no
                // second suffix.
                p.setType(type.concat("_multiple"));
            }
        }
        this.products = products;
    }

    public int getProductPosition(PaymentMethod paymentMethod){
        // Matches on exact type and returns the first hit. 0 is returned both for the first item
        // and for no match, so a type without the suffix always falls back to position 0.
        int position = 0;
        for(int i = 0; i < products.size(); i++) {
            if (products.get(i).getType().equals(paymentMethod.getType())) {
               position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_spinner_premium_products, parent, false);
        }

        TextView title = (TextView) convertView.findViewById(R.id.row_premium_product_name);
        title.setText(products.get(position).getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {


            // Unlike getView, a new row is inflated on every call and convertView is ignored.
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_spinner_premium_products_list, parent, false);

            TextView title = (TextView) itemLayoutView.findViewById(R.id.row_premium_product_name);
            TextView subtitle = (TextView) itemLayoutView.findViewById(R.id.row_premium_product_label);

            title.setText(products.get(position).getName());
            subtitle.setText(products.get(position).getLabel());
            return itemLayoutView;
    }
}
