/*
 * A list of value items that also answers lookups by key and travels through a Parcel as a typed
 * list. Lookups scan the list from the start, so when keys repeat, the earliest item wins.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.internal.ValueListItem;

import java.util.ArrayList;

/**
 * The values a list parameter offers, in the server's order.
 */
public class ValueList extends ArrayList<ValueListItem>
        implements com.oblera.scm.nextgenapp.models.interfaces.ValueList, Parcelable {

    public ValueList() {
    }

    /**
     * True exactly when the lookup below finds an item, so a null key always gives false.
     */
    public boolean hasValueListItemWithKey(String key) {
        return getValueListItemWithKey(key) != null;
    }

    /**
     * The first item whose key equals the given one, or null.
     */
    public ValueListItem getValueListItemWithKey(String key) {
        // A null key returns null without scanning, and an item whose key is null never matches
        // because equals is called on the argument.
        if (key != null) {
            for (ValueListItem item : this) {
                if (key.equals(item.key)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each item with its own parcelling; the private constructor reads them back with
        // ValueListItem.CREATOR in the same order.
        dest.writeTypedList(this);
    }

    private ValueList(Parcel in) {
        // Fills this new, empty list in place from the Parcel.
        in.readTypedList(this, ValueListItem.CREATOR);
    }

    public static final Parcelable.Creator<ValueList> CREATOR = new Parcelable.Creator<ValueList>() {
        public ValueList createFromParcel(Parcel source) {
            return new ValueList(source);
        }

        public ValueList[] newArray(int size) {
            return new ValueList[size];
        }
    };
}
