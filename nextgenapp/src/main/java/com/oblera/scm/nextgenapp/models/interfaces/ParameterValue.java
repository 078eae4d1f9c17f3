/*
 * Sets the common contract for the four parameter value kinds, which carry two encodings of the
 * kind that must agree: a "kind" name in JSON and an int code in parcels. CREATOR maps classes to
 * codes so ParcelWriter and ParcelReader can handle a map that mixes kinds. A new kind needs a
 * subtype name here, a constant, a getType override and a case in both CREATOR mappings.
 */
package com.oblera.scm.nextgenapp.models.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.oblera.scm.nextgenapp.models.internal.BooleanParameterValue;
import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelableHelper;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * The value of one search or insert parameter. getType() gives the kind: 0 dual, 1 boolean,
 * 2 multiple, 3 single. Stored searches keep the kind in their JSON.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "kind")
@JsonSubTypes({
        // JSON carries these names, not the int codes, so renaming one leaves Jackson unable to
        // read stored JSON that has the old name.
        @JsonSubTypes.Type(value = DualParameterValue.class, name = "dual"),
        @JsonSubTypes.Type(value = BooleanParameterValue.class, name = "boolean"),
        @JsonSubTypes.Type(value = MultiParameterValue.class, name = "multi"),
        @JsonSubTypes.Type(value = SingleParameterValue.class, name = "single")
})
public interface ParameterValue<T> extends Parcelable, QueryParameter {

    // Each implementation's getType returns its own constant, and CREATOR uses the same numbers.
    int TYPE_DUAL = 0;
    int TYPE_BOOLEAN = 1;
    int TYPE_MULTI = 2;
    int TYPE_SINGLE = 3;

    // T is the kind's own value type, for example Boolean for BooleanParameterValue.
    T getValue();

    void setValue(T value);

    // toParameter() comes from QueryParameter and is not declared again here: a raw ParameterValue
    // would erase it to a raw List.

    ParameterValue clone();

    boolean isEmpty();

    String toTagString();

    int getType();

    /**
     * Reads back a value of any kind that ParcelWriter.writeInheritedParcelableMap wrote.
     */
    ParcelableHelper<ParameterValue> CREATOR = new ParcelableHelper<ParameterValue>() {

        @Override
        public int getType(Class<? extends ParameterValue> cls) {
            // The class must match exactly: a subclass of a kind has no code and throws
            // InvalidParameterException with its name.
            if (cls == DualParameterValue.class) {
                return TYPE_DUAL;
            } else if (cls == BooleanParameterValue.class) {
                return TYPE_BOOLEAN;
            } else if (cls == MultiParameterValue.class) {
                return TYPE_MULTI;
            } else if (cls == SingleParameterValue.class) {
                return TYPE_SINGLE;
            }
            throw new InvalidParameterException(cls.getName());
        }

        @Override
        public Class<? extends ParameterValue> getClass(int type) {
            switch (type) {
                case TYPE_DUAL:
                    return DualParameterValue.class;
                case TYPE_BOOLEAN:
                    return BooleanParameterValue.class;
                case TYPE_MULTI:
                    return MultiParameterValue.class;
                case TYPE_SINGLE:
                    return SingleParameterValue.class;
                default:
                    // An unknown code gives null rather than an exception.
                    return null;
            }
        }

        @Override
        public ParameterValue createFromParcel(Parcel source) {
            // The writer put each value with writeParcelable, which names its class.
            return source.readParcelable(ParameterValue.class.getClassLoader());
        }

        @Override
        public ParameterValue[] newArray(int size) {
            return new ParameterValue[size];
        }
    };
}
