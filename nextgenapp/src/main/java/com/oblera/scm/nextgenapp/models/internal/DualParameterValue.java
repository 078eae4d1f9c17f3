/*
 * Holds a range parameter as one immutable pair that is replaced whole on each change. JSON sees
 * only "from" and "to", and their setters rebuild the pair while keeping the other end, so the two
 * keys can arrive in either order. toParameter turns a non-empty range into a single "from-to"
 * string with a missing end left blank. toTagString, equals and the Parcel methods all go through
 * the same two ends.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A range: a lower and an upper value, either of which may be left open (null or empty). The
 * query takes it as "from-to".
 */
public class DualParameterValue implements ParameterValue<Pair<String, String>> {

    private Pair<String, String> value;

    public DualParameterValue() {
    }

    public DualParameterValue(String first, String second) {
        this.value = new Pair<>(first, second);
    }

    @Override
    @JsonIgnore
    public Pair<String, String> getValue() {
        return value;
    }

    @Override
    @JsonIgnore
    public void setValue(Pair<String, String> value) {
        this.value = value;
    }

    @JsonProperty("from")
    public String getFrom() {
        return value != null ? value.first : null;
    }

    @JsonProperty("from")
    public void setFrom(String from) {
        // getTo reads the old pair before it is replaced, so setting "from" keeps the upper end;
        // on a fresh instance the other end is null.
        value = new Pair<>(from, getTo());
    }

    @JsonProperty("to")
    public String getTo() {
        return value != null ? value.second : null;
    }

    @JsonProperty("to")
    public void setTo(String to) {
        value = new Pair<>(getFrom(), to);
    }

    @Override
    public List<String> toParameter() {
        List<String> parameter = new ArrayList<>();
        if (!isEmpty()) {
            // A missing end is written as blank: from "100" with no upper end gives "100-", and no
            // lower end with to "500" gives "-500".
            parameter.add(nullToEmpty(value.first) + "-" + nullToEmpty(value.second));
        }
        return parameter;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public ParameterValue clone() {
        return value != null ? new DualParameterValue(value.first, value.second) : new DualParameterValue();
    }

    @Override
    @JsonIgnore
    public boolean isEmpty() {
        // Both ends must be null or empty; one set end is enough to make the range non-empty.
        return value == null || (TextUtils.isEmpty(value.first) && TextUtils.isEmpty(value.second));
    }

    @Override
    public String toTagString() {
        // get(0) always finds an element here, since a non-empty range always yields exactly one
        // string.
        return isEmpty() ? null : toParameter().get(0);
    }

    @Override
    @JsonIgnore
    public int getType() {
        return TYPE_DUAL;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DualParameterValue) {
            DualParameterValue other = (DualParameterValue) o;
            // Compares through the getters, so an instance with no pair equals one whose pair
            // holds two nulls.
            return TextUtils.equals(getFrom(), other.getFrom()) && TextUtils.equals(getTo(), other.getTo());
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getFrom());
        dest.writeString(getTo());
    }

    private DualParameterValue(Parcel in) {
        String first = in.readString();
        String second = in.readString();
        // Always builds a pair, even from two nulls, so a parcelled empty range comes back with a
        // pair but is still isEmpty and still equal to the original.
        value = new Pair<>(first, second);
    }

    public static Parcelable.Creator<DualParameterValue> CREATOR = new Parcelable.Creator<DualParameterValue>() {
        public DualParameterValue createFromParcel(Parcel source) {
            return new DualParameterValue(source);
        }

        public DualParameterValue[] newArray(int size) {
            return new DualParameterValue[size];
        }
    };
}
