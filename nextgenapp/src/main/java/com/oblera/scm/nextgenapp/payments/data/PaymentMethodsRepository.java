/*
 * Holds a fixed catalogue of five payment methods and looks them up by id. Each method is built
 * once, at construction, with its icon and localized texts taken from the string repository. The
 * id constants serve both as map keys and as the id field stored on each method, so callers and
 * the map agree on one set of strings. Lookups return the very instances held in the map, so every
 * caller shares them.
 */
package com.oblera.scm.nextgenapp.payments.data;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.domain.model.PaymentMethod;
import com.oblera.scm.nextgenapp.payments.presentation.CreditCardFormActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import mx.dorlenor.core_library.data.StringRepository;

public class PaymentMethodsRepository {
    public final static String OXXO_PAYMENT_METHOD_ID = "pay_method_oxxo";
    public final static String CREDIT_CARD_PAYMENT_METHOD_ID = "pay_method_credit";
    public static final String COINS_PAYMENT_METHOD_ID = "pay_method_points";
    public static final String PAYPAL_PAYMENT_METHOD_ID = "pay_method_paypal";
    public static final String SMS_PAYMENT_METHOD_ID = "pay_method_sms";

    private final StringRepository stringRepository;
    /**
     * Keyed by the id constants. Because it is a Hashtable, it rejects null keys, and a lookup
     * with a null id throws NullPointerException.
     */
    private final Map<String, PaymentMethod> paymentMethodsMap;

    public PaymentMethodsRepository(StringRepository stringRepository) {
        this.stringRepository = stringRepository;
        this.paymentMethodsMap = new Hashtable<>();
        // Each factory reads stringRepository, so it must be assigned above before these puts run;
        // swapping the order would hit a null repository.
        this.paymentMethodsMap.put(OXXO_PAYMENT_METHOD_ID, newOxxoPaymentMethod());
        this.paymentMethodsMap.put(CREDIT_CARD_PAYMENT_METHOD_ID, newCreditCardPaymentMethod());
        this.paymentMethodsMap.put(COINS_PAYMENT_METHOD_ID, newCoinsPaymentMethod());
        this.paymentMethodsMap.put(PAYPAL_PAYMENT_METHOD_ID, newPayPalPaymentMethod());
        this.paymentMethodsMap.put(SMS_PAYMENT_METHOD_ID, newSmsPaymentMethod());
    }

    /**
     * Returns null for an unknown id. No copy is made, so changes to the returned object are seen
     * by later lookups.
     */
    public PaymentMethod findById(String paymentMethodId) {
        return this.paymentMethodsMap.get(paymentMethodId);
    }

    /**
     * Keeps the order of the given ids and silently skips unknown ones. A repeated id yields the
     * same instance twice: [oxxo, bogus, oxxo] gives two entries pointing at one object. An empty
     * list gives an empty result.
     */
    public List<PaymentMethod> findByIds(List<String> ids) {
        ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
        for (String id : ids) {
            if (paymentMethodsMap.containsKey(id)) {
                paymentMethods.add(paymentMethodsMap.get(id));
            }
        }
        return paymentMethods;
    }

    @NonNull
    private PaymentMethod newOxxoPaymentMethod() {
        PaymentMethod oxxo = new PaymentMethod();
        oxxo.id = OXXO_PAYMENT_METHOD_ID;
        oxxo.icon = R.drawable.payment_method_icon_oxxo;
        oxxo.title = stringRepository.findById(R.string.payment_method_oxxo_title);
        oxxo.description = stringRepository.findById(R.string.payment_method_oxxo_description);
        // No extra-data activity, so no form is attached to this method; extraDataStringFormat is
        // left unset here.
        oxxo.extraDataActivity = null;
        oxxo.payButtonText = stringRepository
                .findById(R.string.payment_method_oxxo_pay_button_text);
        oxxo.priceStringFormat = stringRepository.findById(R.string.payment_method_mxn_price_format);
        // Oxxo, credit card and PayPal allow invoices; coins and SMS set this to false.
        oxxo.isInvoiceEnabled = true;
        return oxxo;
    }

    @NonNull
    private PaymentMethod newCreditCardPaymentMethod() {
        PaymentMethod creditCard = new PaymentMethod();
        creditCard.id = CREDIT_CARD_PAYMENT_METHOD_ID;
        creditCard.icon = R.drawable.payment_method_icon_cc;
        creditCard.title = stringRepository.findById(R.string.payment_method_credit_card_title);
        creditCard.description = stringRepository
                .findById(R.string.payment_method_credit_card_description);
        // Credit card is the only method with a form activity and an extra-data string format.
        creditCard.extraDataActivity = CreditCardFormActivity.class;
        creditCard.extraDataStringFormat = stringRepository
                .findById(R.string.payment_method_credit_card_extra_data_format);
        creditCard.payButtonText = stringRepository
                .findById(R.string.payment_method_credit_card_pay_button_text);
        creditCard.priceStringFormat = stringRepository
                .findById(R.string.payment_method_mxn_price_format);
        creditCard.isInvoiceEnabled = true;
        return creditCard;
    }

    @NonNull
    private PaymentMethod newCoinsPaymentMethod() {
        PaymentMethod coins = new PaymentMethod();
        coins.id = COINS_PAYMENT_METHOD_ID;
        coins.icon = R.drawable.payment_method_icon_coins;
        coins.title = stringRepository.findById(R.string.payment_method_coins_title);
        coins.description = stringRepository.findById(R.string.payment_method_coins_description);
        coins.extraDataActivity = null;
        coins.payButtonText = stringRepository
                .findById(R.string.payment_method_coins_pay_button_text);
        // Coins use their own price format; every other method shares the MXN price format.
        coins.priceStringFormat = stringRepository
                .findById(R.string.payment_method_coins_price_format);
        coins.isInvoiceEnabled = false;
        return coins;
    }

    @NonNull
    private PaymentMethod newSmsPaymentMethod() {
        PaymentMethod sms = new PaymentMethod();
        sms.id = SMS_PAYMENT_METHOD_ID;
        sms.icon = R.drawable.payment_method_icon_sms;
        sms.title = stringRepository.findById(R.string.payment_method_sms_title);
        sms.description = stringRepository.findById(R.string.payment_method_sms_description);
        sms.extraDataActivity = null;
        sms.payButtonText = stringRepository.findById(R.string.payment_method_sms_pay_button_text);
        sms.priceStringFormat = stringRepository.findById(R.string.payment_method_mxn_price_format);
        sms.isInvoiceEnabled = false;
        // Only the SMS method carries a phone number.
        sms.phoneNumber = stringRepository.findById(R.string.payment_method_sms_phone_number);
        return sms;
    }

    @NonNull
    private PaymentMethod newPayPalPaymentMethod() {
        PaymentMethod paypal = new PaymentMethod();
        paypal.id = PAYPAL_PAYMENT_METHOD_ID;
        paypal.icon = R.drawable.payment_method_icon_paypal;
        paypal.title = stringRepository.findById(R.string.payment_method_pay_pal_title);
        paypal.description = stringRepository.findById(R.string.payment_method_pay_pal_description);
        // Like Oxxo, PayPal has no extra-data activity and is invoice-enabled.
        paypal.extraDataActivity = null;
        paypal.payButtonText = stringRepository
                .findById(R.string.payment_method_pay_pal_pay_button_text);
        paypal.priceStringFormat = stringRepository
                .findById(R.string.payment_method_mxn_price_format);
        paypal.isInvoiceEnabled = true;
        return paypal;
    }
}
