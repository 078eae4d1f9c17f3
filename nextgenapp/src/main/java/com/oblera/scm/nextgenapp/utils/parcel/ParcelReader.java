/*
 * Decodes values from an Android Parcel in the layout ParcelWriter produces, turning absent values
 * back into null. Every public read first consumes one presence byte: zero means the value was
 * null and nothing more is read, and any other value means the payload follows. All reads advance
 * one shared Parcel cursor, so a caller must call them in exactly the order and with the same
 * kinds the writer used, or every later field decodes from the wrong offset. Map and list readers
 * read an int count and then that many entries, and the composite readers reuse the single-value
 * readers for each element.
 */
package com.oblera.scm.nextgenapp.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParcelReader {

    /**
     * Shared read position: every method consumes bytes from here, so calls cannot be reordered or
     * skipped without misaligning all later reads.
     */
    private final Parcel parcel;

    public ParcelReader(Parcel parcel) {
        if (parcel == null) {
            throw new NullPointerException("Parcel cannot be null");
        }
        this.parcel = parcel;
    }

    /**
     * Reads the presence byte, a count, then count key and Parcelable pairs, loading each value
     * through the class loader of cls. A HashMap drops the writer's order, a repeated key keeps
     * its last value, and a count of zero or below yields an empty map.
     */
    public <T extends Parcelable> Map<String, T> readParcelableMap(Class<T> cls) {
        Map<String, T> output = null;
        if (parcel.readByte() != 0) {
            output = new HashMap<String, T>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                T value = parcel.readParcelable(cls.getClassLoader());
                output.put(key, value);
            }
        }
        return output;
    }

    /**
     * Same wire layout as readParcelableMap, but the LinkedHashMap keeps entries in the order they
     * were read, which is the writer's iteration order.
     */
    public <T extends Parcelable> LinkedHashMap<String, T> readParcelableLinkedMap(Class<T> cls) {
        LinkedHashMap<String, T> output = null;
        if (parcel.readByte() != 0) {
            output = new LinkedHashMap<String, T>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                T value = parcel.readParcelable(cls.getClassLoader());
                output.put(key, value);
            }
        }
        return output;
    }

    public Map<String, String> readStringMap() {
        Map<String, String> output = null;
        if (parcel.readByte() != 0) {
            output = new HashMap<String, String>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                String value = parcel.readString();
                output.put(key, value);
            }
        }
        return output;
    }

    /**
     * Each value is a raw int with no presence byte of its own, so entries read here never carry
     * null values.
     */
    public Map<String, Integer> readIntMap() {
        Map<String, Integer> output = null;
        if (parcel.readByte() != 0) {
            output = new HashMap<String, Integer>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                Integer value = parcel.readInt();
                output.put(key, value);
            }
        }
        return output;
    }

    /**
     * Each element is read through readParcelable, so unlike the map readers every slot has its
     * own presence byte and may come back null. Array.newInstance builds an array of the runtime
     * type cls, hence the unchecked cast, and a negative length throws NegativeArraySizeException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T[] readParcelableArray(Class<T> cls) {
        T[] output = null;
        if (parcel.readByte() != 0) {
            int length = parcel.readInt();
            output = (T[]) Array.newInstance(cls, length);
            for (int i = 0; i < length; i++) {
                output[i] = readParcelable(cls);
            }
        }
        return output;
    }

    /**
     * After the presence byte, the list body is decoded by Parcel.createTypedArrayList with the
     * given creator, matching writeTypedList on the writer side.
     */
    public <T extends Parcelable> List<T> readParcelableList(Parcelable.Creator<T> creator) {
        List<T> output = null;
        if (parcel.readByte() != 0) {
            output = parcel.createTypedArrayList(creator);
        }
        return output;
    }

    public List<String> readStringList() {
        List<String> output = null;
        if (parcel.readByte() != 0) {
            output = parcel.createStringArrayList();
        }
        return output;
    }

    public String readString() {
        String output = null;
        if (parcel.readByte() != 0) {
            output = parcel.readString();
        }
        return output;
    }

    public <T extends Parcelable> T readParcelable(Class<T> cls) {
        T output = null;
        if (parcel.readByte() != 0) {
            output = parcel.readParcelable(cls.getClassLoader());
        }
        return output;
    }

    /**
     * Consumes two bytes when set: the presence byte, then the value byte, where any nonzero value
     * reads as true. For example bytes 1,0 give Boolean.FALSE, and a single 0 gives null.
     */
    public Boolean readBoolean() {
        Boolean value = null;
        if (parcel.readByte() != 0) {
            value = parcel.readByte() != 0;
        }
        return value;
    }

    public Integer readInt() {
        Integer value = null;
        if (parcel.readByte() != 0) {
            value = parcel.readInt();
        }
        return value;
    }

    public Double readDouble() {
        Double value = null;
        if (parcel.readByte() != 0) {
            value = parcel.readDouble();
        }
        return value;
    }

    /**
     * The constant is stored by name, and Enum.valueOf throws IllegalArgumentException if the name
     * is not a constant of cls, as after a rename.
     */
    public <T extends Enum<T>> T readEnum(Class<T> cls) {
        T value = null;
        if (parcel.readByte() != 0) {
            value = Enum.valueOf(cls, parcel.readString());
        }
        return value;
    }

    /**
     * Inner maps are read with readParcelableMap, so each has its own presence byte and a null
     * inner map is kept as a null value under its key.
     */
    public <T extends Parcelable> Map<String, Map<String, T>> readParcelableMapMap(Class<T> cls) {
        Map<String, Map<String, T>> output = null;
        if (parcel.readByte() != 0) {
            output = new HashMap<String, Map<String, T>>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                Map<String, T> value = readParcelableMap(cls);
                output.put(key, value);
            }
        }
        return output;
    }

    public Long readLong() {
        Long value = null;
        if (parcel.readByte() != 0) {
            value = parcel.readLong();
        }
        return value;
    }

    /**
     * Pairs with writeInheritedParcelableMap. The per-entry type id is read and discarded, and
     * each value is built by the helper's createFromParcel from the bytes that follow the id.
     */
    public <T extends Parcelable> Map<String, T> readInheritedParcelableMap(ParcelableHelper<T> cls) {
        Map<String, T> output = null;
        if (parcel.readByte() != 0) {
            output = new HashMap<String, T>();
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                // Skip the type id written by the writer
                parcel.readInt();
                T value = cls.createFromParcel(parcel);
                output.put(key, value);
            }
        }
        return output;
    }

    /**
     * Reads a count, then that many raw ints with no per-element presence byte; the count also
     * presizes the ArrayList, which throws IllegalArgumentException if negative.
     */
    public List<Integer> readIntList() {
        List<Integer> value = null;
        if (parcel.readByte() != 0) {
            int size = parcel.readInt();
            value = new ArrayList<Integer>(size);
            for (int i = 0; i < size; i++) {
                value.add(parcel.readInt());
            }
        }
        return value;
    }
}
