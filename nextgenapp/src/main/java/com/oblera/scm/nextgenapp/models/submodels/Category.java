/*
 * Holds an ad's category as a code and a label. Jackson fills it from the API, the DbCategoryNode
 * constructor copies it from storage, or it is rebuilt from a Parcel.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The category of an ad: its code and label.
 */
public class Category implements DataModel {

    /**
     * Both are plain public fields with no checks, so either may be null.
     */
    @JsonProperty("code")
    public String code;

    @JsonProperty("label")
    public String label;

    public Category() {
    }

    public Category(DbCategoryNode categoryNode) {
        // Copies both values once; later changes to the node do not reach this category.
        this.code = categoryNode.getCode();
        this.label = categoryNode.getLabel();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code, then label; the Parcel constructor must read them in that order, or the two
        // strings swap.
        new ParcelWriter(dest, flags)
                .writeString(code)
                .writeString(label);
    }

    private Category(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        code = reader.readString();
        label = reader.readString();
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
