/*
 * Binds a SwitchField to a SwitchCompat that carries the field's label, along with a hint line and
 * an error line. The checked state comes from comparing the field's value with the value of its
 * second data item. Each toggle hides the errors and reports "true" or "false" through
 * FieldActions.setValueField. The change listener is registered once in init and reads field and
 * fieldActions at toggle time. For that reason bindField stores both before filling the views.
 */
package com.oblera.formui.view.switchfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.SwitchField;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class SwitchFieldView extends LinearLayout implements FieldView {
    private SwitchField field;
    private SwitchCompat value;
    private TextView errors;
    private TextView hint;
    private FieldActions fieldActions;

    public SwitchFieldView(Context context) {
        super(context);
        init(context);
    }

    public SwitchFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Newline-joins the messages and cuts the final newline; for example, ["A"] gives "A". Only
     * showExceptions calls it, and only with a non-empty list.
     */
    private String getErrorText(List<String> errors) {
        StringBuilder messages = new StringBuilder();
        for (String message : errors) {
            messages.append(message).append("\n");
        }
        return messages.substring(0, messages.length() - 1);
    }

    private void hideException() {
        errors.setVisibility(View.GONE);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.formbuilder_field_switch, this, true);

        value = view.findViewById(R.id.value_switch);
        // The listener is attached before any field is bound. It must not fire before bindField
        // has set field and fieldActions.
        value.setOnCheckedChangeListener(provideOnCheckedChangeListener());
        hint = view.findViewById(R.id.hint_text);
        errors = view.findViewById(R.id.errors_text);
    }

    private void initFieldView() {
        // The label is set as the switch's own text, so the layout needs no separate label view.
        value.setText(field.getLabel());
        // setChecked notifies the listener when the state actually changes. A bind that flips the
        // switch therefore also calls setValueField and hides the errors, and showExceptions below
        // then shows them again.
        value.setChecked(isChecked());
        value.setEnabled(field.isEnabled());
        initHint();
        showExceptions(field.getErrorMessages());
    }

    private void initHint() {
        hint.setText(field.getHint());
        // An empty hint is GONE. getHint must not return null.
        hint.setVisibility(field.getHint().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Compares the field's value with data item index 1 using equals. A field value equal to that
     * item's value gives true, and a null field value gives false. get(1) throws if the field has
     * fewer than two data items.
     */
    private boolean isChecked() {
        return field.getDataItems().get(1).getValue().equals(field.getValue());
    }

    private CompoundButton.OnCheckedChangeListener provideOnCheckedChangeListener() {
        return (button, checked) -> {
            // Errors are hidden as soon as the user toggles, before the new value is reported.
            hideException();
            // The reported value is always the literal "true" or "false" from Boolean.toString,
            // not a data item value.
            fieldActions.setValueField(field, Boolean.toString(checked));
        };
    }

    /**
     * A non-empty list shows the joined messages, and an empty list hides the error view.
     */
    private void showExceptions(List<String> errors) {
        if (!errors.isEmpty()) {
            this.errors.setText(getErrorText(errors));
            this.errors.setVisibility(View.VISIBLE);
        } else {
            this.errors.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindField(Field field, FieldActions fieldActions) {
        this.field = (SwitchField) field;
        // Stored before initFieldView because setChecked there may invoke the change listener,
        // which uses fieldActions.
        this.fieldActions = fieldActions;

        initFieldView();
        BaseFieldHook.onBind(field, this);
    }

}
