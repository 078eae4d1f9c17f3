/*
 * Creator that also maps Parcelable subclasses to int type ids and back.
 */
package com.oblera.scm.nextgenapp.utils.parcel;

import android.os.Parcelable;

public interface ParcelableHelper<T extends Parcelable> extends Parcelable.Creator<T> {
    public int getType(Class<? extends T> cls);
    public Class<? extends T> getClass(int type);
}
