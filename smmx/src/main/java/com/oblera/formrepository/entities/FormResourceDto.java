/*
 * Keeps the resource id apart from the id inside formDto; either part is null when its key is
 * absent from the JSON.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a form request: the resource id and the form.
 */
public class FormResourceDto {
    @SerializedName("id")
    private String id;
    @SerializedName("form")
    private FormDto formDto;

    public FormResourceDto(String id, FormDto formDto) {
        this.id = id;
        this.formDto = formDto;
    }

    public FormDto getFormDto() {
        return formDto;
    }

    public String getId() {
        return id;
    }
}
