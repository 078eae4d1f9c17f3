/*
 * Parcelable domain model of a premium product with four string fields. writeToParcel writes them
 * as id, name, description, type, and the Parcel constructor reads them back in that order, so
 * both sides must change together.
 */
package mx.dorlenor.android.payments.library.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A premium product (bump, highlight, pack, ...).
 */
public class PremiumProduct implements Parcelable {

    private String id;
    private String name;
    private String description;
    private String type;

    public PremiumProduct() {
    }

    /**
     * Every value is a string, so a changed order fails silently; the name could land in id with
     * no error.
     */
    protected PremiumProduct(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // Zero because nothing inside is a file descriptor.
        return 0;
    }

    /**
     * Static CREATOR required by the Parcelable contract; createFromParcel hands off to the
     * protected constructor.
     */
    public static final Creator<PremiumProduct> CREATOR = new Creator<PremiumProduct>() {
        @Override
        public PremiumProduct createFromParcel(Parcel in) {
            return new PremiumProduct(in);
        }

        @Override
        public PremiumProduct[] newArray(int size) {
            return new PremiumProduct[size];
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
