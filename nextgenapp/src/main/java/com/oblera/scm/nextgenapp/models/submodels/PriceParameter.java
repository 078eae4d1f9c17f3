/*
 * Holds one price as parsed from JSON by Jackson and carries it between Android components as a
 * Parcelable. The amount passes through a custom string serializer and deserializer. A price can
 * hold an older price of the same type, so both the JSON form and the parcel form nest. Fields go
 * into and come out of the parcel in one fixed order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.StringPriceDeserializer;
import com.oblera.scm.nextgenapp.models.deserializers.StringPriceSerializer;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Null fields are left out when this object is serialized, so a missing old price or label
 * produces no key at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PriceParameter implements DataModel {

    @JsonProperty(value = "currency", required = false)
    public String currency;

    @JsonProperty(value = "label", required = false)
    public String priceLabel;

    /**
     * Another price of this same type; a null here ends the nesting chain.
     */
    @JsonProperty(value = "old_price", required = false)
    public PriceParameter oldPrice;

    @JsonProperty(value = "price_value", required = true)
    @JsonDeserialize(using = StringPriceDeserializer.class)
    @JsonSerialize(using = StringPriceSerializer.class)
    public String priceValue;

    public PriceParameter() {}

    /*
    *
    * Parcelable
    *
    * */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(currency)
            .writeString(priceLabel)
            .writeParcelable(oldPrice)
            .writeString(priceValue);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later value into the wrong field.
     */
    private PriceParameter(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        currency = reader.readString();
        priceLabel = reader.readString();
        oldPrice = reader.readParcelable(PriceParameter.class);
        priceValue = reader.readString();
    }

    public static Parcelable.Creator<PriceParameter> CREATOR = new Parcelable.Creator<PriceParameter>() {
        @Override
        public PriceParameter createFromParcel(Parcel source) {
            return new PriceParameter(source);
        }

        @Override
        public PriceParameter[] newArray(int size) {
            return new PriceParameter[size];
        }
    };
}
