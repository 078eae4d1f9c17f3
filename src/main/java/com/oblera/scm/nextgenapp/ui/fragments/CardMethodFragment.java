/*
 * Collects credit card details to pay for a product on an ad. It checks them on the device and,
 * once every check passes, posts the card and the invoice choice as a CreditCardPaymentMessage on
 * the app's message bus. The ad, payment method, cost, channel and amount arrive in the argument
 * bundle built by newInstance and are read back in onCreate. The cost and the method's name are
 * shown on screen, while ad, method, channel and amount feed the page-view event sent on each
 * resume. A text watcher keeps the card number grouped in fours as the user types, and createCard
 * strips those spaces before running its checks in a fixed order that stops at the first failing
 * field.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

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
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

import java.text.Normalizer;
import java.util.Calendar;

import mx.dorlenor.android.payments.library.models.PaymentMethod;

public class CardMethodFragment extends StatefulFragment {

    /**
     * Prepended to the two-digit year the user types, so an entry of "31" is read as 2031 by both
     * validateYear and validateMonth.
     */
    private static final String YEAR_PREFIX = "20";

    private Ad ad;
    private PaymentMethod paymentMethod;
    private String totalCost;
    private String amount;
    private String channel;
    private EditText cardUserName;
    private EditText cardNumber;
    private EditText cardSecureCode;
    private EditText cardMonth;
    private EditText cardYear;
    /**
     * Mirrors the invoice switch; it starts false and is sent along with the card in createCard.
     */
    private boolean isInvoiceNed;

    private static final String TAG = CardMethodFragment.class.getSimpleName();

    /**
     * The bundle keys here must match the ones read in onCreate, which reads them with no null
     * check, so the fragment relies on being built through this factory.
     */
    public static Fragment newInstance(Ad ad, PaymentMethod paymentMethod, String cost, String channel, String amount) {
        Fragment fragment = new CardMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putParcelable("paymentMethod", paymentMethod);
        args.putString("cost", cost);
        args.putString("channel", channel);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = getArguments().getParcelable("ad");
        paymentMethod = getArguments().getParcelable("paymentMethod");
        totalCost = getArguments().getString("cost");
        amount = getArguments().getString("amount");
        channel = getArguments().getString("channel");
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.credit_card_method_title);
        // Sent on every resume, so coming back to this screen logs the page view again.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_CC_PAYMETHOD)
                .setAd(ad)
                .setProduct(paymentMethod)
                .setBumpChannel(channel)
                .setBumpAmount(amount)
                .build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The Up button only posts the cancel event and reports it as handled, so the superclass
        // never sees it.
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CANCELBUMP).build());
            handled = true;
        }else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_card_method_fragment, container, false);
        cardUserName = (EditText) view.findViewById(R.id.credit_card_user_name);
        cardNumber = (EditText) view.findViewById(R.id.credit_card_number);
        cardSecureCode = (EditText) view.findViewById(R.id.credit_card_secure_number);
        cardMonth = (EditText) view.findViewById(R.id.credit_card_month);
        cardYear = (EditText) view.findViewById(R.id.credit_card_year);
        Button nextStep = (Button) view.findViewById(R.id.next_step);
        // Validation and posting happen only on this tap; typing alone never sends anything.
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCard();
            }
        });
        Switch invoiceNeeded = (Switch) view.findViewById(R.id.invoice_needed);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_INVOICE).build());
                isInvoiceNed = isChecked;
            }
        });
        TextView product = (TextView) view.findViewById(R.id.payment_product);
        product.setText(paymentMethod.getName());
        TextView cost = (TextView) view.findViewById(R.id.payment_cost);
        cost.setText(totalCost);


        // Reformats the number after every edit: text already shaped as digits in groups of four
        // separated by single spaces is left alone, and anything else is rebuilt from its first 16
        // digits.
        cardNumber.addTextChangedListener(new TextWatcher() {

            private static final char DIVIDER = ' ';
            private static final int TOTAL_DIGITS = 16;
            private static final int DIVIDER_MODULO = 5;
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1;
            // 16 + 16 / 4 - 1 = 19, which is sixteen digits plus three separating spaces, with no
            // trailing space.
            private static final int TOTAL_SYMBOLS = TOTAL_DIGITS + TOTAL_DIGITS / DIVIDER_POSITION - 1;

            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable editable) {
                if (!isInputCorrect(editable, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    // Replacing the text fires afterTextChanged again, but the rebuilt string
                    // passes isInputCorrect, so the second pass changes nothing and the loop ends.
                    // Example: typing a fifth digit after "1234" gives "12345", which fails
                    // because index 4 must be a space, and it is rebuilt as "1234 5".
                    editable.replace(0, editable.length(), buildCorrecntString(getDigitArray(editable, TOTAL_DIGITS),
                            DIVIDER_POSITION,
                            DIVIDER));
                }
            }

            // With dividerModulo 5, the divider is required at indices 4, 9 and 14, since those
            // are where i + 1 is a multiple of 5; for example "1234 5678" passes and "12345"
            // fails.
            private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
                boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
                for (int i = 0; i < s.length(); i++) { // check that every element is right
                    if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect &= divider == s.charAt(i);
                    } else {
                        isCorrect &= Character.isDigit(s.charAt(i));
                    }
                }
                return isCorrect;
            }

            private String buildCorrecntString(char[] digits, int dividerPosition, char divider) {
                final StringBuilder formatted = new StringBuilder();

                for (int i = 0; i < digits.length; i++) {
                    // Unfilled slots keep the char value 0 from array creation, and getDigitArray
                    // fills slots from the front, so skipping them drops only the unused tail.
                    if (digits[i] != 0) {
                        formatted.append(digits[i]);
                        // Adds a space after the digits at indices 3, 7 and 11; the length check
                        // stops a full 16-digit number from ending in a space after index 15.
                        if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                            formatted.append(divider);
                        }
                    }
                }
                return formatted.toString();
            }

            private char[] getDigitArray(final Editable s, final int size) {
                char[] digits = new char[size];
                int index = 0;
                // Skips spaces and any other non-digits and stops after size digits, so pasted
                // text with more than 16 digits is cut to its first 16.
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
        return view;
    }

    private void createCard() {
        boolean correct = true;
        String username = cardUserName.getText().toString();
        // Removes the grouping spaces added by the watcher, so the Luhn check and the card both
        // get bare digits.
        String number = cardNumber.getText().toString().replace(" ", "");
        String secure = cardSecureCode.getText().toString();
        String month = cardMonth.getText().toString();
        String year = cardYear.getText().toString();
        // The else-if chain stops at the first failing field, so each tap shows only one error,
        // checked in the order name, number, month, year, security code.
        if (username.equals("")) {
            cardUserName.setError(getResources().getString(R.string.credit_card_validate_username));
            correct = false;
        } else if (number.equals("") || !validateLuhn(number)) {
            cardNumber.setError(getResources().getString(R.string.credit_card_validate_number));
            correct = false;
        } else if (month.equals("") || !validateMonth(year, month)) {
            cardMonth.setError(getResources().getString(R.string.credit_card_validate_month));
            correct = false;
        } else if (year.equals("") || !validateYear(year)) {
            cardYear.setError(getResources().getString(R.string.credit_card_validate_year));
            correct = false;
        } else if (secure.equals("") || validateCVC(secure)) {
            cardSecureCode.setError(getResources().getString(R.string.credit_card_validate_cvc));
            correct = false;
        }
        if (correct) {
            // Only the name is normalized; the other fields are passed as typed, apart from the
            // spaces removed from the number.
            username = normalizeName(username);
            ParcelableCard card = new ParcelableCard(username, number, secure, month, year);
            M.getMessageBus().post(new CreditCardPaymentMessage(card, isInvoiceNed));
        }
    }

    /**
     * NFD splits each accented letter into its base letter plus combining marks, and the regex
     * deletes those marks, so "José" becomes "Jose"; characters with no decomposition are kept as
     * they are.
     */
    private String normalizeName(String name) {
        String normalized = Normalizer.normalize(name, Normalizer.Form.NFD);
        String removeAccents = normalized.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return removeAccents;
    }

    // Returns true when the code is too short
    private boolean validateCVC(String secure) {
        boolean correct = true;
        // The threshold is three characters: "12" yields true, while "123" and "1234" yield false.
        if (secure.length() >= 3) {
            correct = false;
        }
        return correct;
    }

    private boolean validateYear(String year) {
        // Only two-digit input is expected here; the resulting year is accepted from the current
        // year through ten years ahead, both ends inclusive.
        int valYear = Integer.valueOf(YEAR_PREFIX + year);
        int actYear = Calendar.getInstance().get(Calendar.YEAR);
        boolean correct = true;

        if (valYear < actYear || valYear > actYear + 10) {
            correct = false;
        }
        return correct;
    }

    private boolean validateMonth(String year, String month) {
        boolean correct = true;
        int valMonth = Integer.valueOf(month);
        int actYear = Calendar.getInstance().get(Calendar.YEAR);
        int yearVal = Integer.valueOf(YEAR_PREFIX + year);
        // In the current year the month must be greater than the value read from Calendar.MONTH;
        // in any other year only the 1 to 12 range is checked, and the year's own range is left to
        // validateYear.
        if (yearVal == actYear) {
            int actMonth = Calendar.getInstance().get(Calendar.MONTH);
            if (valMonth <= actMonth || !isValidMonth(valMonth)) {
                correct = false;
            }
        } else if (!isValidMonth(valMonth)) {
            correct = false;
        }
        return correct;
    }

    private boolean isValidMonth(int valMonth) {
        return ((valMonth > 0 && valMonth < 13));
    }

    /**
     * Walks from the rightmost digit, doubles every second digit and subtracts 9 when the doubled
     * value exceeds 9, then requires the sum to be a multiple of 10. Example: "18" read backwards
     * is 8 then 1, the 1 doubles to 2, and 8 + 2 = 10 passes.
     */
    private boolean validateLuhn(String cardNumber) {
        int sum = 0;
        final int[] cardNumberInt = getValuesIntArray(cardNumber);
        final int length = cardNumberInt.length;
        for (int i = 0; i < length; i++) {
            int np = cardNumberInt[length - 1 - i];
            if (i % 2 == 1) {
                np *= 2;
            }
            if (np > 9) {
                np -= 9;
            }
            sum += np;
        }
        return (sum % 10 == 0);
    }

    /**
     * Each character is parsed on its own, so the string must hold only digits, because
     * Integer.valueOf throws on anything else; createCard removes the spaces before calling.
     */
    private int[] getValuesIntArray(String cardNumber) {
        int values[] = new int[cardNumber.length()];
        for (int i = 0; i < cardNumber.length(); i++) {
            values[i] = Integer.valueOf(cardNumber.substring(i, i + 1));
        }
        return values;
    }

    @Override
    public void onSaveState(Bundle args) {

    }

    @Override
    public void onLoadState(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
