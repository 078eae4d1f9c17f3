/*
 * Parcelable domain model of a coin pack, matching PointsPackageEntity field for field. Strings go
 * through writeString, the boxed numbers through writeValue so that a null survives, and the
 * method list through writeStringList; the Parcel constructor reads all eight back in the same
 * order.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A coin pack on sale.
 */
public class PointsPackage implements Parcelable {

    private String id;
    private String name;
    private String label;
    private Integer savings;
    private Integer packageId;
    private Integer price;
    private Integer points;
    private List<String> paymentMethods;

    public PointsPackage() {
    }

    protected PointsPackage(Parcel in) {
        id = in.readString();
        name = in.readString();
        label = in.readString();
        // readValue returns what writeValue stored, null included, so an unknown savings stays
        // null instead of becoming 0, which a plain readInt could not do.
        savings = (Integer) in.readValue(Integer.class.getClassLoader());
        packageId = (Integer) in.readValue(Integer.class.getClassLoader());
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        points = (Integer) in.readValue(Integer.class.getClassLoader());
        // createStringArrayList returns null when null was written, and a new ArrayList otherwise.
        paymentMethods = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(label);
        // The order of these writes is the contract with the constructor above, so a new field has
        // to be added at the same position on both sides; writing price before packageId, for
        // example, would make the reader put the price into packageId.
        dest.writeValue(savings);
        dest.writeValue(packageId);
        dest.writeValue(price);
        dest.writeValue(points);
        dest.writeStringList(paymentMethods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<PointsPackage> CREATOR = new Creator<PointsPackage>() {
        @Override
        public PointsPackage createFromParcel(Parcel in) {
            return new PointsPackage(in);
        }

        @Override
        public PointsPackage[] newArray(int size) {
            return new PointsPackage[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getSavings() {
        return savings;
    }

    public void setSavings(Integer savings) {
        this.savings = savings;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
