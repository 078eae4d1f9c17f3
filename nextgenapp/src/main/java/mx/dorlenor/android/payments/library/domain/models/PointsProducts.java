/*
 * Wraps a list of PointsPackage items so it can be passed as a Parcelable. The list is written and
 * read with typed-list Parcel calls that rely on PointsPackage's own CREATOR.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PointsProducts implements Parcelable {

    private List<PointsPackage> products;

    public PointsProducts() {

    }

    protected PointsProducts(Parcel in) {
        // Must stay paired with writeTypedList in writeToParcel, and each element is rebuilt
        // through PointsPackage.CREATOR.
        products = in.createTypedArrayList(PointsPackage.CREATOR);
    }

    public static final Creator<PointsProducts> CREATOR = new Creator<PointsProducts>() {
        @Override
        public PointsProducts createFromParcel(Parcel in) {
            return new PointsProducts(in);
        }

        @Override
        public PointsProducts[] newArray(int size) {
            return new PointsProducts[size];
        }
    };

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setProducts(List<PointsPackage> products) {
        this.products = products;
    }

    public List<PointsPackage> getProducts() {
        return this.products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(products);
    }
}
