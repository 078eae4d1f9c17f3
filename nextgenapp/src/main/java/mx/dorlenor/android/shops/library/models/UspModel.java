/*
 * Gson model of a shop USP with weight, label, icon and id, implementing Usp. The copy constructor
 * reads each value through the Usp getters, which lets ShopDetailsModel.setUsps store any Usp
 * implementation as a UspModel.
 */
package mx.dorlenor.android.shops.library.models;

import com.google.gson.annotations.SerializedName;

import mx.dorlenor.android.shops.library.Usp;

public class UspModel implements Usp {

    @SerializedName("weight")
    public Integer weight;

    @SerializedName("label")
    public String label;

    @SerializedName("icon")
    public String icon;

    @SerializedName("id")
    public String id;

    public UspModel() { }

    public UspModel(Usp usp) {
        // A null usp throws NullPointerException in copyFrom.
        copyFrom(usp);
    }

    private void copyFrom(Usp usp) {
        this.icon = usp.getIcon();
        this.label = usp.getLabel();
        this.weight = usp.getWeight();
        this.id = usp.getId();
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Integer getWeight() {
        return weight;
    }

    @Override
    public String getId() {
        return id;
    }

}
