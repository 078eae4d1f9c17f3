/*
 * One rule clause as Gson reads it: the conditions in when and the action in then, each null when
 * its key is absent.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClauseDto {
    @SerializedName("when")
    private List<OperationDto> when;
    @SerializedName("then")
    private ThenDto then;

    public ThenDto getThen() {
        return then;
    }

    public List<OperationDto> getWhen() {
        return when;
    }
}
