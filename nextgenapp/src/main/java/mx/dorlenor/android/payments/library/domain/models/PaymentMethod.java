package mx.dorlenor.android.payments.library.domain.models;

/**
 * A way to pay a premium product.
 */
public class PaymentMethod {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
