/*
 * Custom RelativeLayout that inflates its own layout and shows a payment method's name and label,
 * plus a price string supplied separately. The constructors look up the three text views once, so
 * setProduct and setPrice only set text and can be called in any order after construction.
 */
package mx.dorlenor.android.payments.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mx.dorlenor.android.payments.library.R;
import mx.dorlenor.android.payments.library.models.PaymentMethod;

public class ProductView extends RelativeLayout{

    private TextView productTitle;
    private TextView productDescription;
    private TextView productPrice;

    public ProductView(Context context) {
        this(context, null);
    }

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this (true) makes the inflated views children of this view, which is why
        // the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.product_view, this, true);
        productTitle = (TextView) findViewById(R.id.product_view_title);
        productDescription = (TextView) findViewById(R.id.product_view_desc);
        productPrice = (TextView) findViewById(R.id.product_view_price);
    }

    public void setProduct(PaymentMethod product) {
        productTitle.setText(product.getName());
        // The price view is left alone here and keeps whatever setPrice last gave it.
        productDescription.setText(product.getLabel());
    }

    public void setPrice(String price){
        productPrice.setText(price);
    }

}
