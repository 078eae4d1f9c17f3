/*
 * Retrofit turns this interface into one multipart POST. It adds one part per map entry, named by
 * its key, followed by the file body, and the caller gets back the call for the raw response body.
 */
package com.oblera.domain.messaging.attachment.upload;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The cloud storage's upload form: the credentials' fields, then the file in a part named "file".
 * The upload url of the credentials is the base url, so the path is empty.
 */
public interface UploadFileApiRest {

    @Multipart
    @POST(" ")
    Call<ResponseBody> uploadFile(@PartMap Map<String, RequestBody> args, @Part("file") RequestBody file);
}
