/*
 * The action of a clause as Gson reads it; data is null when absent, and remote is primitive, so a
 * missing key reads as false.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

/**
 * What a clause does: the data to apply, and whether the field's data is then fetched from the
 * server.
 */
public class ThenDto {
    @SerializedName("data")
    private FieldDataDto data;
    @SerializedName("remote")
    private boolean remote;

    public FieldDataDto getData() {
        return data;
    }

    public boolean getRemote() {
        return remote;
    }
}
