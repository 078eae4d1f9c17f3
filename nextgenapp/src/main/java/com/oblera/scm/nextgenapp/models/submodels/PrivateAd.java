/*
 * Wraps an ad with its statistics and a label map, and flattens the ad's price, type and detail
 * parameters into a map of parameter values keyed by name. Jackson fills the fields from JSON. The
 * parcel form writes the ad, the statistics and the label map in that order. As an ad container it
 * exposes the ad but supplies no SPTMetaData.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.interfaces.AdContainer;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PrivateAd implements DataModel, AdContainer {

    @JsonProperty("ad")
    public Ad ad;

    @JsonProperty("statistics")
    public AdStatistics statistics;

    /**
     * Starts as an empty map so JSON without labelmap still yields a usable map; a parcel read
     * replaces it with whatever readStringMap returns.
     */
    @JsonProperty("labelmap")
    public Map<String, String> labelMap = new HashMap<>();

    @Override
    @JsonIgnore
    public Ad getAd() {
        return ad;
    }

    @Override
    @JsonIgnore
    public SPTMetaData getSptMetaData() {
        // Always null for this type, so callers of the container interface must cope with missing
        // metadata.
        return null;
    }



    @JsonIgnore
    public Map<String, ParameterValue> extractParamValues() {
        Map<String, ParameterValue> myParameterValues = new HashMap<>();

        if (ad != null) {
            if (ad.listPrice != null) {
                // When this test holds, the last entry in ad.prices whose currency is CLP wins,
                // because each match overwrites the price key; the list price only decides whether
                // this branch is reached.
                if ("mx.dorlenor.android".contains("yapo")) {
                    for (PriceParameter priceParameter : ad.prices) {
                        if (priceParameter.currency.equals("CLP")) {
                            SingleParameterValue price = new SingleParameterValue(priceParameter.priceValue);
                            myParameterValues.put("price", price);
                        }
                    }
                } else {
                    SingleParameterValue price = new SingleParameterValue(ad.listPrice.priceValue);
                    myParameterValues.put("price", price);
                }
            }
            if (ad.type != null) {
                SingleParameterValue type = new SingleParameterValue(ad.type.parameterCode);
                myParameterValues.put("type", type);
            }

            if (ad.adDetails != null && ad.adDetails.values() != null) {
                SingleParameterValue value;
                for (String key : ad.adDetails.keySet()) {
                    AdDetailParameter param = ad.adDetails.get(key);
                    // A multi-valued detail becomes one MultiParameterValue holding the parameter
                    // code of every choice, in list order.
                    if (param.isMultiParameter()) {
                        MultiParameterValue multi = new MultiParameterValue();
                        ArrayList<String> valueList = new ArrayList<>();

                        for (AdParameter single : param.getMultiple()) {
                            valueList.add(single.parameterCode);
                        }

                        multi.setValue(valueList);
                        myParameterValues.put(key, multi);
                    } else {
                        value = new SingleParameterValue();
                        // A single detail normally contributes its parameter code. The parameter
                        // price is used only when that code is null and a price exists; if both
                        // are null, the value is set to null.
                        if (param.getSingle().parameterCode == null && param.getSingle().parameterPrice != null) {
                            value.setValue(param.getSingle().parameterPrice);
                        } else {
                            value.setValue(param.getSingle().parameterCode);
                        }
                        myParameterValues.put(key, value);
                    }

                }
            }
        }

        return myParameterValues;
    }

    /*
    *
    * Parcelable
    *
    * */
    public PrivateAd() {}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelable(ad).writeParcelable(statistics).writeStringMap(labelMap);
    }

    private PrivateAd(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        ad = reader.readParcelable(Ad.class);
        statistics = reader.readParcelable(AdStatistics.class);
        labelMap = reader.readStringMap();
    }

    public static Creator<PrivateAd> CREATOR = new Creator<PrivateAd>() {

        @Override
        public PrivateAd createFromParcel(Parcel source) {
            return new PrivateAd(source);
        }

        @Override
        public PrivateAd[] newArray(int size) {
            return new PrivateAd[size];
        }
    };
}
