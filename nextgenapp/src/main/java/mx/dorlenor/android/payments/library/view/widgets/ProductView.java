/*
 * Compound view that shows a premium product's name and description plus a price string. The
 * constructors inflate the product_view layout into this RelativeLayout and cache its three text
 * views. setProduct fills the name and description, while setPrice sets the price text separately
 * and does not read the product.
 */
package mx.dorlenor.android.payments.library.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mx.dorlenor.android.payments.library.R;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class ProductView extends RelativeLayout {
    private TextView productTitle;
    private TextView productDescription;
    private TextView productPrice;

    public ProductView(Context context) {
        // Delegates so both constructors inflate the layout and bind the views.
        this(context, null);
    }

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true makes this view the parent of the inflated children, so the
        // findViewById calls below can locate them.
        inflater.inflate(R.layout.product_view, this, true);

        productTitle = (TextView) findViewById(R.id.product_view_title);
        productDescription = (TextView) findViewById(R.id.product_view_desc);
        productPrice = (TextView) findViewById(R.id.product_view_price);
    }

    public void setProduct(PremiumProduct product) {
        productTitle.setText(product.getName());
        productDescription.setText(product.getDescription());
    }

    public void setPrice(String price) {
        productPrice.setText(price);
    }
}
