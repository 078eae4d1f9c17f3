/*
 * Groups an ad's counters for three time windows, the last 24 hours, the last 7 days and all time,
 * each an AdStatisticsValue read from the JSON keys "24h", "7d" and "total". getPeriod lets
 * callers pick a window by enum instead of by field. The parcel code writes and reads the three
 * nested values in that same 24h, 7d, total order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdStatistics implements DataModel {


    @JsonProperty(required = false, value = "24h")
    public AdStatisticsValue twentyFourHours;
    @JsonProperty(required = false, value = "7d")
    public AdStatisticsValue sevenDays;
    @JsonProperty(required = false, value = "total")
    public AdStatisticsValue total;

    /**
     * Maps each AdStatisticsPeriod constant to its field; the result is null when that window was
     * absent from the JSON.
     */
    @JsonIgnore
    public AdStatisticsValue getPeriod(AdStatisticsPeriod period) {
        AdStatisticsValue result = null;
        switch (period) {
            case LAST_24_HOURS:
                result = twentyFourHours;
                break;
            case LAST_7_DAYS:
                result = sevenDays;
                break;
            case TOTAL:
                result = total;
                break;
        }
        return result;
    }

    public AdStatistics() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(twentyFourHours)
                .writeParcelable(sevenDays)
                .writeParcelable(total);
    }

    public static Parcelable.Creator<AdStatistics> CREATOR = new Parcelable.Creator<AdStatistics>() {
        @Override
        public AdStatistics createFromParcel(Parcel source) {
            return new AdStatistics(source);
        }

        @Override
        public AdStatistics[] newArray(int size) {
            return new AdStatistics[size];
        }
    };

    /**
     * Nested values come back in write order, each rebuilt through AdStatisticsValue's own
     * parceling.
     */
    private AdStatistics(Parcel source) {
        ParcelReader reader = new ParcelReader(source);
        twentyFourHours = reader.readParcelable(AdStatisticsValue.class);
        sevenDays = reader.readParcelable(AdStatisticsValue.class);
        total = reader.readParcelable(AdStatisticsValue.class);
    }

    /**
     * Selector for getPeriod; a new constant needs a matching case there, or getPeriod returns
     * null for it.
     */
    public enum AdStatisticsPeriod {
        LAST_24_HOURS,
        LAST_7_DAYS,
        TOTAL
    }
}
