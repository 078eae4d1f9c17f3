/*
 * Encodes values into an Android Parcel in the layout ParcelReader decodes, so nullable fields and
 * collections can round-trip. Each public write first emits a presence byte through
 * write(boolean), 1 for a value and 0 for null, and only then the payload. Every method returns
 * this so calls chain, and the chain order defines the wire order the reader must repeat.
 * Collections go out as an int count followed by their entries in iteration order, and the flags
 * given at construction are passed to each nested Parcelable write.
 */
package com.oblera.scm.nextgenapp.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class ParcelWriter {

    private Parcel parcel;
    /**
     * Flags from the caller's writeToParcel, forwarded unchanged to each Parcel.writeParcelable
     * call.
     */
    private int flags;

    public ParcelWriter(Parcel parcel, int flags) {
        if (parcel == null) {
            throw new NullPointerException("Parcel cannot be null");
        }
        this.parcel = parcel;
        this.flags = flags;
    }

    /**
     * One-byte encoding used both for presence markers and for boolean payloads; the reader treats
     * any nonzero byte as true.
     */
    private void write(boolean value) {
        parcel.writeByte((byte) (value ? 1 : 0));
    }

    /**
     * Writes presence, size, then each key and value; the entry order on the wire is whatever the
     * map's entrySet yields, so a HashMap gives no fixed order.
     */
    public <T extends Parcelable> ParcelWriter writeParcelableMap(Map<String, T> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Map.Entry<String, T> entry : value.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeParcelable(entry.getValue(), flags);
            }
        }
        return this;
    }

    public <T> ParcelWriter writeIntMap(Map<String, Integer> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Map.Entry<String, Integer> entry : value.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeInt(entry.getValue());
            }
        }
        return this;
    }

    public <T> ParcelWriter writeStringMap(Map<String, String> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Map.Entry<String, String> entry : value.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        return this;
    }

    /**
     * Elements go through writeParcelable rather than straight to the parcel, giving each slot its
     * own presence byte so null elements survive; readParcelableArray relies on this.
     */
    public <T extends Parcelable> ParcelWriter writeParcelableArray(T[] value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.length);
            for (int i = 0; i < value.length; i++) {
                writeParcelable(value[i]);
            }
        }
        return this;
    }

    /**
     * After the presence byte, the list body, including any null elements, is encoded by
     * Parcel.writeTypedList.
     */
    public <T extends Parcelable> ParcelWriter writeParcelableList(List<T> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeTypedList(value);
        }
        return this;
    }

    public ParcelWriter writeStringList(List<String> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeStringList(value);
        }
        return this;
    }

    /**
     * A set Boolean takes two bytes, presence 1 then 1 for true or 0 for false, while null takes
     * the single byte 0.
     */
    public ParcelWriter writeBoolean(Boolean value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            write(value.booleanValue());
        }
        return this;
    }

    public ParcelWriter writeString(String value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeString(value);
        }
        return this;
    }

    public <T extends Parcelable> ParcelWriter writeParcelable(T value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeParcelable(value, flags);
        }
        return this;
    }

    public ParcelWriter writeInt(Integer value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.intValue());
        }
        return this;
    }

    public ParcelWriter writeDouble(Double value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeDouble(value);
        }
        return this;
    }

    public <T extends Enum<T>> ParcelWriter writeEnum(Enum<T> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            // This writes name(), and the reader looks it up with Enum.valueOf, so an enum
            // that overrides toString still reads back.
            parcel.writeString(value.name());
        }
        return this;
    }

    /**
     * Each inner map goes through writeParcelableMap, so it gets its own presence byte and a null
     * inner map is recorded rather than skipped.
     */
    public <V extends Parcelable> ParcelWriter writeParcelableMapMap(Map<String, Map<String, V>> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Map.Entry<String, Map<String, V>> entry : value.entrySet()) {
                parcel.writeString(entry.getKey());
                Map<String, V> subValue = entry.getValue();
                writeParcelableMap(subValue);
            }
        }
        return this;
    }

    public ParcelWriter writeLong(Long value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeLong(value);
        }
        return this;
    }

    /**
     * Per entry this writes the key, an int type id the helper derives from the value's runtime
     * class, then the value itself, so a value that is a subclass of T writes that subclass's id.
     */
    public <T extends Parcelable> ParcelWriter writeInheritedParcelableMap(Map<String, T> value, ParcelableHelper<T> cls) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Map.Entry<String, T> entry : value.entrySet()) {
                // getClass yields the runtime subclass rather than T, which is what lets the
                // helper tell subtypes apart; the raw Class cast fits the helper's bounded
                // parameter.
                T toWrite = entry.getValue();
                parcel.writeString(entry.getKey());

                //Write the type id of the class
                parcel.writeInt(cls.getType((Class) toWrite.getClass()));
                parcel.writeParcelable(toWrite, flags);
            }
        }
        return this;
    }

    /**
     * Writes the size, then raw ints with no per-element presence byte, matching readIntList.
     */
    public ParcelWriter writeIntList(List<Integer> value) {
        boolean isSet = value != null;
        write(isSet);
        if (isSet) {
            parcel.writeInt(value.size());
            for (Integer i : value) {
                parcel.writeInt(i);
            }

        }
        return this;
    }
}
