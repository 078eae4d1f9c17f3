/*
 * Describes one distance bucket of a result list: how many items fall in it and its distance, read
 * from JSON and passed as a Parcelable. As a list group it shows its count and a label built from
 * the distance.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.content.Context;
import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.interfaces.ListGroup;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class ProximitySlice implements DataModel, ListGroup {
    @JsonProperty("count")
    public int count;

    @JsonProperty("distance")
    public double distance;

    public ProximitySlice() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeInt(count)
            .writeDouble(distance);
    }

    private ProximitySlice(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        count = reader.readInt();
        distance = reader.readDouble();
    }

    public static Creator<ProximitySlice> CREATOR = new Creator<ProximitySlice>() {
        @Override
        public ProximitySlice createFromParcel(Parcel source) {
            return new ProximitySlice(source);
        }

        @Override
        public ProximitySlice[] newArray(int size) {
            return new ProximitySlice[size];
        }
    };

    @Override
    @JsonIgnore
    public int getCount() {
        return count;
    }

    @Override
    @JsonIgnore
    public String getLabel(Context context) {
        // Distances above 1000 are divided by 1000 and given to the kilometre string; anything up
        // to and including 1000 goes to the metre string unchanged. For example, 2500 passes 2.5
        // to the kilometre format, while exactly 1000 passes 1000.0 to the metre format.
        return distance > 1000
            ? String.format(context.getString(R.string.label_distance_kilometers), (distance / 1000))
            : String.format(context.getString(R.string.label_distance_meters), distance);
    }
}
