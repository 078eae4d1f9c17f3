/*
 * Adds Android Parcel support to a formatted address and its list of address components, so the
 * value can be written to a Parcel and rebuilt from it. writeToParcel and CREATOR must handle the
 * same fields in the same order.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem;

import java.util.List;

final class AutoValue_LocationAddressDTO extends $AutoValue_LocationAddressDTO {

    AutoValue_LocationAddressDTO(String formattedAddress, List<LocationApiResultAddressComponentItem> addressComponents) {
        super(formattedAddress, addressComponents);
    }

    /**
     * Writes the address string first and the component list second; createFromParcel reads them
     * back in exactly this order, so changing one side without the other scrambles the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getFormattedAddress());
        dest.writeList(getAddressComponents());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_LocationAddressDTO> CREATOR
            = new Parcelable.Creator<AutoValue_LocationAddressDTO>() {
        @Override
        public AutoValue_LocationAddressDTO createFromParcel(Parcel in) {
            // The list comes back as an ArrayList read with the component class's class loader,
            // then cast unchecked to the typed List.
            return new AutoValue_LocationAddressDTO(
                    in.readString(),
                    (List<LocationApiResultAddressComponentItem>) in.readArrayList(LocationApiResultAddressComponentItem.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_LocationAddressDTO[] newArray(int size) {
            return new AutoValue_LocationAddressDTO[size];
        }
    };

}
