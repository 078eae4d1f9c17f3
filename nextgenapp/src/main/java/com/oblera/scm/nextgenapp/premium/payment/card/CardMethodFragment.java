/*
 * Collects credit card details for a premium product purchase, checks them, and posts a
 * CreditCardPaymentMessage carrying a ParcelableCard and the invoice flag on the message bus.
 * newInstance stores the ad, product, cost, channel and amount as arguments, and onCreate reads
 * them. onCreateView needs them already loaded, because it writes the product name and cost into
 * the layout. A TextWatcher keeps the card number in groups of four digits split by spaces;
 * createCard strips those spaces and then checks fields one by one, stopping at the first error.
 * Tracking events for the page, the invoice switch and the home item go through M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.premium.payment.card;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.CreditCardPaymentMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

import java.text.Normalizer;
import java.util.Calendar;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

public class CardMethodFragment extends StatefulFragment {
    /**
     * Prepended to the two-digit year typed in the form, so an entry XX is read as 20XX by
     * validateYear and validateMonth.
     */
    private static final String YEAR_PREFIX = "20";
    private static final String TAG = CardMethodFragment.class.getSimpleName();
    private Ad ad;
    private PremiumProduct premiumProduct;
    private EditText cardSecureCode;
    private EditText cardNumber;
    private EditText cardMonth;
    private EditText cardYear;
    private EditText cardUserName;
    private boolean isInvoiceNed;
    private String totalCost;
    /**
     * amount and channel are only passed to the PAGE_CC_PAYMETHOD event in onResume.
     */
    private String amount;
    private String channel;

    public CardMethodFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(Ad ad, PremiumProduct premiumProduct, String totalCost,
                                       String channel, String amount) {
        Fragment fragment = new CardMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putParcelable("premiumProduct", premiumProduct);
        args.putString("cost", totalCost);
        args.putString("channel", channel);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = getArguments().getParcelable("ad");
        premiumProduct = getArguments().getParcelable("premiumProduct");
        totalCost = getArguments().getString("cost");
        amount = getArguments().getString("amount");
        channel = getArguments().getString("channel");
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.credit_card_method_title);
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_CC_PAYMETHOD)
                .setAd(ad).setProduct(premiumProduct)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.CLICK_CC_CANCELBUMP)
                    .build());
            consumed = true;
        } else
            consumed = super.onOptionsItemSelected(item);
        return consumed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.credit_card_method_fragment, container, false);
        cardUserName = (EditText) layout.findViewById(R.id.credit_card_user_name);
        cardNumber = (EditText) layout.findViewById(R.id.extra_data_text);
        cardSecureCode = (EditText) layout.findViewById(R.id.credit_card_secure_number);
        cardMonth = (EditText) layout.findViewById(R.id.credit_card_month);
        cardYear = (EditText) layout.findViewById(R.id.credit_card_year);

        Button nextStep = (Button) layout.findViewById(R.id.next_step);
        nextStep.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createCard();
                    }
                }
        );


        Switch invoiceNeeded = (Switch) layout.findViewById(R.id.invoice_needed);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_CC_INVOICE).build());
                isInvoiceNed = isChecked;
            }
        });

        TextView product = (TextView) layout.findViewById(R.id.payment_product);
        // premiumProduct must already be set by onCreate; a null product here would throw.
        product.setText(premiumProduct.getName());
        TextView cost = (TextView) layout.findViewById(R.id.payment_cost);
        cost.setText(totalCost);


        //Adding divider to card format
        cardNumber.addTextChangedListener(new TextWatcher() {
            // The format is four groups of four digits: 16 digits plus 3 spaces give the 19-symbol
            // limit, and every fifth symbol (indexes 4, 9 and 14) is the divider.
            private static final char DIVIDER = ' ';
            private static final int DIVIDER_MODULO = 5;
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1;
            private static final int TOTAL_SYMBOLS = 19;
            private static final int TOTAL_DIGITS = 16;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text re-enters this watcher; the rebuilt string passes
                // isInputCorrect, so the second pass changes nothing and the loop ends. Example:
                // typing "12345" fails because index 4 holds '5', and the text is rebuilt as "1234
                // 5".
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    s.replace(0, s.length(), buildCorrecntString(getDigitArray(s, TOTAL_DIGITS),
                            DIVIDER_POSITION, DIVIDER));
                }
            }

            private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
                // Any length over 19 fails; otherwise each index where (i+1)%5 == 0 must hold a
                // space and every other index a digit, so "1234 5678" passes and "12345" does not.
                boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
                for (int i = 0; i < s.length(); i++) { // chech that every element is right
                    if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect &= divider == s.charAt(i);
                    } else {
                        isCorrect &= Character.isDigit(s.charAt(i));
                    }
                }
                return isCorrect;
            }

            // Empty slots hold char 0 and are skipped. A space follows the digits at indexes 3, 7
            // and 11 but never index 15, the last slot, so four digits become "1234 " with a
            // trailing space, which still passes isInputCorrect.
            private String buildCorrecntString(char[] digits, int dividerPosition, char divider) {
                final StringBuilder formatted = new StringBuilder();

                for (int i = 0; i < digits.length; i++) {
                    if (digits[i] != 0) {
                        formatted.append(digits[i]);
                        if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                            formatted.append(divider);
                        }
                    }
                }

                return formatted.toString();
            }

            // Keeps digits in order, drops spaces and any other characters, and stops after size
            // digits, so anything past the sixteenth digit is discarded; unused slots stay char 0.
            private char[] getDigitArray(final Editable s, final int size) {
                char[] digits = new char[size];
                int index = 0;
                for (int i = 0; i < s.length() && index < size; i++) {
                    char current = s.charAt(i);
                    if (Character.isDigit(current)) {
                        digits[index] = current;
                        index++;
                    }
                }
                return digits;
            }
        });
        return layout;
    }

    private void createCard() {
        String userName = cardUserName.getText().toString();
        // The spaces added by the formatter are removed so the Luhn check and the card object get
        // digits only.
        String cardNumber = this.cardNumber.getText().toString().replace(" ", "");
        String cvc = cardSecureCode.getText().toString();
        String month = cardMonth.getText().toString();
        String year = cardYear.getText().toString();


        // Only the first failing field gets an error, so one message shows per tap. The month is
        // checked before the year, so with an empty year validateMonth parses "20", which never
        // equals the current year, and only the 1 to 12 range is tested.
        if (userName.equals("")) {
            cardUserName.setError(getResources().getString(R.string.credit_card_validate_username));
        } else if (cardNumber.equals("") || !validateLuhn(cardNumber)) {
            this.cardNumber.setError(getResources().getString(R.string.credit_card_validate_number));
        } else if (month.equals("") || !validateMonth(year, month)) {
            cardMonth.setError(getResources().getString(R.string.credit_card_validate_month));
        } else if (year.equals("") || !validateYear(year)) {
            cardYear.setError(getResources().getString(R.string.credit_card_validate_year));
        } else if (cvc.equals("") || validateCVC(cvc)) {
            cardSecureCode.setError(getResources().getString(R.string.credit_card_validate_cvc));
        } else {
            // NFD splits accented letters into a base letter plus combining marks, and the regex
            // removes the marks, so "Ñ" becomes "N".
            userName = normalizeName(userName);
            ParcelableCard card = new ParcelableCard(userName, cardNumber, cvc, month, year);
            M.getMessageBus().post(new CreditCardPaymentMessage(card, isInvoiceNed));
        }
    }

    private String normalizeName(String userName) {
        return Normalizer.normalize(userName, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }

    private boolean validateCVC(String cvc) {
        return cvc.length() < 3;
    }

    private boolean validateYear(String year) {
        // Accepts years from the current year up to ten years ahead, inclusive; a non-numeric
        // entry makes Integer.valueOf throw NumberFormatException.
        int valYear = Integer.valueOf(YEAR_PREFIX + year);
        int actYear = Calendar.getInstance().get(Calendar.YEAR);
        return valYear >= actYear && valYear <= (actYear + 10);
    }

    private boolean validateMonth(String year, String month) {
        boolean isValid = true;
        int valMonth = Integer.valueOf(month);
        int actYear = Calendar.getInstance().get(Calendar.YEAR);
        int fullYear = Integer.valueOf(YEAR_PREFIX + year);
        if (fullYear == actYear) {
            // Calendar.MONTH counts from 0 while the entered month counts from 1, so valMonth >
            // actMonth also accepts the current month: in the fifth month actMonth is 4, so an
            // entry of 5 passes and 4 fails.
            int actMonth = Calendar.getInstance().get(Calendar.MONTH);
            isValid = valMonth > actMonth && isValidMonth(valMonth);
        } else
            isValid = isValidMonth(valMonth);
        return isValid;
    }

    private boolean isValidMonth(int month) {
        return month > 0 && month < 13;
    }

    /**
     * Walking from the rightmost digit, every second digit is doubled, and 9 is subtracted when
     * the result exceeds 9; the number passes when the sum is a multiple of 10. Example "18": 8
     * stays 8, 1 doubles to 2, the sum is 10, so it is valid.
     */
    private boolean validateLuhn(String cardNumber) {
        boolean isValid = true;
        int sum = 0;
        int[] values = getValuesIntArray(cardNumber);
        int lenght = values.length;
        for (int i = 0; i < lenght; i++) {
            int digit = values[lenght - 1 - i];
            if (i % 2 == 1) {
                digit *= 2;

            }
            if (digit > 9) digit -= 9;
            sum += digit;
        }
        return !(sum % 10 != 0 || !isValid);
    }

    private int[] getValuesIntArray(String cardNumber) {
        int[] values = new int[cardNumber.length()];
        for (int i = 0; i < cardNumber.length(); i++) {
            // Each character is parsed on its own, and any non-digit makes Integer.valueOf throw,
            // so this depends on the formatter and on the space removal in createCard.
            values[i] = Integer.valueOf(cardNumber.substring(i, i + 1));
        }
        return values;
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onLoadState(Bundle savedState) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
