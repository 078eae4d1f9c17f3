/*
 * Feeds a spinner with premium products offered for multiple ads. The constructor removes
 * urgent-label and pole-position products from the given list in place. It also appends
 * "_multiple" to types lacking it, so the list kept in products is the edited one. getView shows
 * only the name in the closed spinner, getDropDownView shows name and description per row, and
 * getProductPosition maps a product back to its index.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

import java.util.Iterator;
import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class PremiumProductsSpinnerAdapter extends ArrayAdapter<PremiumProduct> {

    private List<PremiumProduct> products;

    public PremiumProductsSpinnerAdapter(Context context, int resource, List<PremiumProduct> premiumProducts) {
        super(context, resource, premiumProducts);
        // Drops products not offered for multiple ads and marks the rest as multiple
        for (Iterator<PremiumProduct> iterable =premiumProducts.iterator(); iterable.hasNext(); ) {
            PremiumProduct premiumProduct = iterable.next();
            String product = premiumProduct.getType();

            if (product.equals("serv_label_urgent")) {
                iterable.remove();
            }
            if (product.equals("serv_pole")) {
                iterable.remove();
            }
            if(!product.contains("_multiple")){
                premiumProduct.setType(product.concat("_multiple"));
            }
        }
        this.products = premiumProducts;
    }

    /**
     * Matches on type only and returns 0 when nothing matches, so an unknown product selects the
     * first entry. Example: with "serv_bump_multiple" at 0 and "serv_weekly_multiple" at 1, a
     * product typed "serv_weekly_multiple" gives 1 while "serv_weekly" gives 0.
     */
    public int getProductPosition(PremiumProduct premiumProduct) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getType().equals(premiumProduct.getType())) return i;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; only its name text is rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_spinner_premium_products, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.row_premium_product_name);
        title.setText(products.get(position).getName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so convertView is never reused for dropdown rows.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_spinner_premium_products_list, parent, false);
        TextView title = (TextView) view.findViewById(R.id.row_premium_product_name);
        TextView subtitle = (TextView) view.findViewById(R.id.row_premium_product_label);
        title.setText(products.get(position).getName());
        subtitle.setText(products.get(position).getDescription());
        return view;
    }
}
