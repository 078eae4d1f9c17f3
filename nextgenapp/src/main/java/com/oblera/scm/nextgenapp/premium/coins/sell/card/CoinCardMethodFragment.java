/*
 * Collects the card holder name, number, CVC, expiry month and two-digit year, plus an invoice
 * switch. While the user types, the number is reformatted into groups of four digits. On the
 * next-step click, createCard checks the fields in a fixed order and puts an error on the first
 * field that fails. Only when every check passes does it hand a ParcelableCard and the invoice
 * flag to the activity through the OnCoinPaymentListener set in onAttach. The number sent has its
 * spaces stripped, and the name has its accents removed.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.card;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.premium.coins.sell.OnCoinPaymentListener;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.StatefulFragment;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableCard;

import java.text.Normalizer;
import java.util.Calendar;

public class CoinCardMethodFragment extends StatefulFragment{

    private static final String TAG = CoinCardMethodFragment.class.getSimpleName();
    private OnCoinPaymentListener listener;
    /**
     * Turns the two-digit year field into a full year: an entry yy is parsed as 20yy.
     */
    private static final String YEAR_PREFIX = "20";
    @BindView(R.id.credit_card_user_name) EditText cardUserName;
    @BindView(R.id.extra_data_text) EditText cardNumber;
    @BindView(R.id.credit_card_secure_number) EditText cardSecureCode;
    @BindView(R.id.credit_card_month) EditText cardMonth;
    @BindView(R.id.credit_card_year) EditText cardYear;
    @BindView(R.id.invoice_needed) Switch invoiceNeeded;
    /**
     * Follows the invoice switch. It stays false until the switch is changed.
     */
    private boolean isInvoiceNed;

    /**
     * Stores an empty argument Bundle, so the fragment needs no arguments.
     */
    public static Fragment newInstance() {
        CoinCardMethodFragment fragment = new CoinCardMethodFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof OnCoinPaymentListener){
            listener = (OnCoinPaymentListener) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle(R.string.credit_card_method_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_CANCELBUMP).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_card_method_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        invoiceNeeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_CC_INVOICE).build());
                isInvoiceNed = isChecked;
            }
        });
        // Keeps the number field in the form "dddd dddd dddd dddd" while the user types.
        cardNumber.addTextChangedListener(new TextWatcher() {

            private static final char DIVIDER = ' ';
            private static final int DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
            private static final int TOTAL_DIGITS = 16;
            // 16 digits plus 3 dividers gives 19.
            private static final int TOTAL_SYMBOLS = 19; // 16 digits and 3 dividers, no divider in the end

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // The text is rewritten only when it fails the check. The rebuilt text passes the
                // check, so the afterTextChanged call that replace triggers leaves it alone.
                // Example: typing a fifth digit gives "12345", index 4 is not a space, and the
                // text becomes "1234 5".
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
                }
            }

            private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
                boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
                for (int i = 0; i < s.length(); i++) { // check that every element is right
                    // Indexes 4, 9 and 14 must hold the divider, and every other index must hold a
                    // digit.
                    if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect &= divider == s.charAt(i);
                    } else {
                        isCorrect &= Character.isDigit(s.charAt(i));
                    }
                }
                return isCorrect;
            }

            private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
                final StringBuilder formatted = new StringBuilder();

                for (int i = 0; i < digits.length; i++) {
                    // Slots that getDigitArray did not fill hold char 0 and are skipped, so only
                    // the captured digits are written.
                    if (digits[i] != 0) {
                        formatted.append(digits[i]);
                        // With dividerPosition 4, a divider follows indexes 3, 7 and 11, but never
                        // index 15. A full number therefore has no trailing space, while 8 digits
                        // give "1234 5678 " with one.
                        if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                            formatted.append(divider);
                        }
                    }
                }

                return formatted.toString();
            }

            // Non-digits such as spaces are dropped. Once size digits are collected the rest are
            // ignored, so a 17th digit typed into a full number is discarded.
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
    }

    /**
     * Run by the debounced click listener that CoinCardMethodFragment_ViewBinding attaches to
     * next_step. The checks run as name, number, month, year, CVC, and only the first failure is
     * marked.
     */
    @OnClick(R.id.next_step)
    public void createCard(){
        final String userName = cardUserName.getText().toString();
        String number = cardNumber.getText().toString();
        final String cvc = cardSecureCode.getText().toString();
        String month = cardMonth.getText().toString();
        final String year = cardYear.getText().toString();

        if (userName.equals("")){
            cardUserName.setError(getResources().getString(R.string.credit_card_validate_username));
        } else if(number.replace(" ","").equals("") || !validateLuhn(number.replace(" ",""))){
            cardNumber.setError(getResources().getString(R.string.credit_card_validate_number));
        } else if(month.equals("") || !validateMonth(year, month)){
            cardMonth.setError(getResources().getString(R.string.credit_card_validate_month));
        } else if(year.equals("") || !validateYear(year)){
            cardYear.setError(getResources().getString(R.string.credit_card_validate_year));
        } else if(cvc.equals("") || validateCVC(cvc)){
            cardSecureCode.setError(getResources().getString(R.string.credit_card_validate_cvc));
        }else{
            number = number.replace(" ", "");
            // The holder name sent on is the accent-free form produced by normalizeName.
            String fixedName = normalizeName(userName);
            final ParcelableCard card = new ParcelableCard(fixedName, number, cvc, month, year);
            listener.onCardDataInserted(isInvoiceNed, card);
        }
    }

    private String normalizeName(String userName) {
        // NFD splits each accented letter into a base letter and a combining mark. Removing the
        // marks turns "José" into "Jose".
        String fixedName = Normalizer.normalize(userName, Normalizer.Form.NFD);
        fixedName = fixedName.replaceAll("[\\p{InCombiningDiacriticalMarks}]","");
        return fixedName;
    }

    // true when the code is too short
    private boolean validateCVC(String cvc) {
        return cvc.length() < 3;
    }

    private boolean validateYear(String year) {
        // Accepts the current year through ten years ahead, both ends included.
        final int valYear = Integer.valueOf(YEAR_PREFIX + year);
        final int actYear = Calendar.getInstance().get(Calendar.YEAR);
        return valYear >= actYear && valYear <= (actYear + 10);
    }

    /**
     * The month must be in 1..12. When the expiry year is the current year, the month must also be
     * greater than the zero-based Calendar month, so the current month still passes: in the fourth
     * month actMonth is 3, so 4 passes and 3 fails.
     */
    private boolean validateMonth(String year, String month) {
        final int valMonth = Integer.valueOf(month);
        final int actYear = Calendar.getInstance().get(Calendar.YEAR);
        final int yearVal = Integer.valueOf(YEAR_PREFIX + year);
        if(yearVal == actYear){
            // Calendar.MONTH is zero-based
            final int actMonth = Calendar.getInstance().get(Calendar.MONTH);
            return valMonth > actMonth && isValidMonth(valMonth);
        }
        return isValidMonth(valMonth);
    }

    private boolean isValidMonth(int valMonth) {
        return valMonth > 0 && valMonth < 13;
    }

    /**
     * Works from the rightmost digit and doubles every second one. A doubled value above 9 becomes
     * (n % 10) + 1, which equals n - 9, so 8 becomes 16 and then 7. The number passes when the sum
     * is a multiple of 10; "79927398713" sums to 70 and passes.
     */
    private boolean validateLuhn(final String cardNumber) {
        int sum = 0;
        boolean alternate = false;
        final int[] values = getValuesIntArray(cardNumber);
        for (int i = values.length - 1; i >= 0; i--) {
            int n = values[i];
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }

    /**
     * Parses each character on its own, so the caller must first remove the spaces.
     */
    private int[] getValuesIntArray(String cardNumber) {
        final int[] values = new int[cardNumber.length()];
        for (int i = 0; i < cardNumber.length(); i++) {
            values[i] = Integer.valueOf(cardNumber.substring(i, i + 1));
        }
        return values;
    }

    /**
     * Both state hooks are empty, so the fields keep only what the views themselves restore.
     */
    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onLoadState(Bundle state) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
