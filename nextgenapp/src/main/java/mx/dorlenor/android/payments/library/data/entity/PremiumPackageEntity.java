/*
 * Gson target with public fields read directly; "id" and "name" stay null when their keys are
 * missing.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A premium package offered with the insertion fee.
 */
public class PremiumPackageEntity {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
