/*
 * Declares the Retrofit HTTP calls for forms, field rules, location lookups, and editing and
 * submitting ads. Each call returns an RxJava Single that emits one parsed body or an error.
 * Endpoint paths come from EndPointApi, and placeholder and query names come from Path, so these
 * must agree.
 */
package com.oblera.android.formbuilder.data.datasource

import com.oblera.android.formbuilder.edit.data.AdEditResponse
import com.oblera.android.formbuilder.edit.data.AdListRequest
import com.oblera.android.formbuilder.insert.data.UpsellResponse
import com.oblera.formbuilder.entities.FieldData
import com.oblera.formrepository.entities.FormResourceDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FormBuilderRetrofitService {

    /**
     * The type defaults to Value.FORM_TYPE_INSERT, so passing only categoryId requests
     * formbuilder/formnames/insert/{categoryId}. Because categoryId follows a defaulted parameter,
     * Kotlin callers must name it to skip type.
     */
    @GET(EndPointApi.FORM_NAMES)
    fun getFormId(
        @retrofit2.http.Path(Path.FORM_TYPE) type: String = Value.FORM_TYPE_INSERT,
        @retrofit2.http.Path(Path.CATEGORY_ID) categoryId: String
    ): Single<String>

    /**
     * Shares the form endpoint and map body with getFiltersForm, and differs only by this fixed
     * insert header.
     */
    @POST(EndPointApi.FORM)
    @Headers("smmx-form-action: insert")
    fun getAdInsertForm(
        @retrofit2.http.Path(Path.FORM_ID) formId: String,
        @Body body: Map<String, String>
    ): Single<FormResourceDto>

    @POST(EndPointApi.FORM)
    fun getFiltersForm(
        @retrofit2.http.Path(Path.FORM_ID) filterForm: String,
        @Body formValues: Map<String, String>
    ): Single<FormResourceDto>

    /**
     * Both maps are appended as query parameters, so a key present in both is sent twice rather
     * than overwritten. Retrofit rejects null keys or values in a QueryMap.
     */
    @GET(EndPointApi.FIELD_RULES)
    fun getFieldData(
        @retrofit2.http.Path(Path.FIELD_ID) fieldId:String,
        @Query(Path.FORM_ID) formId: String,
        @QueryMap primaryField:Map<String,String>,
        @QueryMap otherFields: Map<String, String>
        ): Single<FieldData>

    @GET(EndPointApi.MUNICIPALITY)
    fun fetchMunicipalities(
        @Query(Path.FORM_ID) formId: String = Value.FORM_TYPE_INSERT,
        @Query(Path.REGION) regionId: String
    ): Single<FieldData>

    @GET(EndPointApi.AREA)
    fun fetchAreas(
        @Query(Path.FORM_ID) formId: String = Value.FORM_TYPE_INSERT,
        @Query(Path.REGION) regionId: String,
        @Query(Path.MUNICIPALITY_) municipalityId: String
    ): Single<FieldData>

    /**
     * Authorization is supplied per call rather than as a fixed header, as in updateAd and
     * submitAd. The account and ad ids fill the path placeholders.
     */
    @GET(EndPointApi.AD_EDIT)
    fun getAd(
        @Header("Authorization") authorization: String,
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: String,
        @retrofit2.http.Path(Path.AD_ID) adId: String
    ): Single<AdListRequest>

    @POST(EndPointApi.FORM)
    @Headers("smmx-form-action: edit")
    fun getAdEditForm(
        @retrofit2.http.Path(Path.FORM_ID) formId: String,
        @Body request: AdListRequest
    ): Single<FormResourceDto>

    @PUT(EndPointApi.UPDATE_AD)
    @Headers(
        "X-Source: ANDROID"
    )
    fun updateAd(
        @Header("Authorization") authorization: String,
        @retrofit2.http.Path(Path.UUID) uuid: String,
        @retrofit2.http.Path(Path.AD_ID) adId: String,
        @Body body: Map<String, String>
    ): Single<AdEditResponse>

    /**
     * Both fixed headers are sent alongside the per-call Authorization header, and the response is
     * parsed as UpsellResponse.
     */
    @POST(EndPointApi.SUBMIT_AD)
    @Headers(
        "X-Source: ANDROID",
        "version: 1"
    )
    fun submitAd(
        @Header("Authorization") authorization: String,
        @retrofit2.http.Path(Path.UUID) uuid: String,
        @Body body: Map<String, String>
    ): Single<UpsellResponse>
}
