package com.oblera.domain.messaging.attachment.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The file is fetched by objectPath, which callers fill with the attachment's remote path.
 */
public interface DownloadFileApiRest {

    // TODO this could be more generic GET and receive remotePath as parameter instead of objectPath
    @GET("api/hal/{userId}/attachments/access")
    Call<ResponseBody> getFile(@Path("userId") String userId, @Query("objectPath") String objectPath);

}
