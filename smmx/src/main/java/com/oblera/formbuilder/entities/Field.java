/*
 * Base model for a form field. It holds the field's display data, current value, option list and
 * validation constraints, and each subclass supplies getType and can override how the value is
 * encoded or cleaned. apply merges a partial FieldData update and reports whether anything
 * changed; it clears error messages when the constraints change and lets cleanValueIfNeeded drop a
 * value that no longer fits a new option list. checkConstraints turns the current value into error
 * messages, while errorMessages itself is set from outside and emptied by the base setValue.
 * Equality and hashing use the id alone.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.NotNullConstraint;

import java.util.ArrayList;
import java.util.List;

public abstract class Field {
    private String id;
    private String label;
    private String hint;
    protected String value;
    private Tooltip tooltip;
    private List<String> errorMessages;
    protected List<DataItem> dataItems;
    private List<Constraint> constraints;
    private boolean loading;
    private boolean loaded;
    private boolean disabled;
    private boolean hidden;
    private boolean required;
    private String display;

    public Field(String id, String display, String label, String hint, String value,
                 List<DataItem> dataItems, Tooltip tooltip, boolean hidden, boolean disabled, boolean required) {
        this.id = id;
        // The display mode is stored in upper case, so display must not be null here. setDisplay
        // stores its argument as given, without upper-casing it.
        this.display = display.toUpperCase();
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.errorMessages = new ArrayList<>();
        this.dataItems = dataItems;
        this.constraints = new ArrayList<>();
        this.tooltip = tooltip;
        this.disabled = disabled;
        this.loading = false;
        // A new field starts as loaded and not loading. setLoading and setLoaded keep the two
        // flags from both being true.
        this.loaded = true;
        this.hidden = hidden;
        this.required = required;
    }

    public Field(String id, String display, String label, String hint, String value,
                 List<DataItem> dataItems, List<Constraint> constraints, Tooltip tooltip, boolean hidden,
                 boolean disabled, boolean required) {
        // Delegates to the first constructor, which starts with an empty constraint list, then
        // replaces that list with the given one.
        this(id, display, label, hint, value, dataItems, tooltip, hidden, disabled, required);
                this.constraints = constraints;
                this.required = required;
    }

    private boolean hasInvalidValue(Constraint constraint) {
        // A constraint can fail only for a visible, enabled field whose value is required or
        // non-empty, so an optional empty field passes every constraint. getValue must not return
        // null here.
        return !hidden && !disabled && (this.required || !this.getValue().isEmpty()) && !constraint.check(this.getValue());
    }

    /**
     * Each FieldData attribute is applied only when it is non-null and differs from the current
     * one, so null means "leave unchanged". The result is true when at least one attribute
     * changed.
     */
    public boolean apply(FieldData fieldData) {
        boolean update = false;

        if (fieldData.getLabel() != null && !fieldData.getLabel().equals(this.label)) {
            this.label = fieldData.getLabel();
            update = true;
        }

        if (fieldData.getHint() != null && !fieldData.getHint().equals(this.hint)) {
            this.hint = fieldData.getHint();
            update = true;
        }

        if (fieldData.isHidden() != null && this.hidden != fieldData.isHidden()) {
            this.hidden = fieldData.isHidden();
            update = true;
        }

        if (fieldData.isDisabled() != null && this.disabled != fieldData.isDisabled()) {
            this.disabled = fieldData.isDisabled();
            update = true;
        }

        if (fieldData.isRequired() != null && this.required != fieldData.isRequired()) {
            this.required = fieldData.isRequired();
            update = true;
        }

        // Old error messages are dropped before the new constraints take their place, since those
        // messages came from the previous rules.
        if (fieldData.getConstraints() != null && !fieldData.getConstraints().equals(this.constraints)) {
            cleanErrorMessages();
            this.constraints = fieldData.getConstraints();
            update = true;
        }

        // The option list is replaced before cleanValueIfNeeded runs, so subclasses check the
        // current value against the new options.
        if (fieldData.getDatalist() != null && !fieldData.getDatalist().equals(this.dataItems)) {
            this.dataItems = fieldData.getDatalist();
            cleanValueIfNeeded(fieldData);
            update = true;
        }

        return update;
    }

    public List<String> checkConstraints() {
        List<String> errors = new ArrayList<>();

        if (!hidden && !disabled) {
            // For a required but empty value, only NotNullConstraint failures are reported, so
            // other constraints add no messages for an empty value. Example: with constraints
            // [NotNullConstraint, another] and value "", only the NotNullConstraint message is
            // returned.
            if (isRequired() && getValue().isEmpty()) {
                for (Constraint constraint : constraints) {
                    if (constraint instanceof NotNullConstraint && !constraint.check(value)) errors.add(constraint.getMessage());
                }
            } else {
                for (Constraint constraint : constraints) {
                    if (hasInvalidValue(constraint)) errors.add(constraint.getMessage());
                }
            }
        }

        return errors;
    }

    public void cleanErrorMessages() {
        errorMessages.clear();
    }

    protected void cleanValueIfNeeded(FieldData fieldData) {
        // Base rule: when the update carries no value, a non-empty current value is reset to "",
        // and a null value stays null. Subclasses with option lists override this to keep values
        // that are still in the list.
        if (fieldData.getValue() == null && value != null) {
            if (!"".equals(value)) {
                value = "";
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two fields with the same id are equal whatever their type or value, which matches
        // hashCode below. The id must be non-null.
        return (o instanceof Field) && this.id.equals(((Field) o).getId());
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }

    public DataItem getDataItem(String value) {
        // Returns the first option whose value equals the argument, or null when none matches.
        for (DataItem dataItem : dataItems) {
            if (dataItem.getValue().equals(value)) {
                return dataItem;
            }
        }
        return null;
    }

    public List<DataItem> getDataItems() {
        return dataItems;
    }

    public String getDisplay() {
        return display;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public abstract FieldType getType();

    public String getValue() {
        return value;
    }

    public boolean hasErrorMessages() {
        return errorMessages.size() > 0;
    }

    public boolean hasValue() {
        // True only for a non-null, non-empty value as returned by getValue, so subclass overrides
        // of getValue decide what counts as having a value.
        return getValue() != null && !getValue().isEmpty();
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEnabled() {
        return !disabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRequired() {
        return required;
    }

    public void setConstraints(List<Constraint> constraints) {
        this.constraints = constraints;
    }

    public void setDataItems(List<DataItem> dataItems) {
        this.dataItems = dataItems;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLoaded(boolean loaded) {
        // Marking the field loaded also clears loading, but marking it not loaded leaves loading
        // as it was.
        this.loaded = loaded;
        if (this.loaded) {
            this.loading = false;
        }
    }

    public void setLoading(boolean loading) {
        // Starting a load clears loaded. Stopping one leaves loaded false until setLoaded(true) is
        // called.
        this.loading = loading;
        if (this.loading) {
            this.loaded = false;
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void setValue(String value) {
        // A new value makes earlier error messages stale, so they are cleared with it.
        this.value = value;
        cleanErrorMessages();
    }

}
