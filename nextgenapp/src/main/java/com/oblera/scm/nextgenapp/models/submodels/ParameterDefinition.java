/*
 * Abstract base for typed parameter definitions, shared by the selection, range, boolean, text and
 * advice subclasses. Jackson picks the concrete subclass from the wrapper key and fills the five
 * shared fields, while each subclass supplies its initial value, validation, conversion and copy.
 * For Parcels, CREATOR.createFromParcel reads an int type code and hands back an empty instance
 * from newInstance, and the Parcel constructor reads the shared fields in the same order
 * writeToParcel writes them. A new subclass needs a name here, a case in newInstance and a branch
 * in both CREATOR mapping methods, with the same code in each.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.BooleanDeserializer;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableHelper;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * JSON names the subtype with a wrapper key, for example {"multi_selection": {...}}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes({
  // Each name is the wrapper key that selects the class beside it when JSON is read, so renaming
  // one changes which input is accepted for that class.
  @JsonSubTypes.Type(value = ListRangeParameterDefinition.class, name = "list_range"),
  @JsonSubTypes.Type(value = SingleSelectionParameterDefinition.class, name = "single_selection"),
  @JsonSubTypes.Type(value = MultipleSelectionParameterDefinition.class, name = "multi_selection"),
  @JsonSubTypes.Type(value = BooleanParameterDefinition.class, name = "boolean"),
  @JsonSubTypes.Type(value = TextParameterDefinition.class, name = "text"),
  @JsonSubTypes.Type(value = IntegerRangeParameterDefinition.class, name = "integer_range"),
  @JsonSubTypes.Type(value = AdviceParameterDefinition.class, name = "advice")
})

public abstract class ParameterDefinition implements DataModel {

    // These codes are written into Parcels by CREATOR and drive newInstance. Changing a number
    // breaks reading data written with the old numbers.
    public static final int TYPE_LIST_RANGE = 0;
    public static final int TYPE_SINGLE_SELECTOR = 1;
    public static final int TYPE_MULTI_SELECTOR = 2;
    public static final int TYPE_BOOLEAN = 3;
    public static final int TYPE_TEXT = 4;
    public static final int TYPE_INTEGER_RANGE = 5;
    // The switch statements below match by value, so the order of the cases does not matter. For
    // example, advice is listed before integer range in CREATOR even though its code is higher.
    public static final int TYPE_ADVICE = 6;

    // Returns an empty instance for a type code. An unknown code returns null.
    @JsonIgnore
    public static ParameterDefinition newInstance(int type) {
        ParameterDefinition instance = null;
        // For example, newInstance(2) returns an empty MultipleSelectionParameterDefinition, and
        // newInstance(7) leaves instance null because no case matches.
        switch (type) {
            case TYPE_LIST_RANGE:
                instance = new ListRangeParameterDefinition();
                break;
            case TYPE_SINGLE_SELECTOR:
                instance = new SingleSelectionParameterDefinition();
                break;
            case TYPE_MULTI_SELECTOR:
                instance = new MultipleSelectionParameterDefinition();
                break;
            case TYPE_BOOLEAN:
                instance = new BooleanParameterDefinition();
                break;
            case TYPE_TEXT:
                instance = new TextParameterDefinition();
                break;
            case TYPE_INTEGER_RANGE:
                instance = new IntegerRangeParameterDefinition();
                break;
            case TYPE_ADVICE:
                instance = new AdviceParameterDefinition();
                break;
        }

        return instance;
    }

    // Null and the empty string are treated alike by hasPresentation.
    @JsonProperty(required = false, value = "presentation")
    public String presentation = null;

    // label
    @JsonIgnore
    private String label = null;

    // The JSON name is param_key, not key. hasKey treats a null key and an empty key as the same.
    @JsonProperty(required = false, value = "param_key")
    public String key = null;

    // required
    @JsonProperty(required = false, value = "required")
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean required = false;

    // default_value
    @JsonProperty(required = false, value = "default_value")
    public List<String> defaultValue = null;

    // Protected, so only subclasses call it. The subclass no-arg constructors used by newInstance
    // keep every field at its default.
    protected ParameterDefinition() {
    }

    // Field order here must match writeToParcel: label, key, presentation, required, defaultValue.
    public ParameterDefinition(final Parcel in) {

        final ParcelReader reader = new ParcelReader(in);
        this.label = reader.readString();
        this.key = reader.readString();
        this.presentation = reader.readString();
        this.required = reader.readBoolean();
        this.defaultValue = reader.readStringList();
    }

    // defaultValue is shared with the other instance, not copied.
    public ParameterDefinition(final ParameterDefinition other) {
        // label, key, presentation and required are immutable values, so sharing them is harmless.
        // With defaultValue, adding to or removing from the list through one instance changes the
        // other.
        this.label = other.label;
        this.key = other.key;
        this.presentation = other.presentation;
        this.required = other.required;
        this.defaultValue = other.defaultValue;
    }

    // The label field is marked JsonIgnore, so Jackson reads and writes label only through this
    // getter and setLabel.
    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    // Adds the configured required suffix only when required is true. A null required shows the
    // plain label.
    @JsonIgnore
    public String getLabelWithRequirementIndicator() {
        // For example, if required is true, label is "Price" and the configured suffix is "*", the
        // result is "Price*". A null label with required true gives the text "null" followed by
        // the suffix, by Java string concatenation.
        return (required != null && required) ? label + ConfigContainer.getConfig().getAdInsertionRequiredParameterSuffix() : label;
    }

    @JsonIgnore
    public boolean isValid() {
        // Returns false for every instance at this level, whatever its fields hold.
        return false;
    }

    @JsonIgnore
    public Boolean isBasedOnDatabase() {
        return false;
    }

    @JsonIgnore
    public Boolean isBasedOnLocation() {
        return false;
    }

    // The multi-selection subclass returns a MultiParameterValue built from a non-empty
    // defaultValue, or null when defaultValue is missing or empty.
    @JsonIgnore
    public abstract ParameterValue getInitialValue();

    @JsonIgnore
    public abstract boolean isValidValue(ParameterValue parameterValue);

    // In the multi-selection subclass this returns null when there is no equivalent, and it can
    // remove keys from a multi-value input in place. Callers should not count on the argument
    // staying unchanged.
    public abstract ParameterValue convertParameterValue(ParameterValue parameterValue);

    // Null and empty strings both count as absent.
    public boolean hasPresentation() {
        return !TextUtils.isEmpty(presentation);
    }

    public boolean hasLabel() {
        // Goes through getLabel rather than the field, so any override of getLabel is what gets
        // tested.
        return !TextUtils.isEmpty(getLabel());
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(key);
    }

    @JsonIgnore
    public int getSearchFilterType() {
        // The value 0 is also TYPE_LIST_RANGE. The multi-selection subclass overrides this to
        // return TYPE_MULTI_SELECTOR.
        return 0;
    }

    // The multi-selection subclass implements this with its copy constructor, so the copy shares
    // the defaultValue list with the source.
    public abstract ParameterDefinition copy();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the five fields declared in this class. The order must stay in step with the
        // Parcel constructor, or every field read after a change is shifted.
        new ParcelWriter(dest, flags)
                .writeString(this.label)
                .writeString(this.key)
                .writeString(this.presentation)
                .writeBoolean(this.required)
                .writeStringList(this.defaultValue);
    }

    // Two objects are equal only if they have the same concrete class and the same fields. The
    // class check calls another.getClass(), so a null argument throws rather than returning false.
    @Override
    public boolean equals(Object another) {
        boolean result = false;
        if (another.getClass().equals(this.getClass())) {
            ParameterDefinition anotherParameterDefinition = (ParameterDefinition) another;

            // Each later compare runs only while result is still true, so the first mismatch
            // decides the answer.
            result = Utils.compare(this.presentation, anotherParameterDefinition.presentation);
            result = result && Utils.compare(this.key, anotherParameterDefinition.key);
            result = result && Utils.compare(this.presentation, anotherParameterDefinition.presentation);
            result = result && Utils.compare(this.label, anotherParameterDefinition.label);
            result = result && Utils.compare(this.required, anotherParameterDefinition.required);
            result = result && Utils.compare(this.defaultValue, anotherParameterDefinition.defaultValue);
        }

        return result;
    }

    // Uses the same fields that equals compares, so equal objects get equal hashes.
    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. With all five fields null, every step adds 0 and the result
        // is 0.
        int result = presentation != null ? presentation.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (required != null ? required.hashCode() : 0);
        result = 31 * result + (defaultValue != null ? defaultValue.hashCode() : 0);
        return result;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    // Maps between subclasses and type codes for Parcel writing and reading. getType and getClass
    // must stay inverse.
    public static ParcelableHelper<ParameterDefinition> CREATOR = new ParcelableHelper<ParameterDefinition>() {

        @Override
        public int getType(Class<? extends ParameterDefinition> clazz) {
            // Uses ==, so only the exact classes listed match. A subclass of, say,
            // BooleanParameterDefinition would fall through and throw.
            if (clazz == ListRangeParameterDefinition.class) {
                return TYPE_LIST_RANGE;
            } else if (clazz == SingleSelectionParameterDefinition.class) {
                return TYPE_SINGLE_SELECTOR;
            } else if (clazz == MultipleSelectionParameterDefinition.class) {
                return TYPE_MULTI_SELECTOR;
            } else if (clazz == BooleanParameterDefinition.class) {
                return TYPE_BOOLEAN;
            } else if (clazz == TextParameterDefinition.class) {
                return TYPE_TEXT;
            } else if (clazz == AdviceParameterDefinition.class) {
                return TYPE_ADVICE;
            } else if (clazz == IntegerRangeParameterDefinition.class) {
                return TYPE_INTEGER_RANGE;
            }

            // Any subclass not listed here cannot be put into a Parcel by type.
            throw new InvalidParameterException(clazz.getName());
        }

        @Override
        public Class<? extends ParameterDefinition> getClass(int type) {
            // An unknown type code gives null.
            Class clazz = null;
            // For example, getClass(3) returns BooleanParameterDefinition.class, the inverse of
            // getType returning 3 for that class.
            switch (type) {
                case TYPE_LIST_RANGE:
                    clazz = ListRangeParameterDefinition.class;
                    break;
                case TYPE_SINGLE_SELECTOR:
                    clazz = SingleSelectionParameterDefinition.class;
                    break;
                case TYPE_MULTI_SELECTOR:
                    clazz = MultipleSelectionParameterDefinition.class;
                    break;
                case TYPE_BOOLEAN:
                    clazz = BooleanParameterDefinition.class;
                    break;
                case TYPE_TEXT:
                    clazz = TextParameterDefinition.class;
                    break;
                case TYPE_ADVICE:
                    clazz = AdviceParameterDefinition.class;
                    break;
                case TYPE_INTEGER_RANGE:
                    clazz = IntegerRangeParameterDefinition.class;
                    break;
            }

            return clazz;
        }

        // Reads the leading type code and returns a fresh default instance of that type. No other
        // parcel fields are read here.
        @Override
        public ParameterDefinition createFromParcel(Parcel source) {
            // The instance comes back with label, key and presentation null, required false and
            // defaultValue null.
            int type = source.readInt();
            return newInstance(type);
        }

        @Override
        public ParameterDefinition[] newArray(int size) {
            // Every slot of the new array is null.
            return new ParameterDefinition[size];
        }
    };
}
