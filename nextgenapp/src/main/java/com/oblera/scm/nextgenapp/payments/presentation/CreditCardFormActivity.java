/*
 * Builds its card form in code as a vertical column of five text fields and a pay button. On tap,
 * the fields are read into a CreditCardForm and handed to CreditCardFormPresenter for validation.
 * Only a valid card ends the activity, returning RESULT_OK and the card mapped into the EXTRA_DATA
 * extra. Validation errors appear as a snack bar, and the form stays open.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.di.Injection;
import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.CreditCardFormHashMapMapper;
import com.oblera.scm.nextgenapp.utils.Snacks;

/**
 * The card a purchase is paid with: number, holder, expiry and security code. A valid card goes
 * back to the purchase as its extra data ("EXTRA_DATA", a map).
 */
public class CreditCardFormActivity extends AppCompatActivity implements CreditCardFormPresenter.View {

    /**
     * PaymentMethodsActivity reads the card map back under this key in onActivityResult.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";

    private CreditCardFormPresenter presenter;
    private EditText number;
    private EditText holder;
    private EditText month;
    private EditText year;
    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        number = field(form, R.string.payment_method_credit_card_title, InputType.TYPE_CLASS_NUMBER);
        // Only the number field has a hint; passing 0 here means no hint, as field shows.
        holder = field(form, 0, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        month = field(form, 0, InputType.TYPE_CLASS_NUMBER);
        year = field(form, 0, InputType.TYPE_CLASS_NUMBER);
        code = field(form, 0, InputType.TYPE_CLASS_NUMBER);
        Button next = new Button(this);
        next.setText(R.string.payment_method_credit_card_pay_button_text);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five values are sent as raw text, empty when a field is blank; checking them
                // is left entirely to the presenter.
                CreditCardForm card = new CreditCardForm();
                card.number = number.getText().toString();
                card.holderName = holder.getText().toString();
                card.expirationMonth = month.getText().toString();
                card.expirationYear = year.getText().toString();
                card.verificationCode = code.getText().toString();
                presenter.submit(card);
            }
        });
        form.addView(next);
        setContentView(form);
        // The click listener reads presenter only when tapped, so the presenter can be created
        // after the listener is set.
        presenter = Injection.provideCreditCardFormPresenter(this);
        presenter.setView(this);
    }

    /**
     * Appends one EditText to the form, so fields appear top to bottom in the order field is
     * called.
     */
    private EditText field(LinearLayout form, int hint, int inputType) {
        EditText field = new EditText(this);
        // 0 is never a valid resource id, so it serves as the no-hint value.
        if (hint != 0) {
            field.setHint(hint);
        }
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    @Override
    public void onValidCreditCard(CreditCardForm creditCardForm) {
        // The mapped card travels as a Serializable extra, and PaymentMethodsActivity casts it
        // back to HashMap<String, Serializable>.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, new CreditCardFormHashMapMapper().map(creditCardForm)));
        finish();
    }

    @Override
    public void showError(String message) {
        Snacks.show(this, message, 0);
    }
}
