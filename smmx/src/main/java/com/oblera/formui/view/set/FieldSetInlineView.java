/*
 * Shows a field set as a fixed inline block with a label, a hint, an error list and an optional
 * help button that opens a tooltip dialog. The constructors inflate the layout and wire the help
 * button once. bindField casts the field to FieldSet, fills the views from it and then hands the
 * view to BaseFieldHook. The help button and dialog read fieldSet when clicked, so they use
 * whichever set was bound last. No FieldActions are stored, so this block never starts navigation
 * or value changes.
 */
package com.oblera.formui.view.set;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.presenters.FieldActions;
import com.oblera.formui.R;
import com.oblera.formui.base.view.BaseFieldHook;
import com.oblera.formui.base.view.FieldView;

import java.util.List;

public class FieldSetInlineView extends ConstraintLayout implements FieldView {

    private FieldSet fieldSet;
    private TextView label;
    private TextView hint;
    private TextView errors;
    private ImageButton helpButton;

    public FieldSetInlineView(Context context) {
        super(context);
        init(context);
    }

    public FieldSetInlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FieldSetInlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adds a newline after every message and then drops the last character. For example, ["A",
     * "B"] builds "A\nB\n" and returns "A\nB". Callers pass only non-empty lists, because with no
     * messages the cut would end at index -1.
     */
    private String getErrorText(List<String> errors) {
        StringBuilder messages = new StringBuilder();
        for (String message : errors) {
            messages.append(message).append("\n");
        }
        return messages.substring(0, messages.length() - 1);
    }

    /**
     * Falls back to an empty string when the tooltip has no message, so the dialog never gets a
     * null body. It is reached only through the help button, which is visible only when a tooltip
     * object exists.
     */
    private String getTooltipMessage() {
        return fieldSet.getTooltip().getMessage() != null ? fieldSet.getTooltip().getMessage() : "";
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children are added to this layout and the returned
        // view is this view, which the lookups below search.
        View view = inflater.inflate(R.layout.formbuilder_field_set_inline, this, true);
        label = view.findViewById(R.id.label_text);
        hint = view.findViewById(R.id.hint_text);
        errors = view.findViewById(R.id.errors_text);
        helpButton = view.findViewById(R.id.help_button);
        // The listener is registered once and reads fieldSet only at click time, so a later
        // bindField needs no re-registration.
        helpButton.setOnClickListener(provideHelpOnClickListener());
    }

    private void initFieldView() {
        label.setText(fieldSet.getLabel());
        // An empty label is GONE so it takes no space. getLabel must not return null, because
        // isEmpty is called on it.
        label.setVisibility(fieldSet.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
        hint.setText(fieldSet.getHint());
        hint.setVisibility(fieldSet.getHint().isEmpty() ? View.GONE : View.VISIBLE);
        helpButton.setVisibility(fieldSet.getTooltip() != null ? View.VISIBLE : View.GONE);
        // Errors are refreshed on every bind, which hides messages left over from the previously
        // bound set.
        showExceptions(fieldSet.getErrorMessages());
    }

    private void openDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

        dialog.setMessage(getTooltipMessage());
        // The dialog has one positive button with localized text, and that button only dismisses
        // the dialog.
        dialog.setPositiveButton(
                    getContext().getString(R.string.formbuilder_field_tooltip_positive_button),
                    providePositiveButtonListener()
                );
        dialog.show();
    }

    private OnClickListener provideHelpOnClickListener() {
        return v -> openDialog();
    }

    private DialogInterface.OnClickListener providePositiveButtonListener() {
        return (dialog, which) -> {
            dialog.dismiss();
        };
    }

    /**
     * A non-empty list is joined and shown. An empty list hides the view, which also keeps
     * getErrorText from ever seeing an empty list.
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
        // The cast throws ClassCastException if any other Field subtype is bound to this view.
        fieldSet = (FieldSet) field;
        initFieldView();
        // The hook runs after the views are filled, so anything it changes is not overwritten by
        // initFieldView.
        BaseFieldHook.onBind(field, this);
    }
}
