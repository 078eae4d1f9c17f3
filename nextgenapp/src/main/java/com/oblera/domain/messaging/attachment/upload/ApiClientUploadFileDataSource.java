package com.oblera.domain.messaging.attachment.upload;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.exceptions.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a local file to cloud storage as a multipart form, using credentials fetched beforehand.
 */
public class ApiClientUploadFileDataSource extends UploadFileDatasource {
	
	private UploadFileApiRest uploadFileApiRest;
	
	public ApiClientUploadFileDataSource(UploadFileApiRest uploadFileApiRest) {
		this.uploadFileApiRest = uploadFileApiRest;
	}
	
	/**
	 * Prepare the information of the credentials as a map just prepared to be served as an html form, to uploading a file in the cloud
	 *
	 * @param credentials all information needed to be sent to the cloud storage in order to allow the file to be uploaded.
	 * @return a map with all the meta information about a cloud storage object
	 */
	@SuppressWarnings("JavaDoc")
	private static Map<String, RequestBody> prepareCredentialsAsPartMap(Map<String, String> credentials) {
		// Each credential entry becomes its own plain-text form part, keyed by the same name; an
		// empty map yields no parts.
		final Map<String, RequestBody> ret = new HashMap<>();
		for (final String key : credentials.keySet()) {
			ret.put(key, RequestBody.create(MediaType.parse("text/plain"), credentials.get(key)));
		}
		return ret;
	}
	
	/**
	 * Uploads a file as a multipart message to the cloud storage
	 *
	 * @param credentialsDTO, all the credentials information needed by the cloud storage endpoint url in order to allow the file to be uploaded.
	 * @param file            the file to be uploaded.
	 * @return a representation of a file uploaded with the boolean field uploaded sign as true it was correctly upload.
	 */
	@Override
	public Observable<UploadFileDTO> uploadFile(final CredentialsDTO credentialsDTO, final File file) {
		// The body is built once, outside subscribe, so every subscription re-sends the same file
		// with the content type from the credentials.
		final RequestBody requestBody = RequestBody.create(MediaType.parse(credentialsDTO.getContentType()), file);
		
		return Observable.create(new ObservableOnSubscribe<UploadFileDTO>() {
			@Override
			public void subscribe(@NonNull final ObservableEmitter<UploadFileDTO> subscriber) {
				// The request is enqueued only when subscribed, so each subscriber starts a
				// separate upload.
				uploadFileApiRest.uploadFile(prepareCredentialsAsPartMap(credentialsDTO.getCredentialsDetails()), requestBody).enqueue(
						new Callback<ResponseBody>() {
					@Override
					public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
						if (response.isSuccessful()) {
							// A disposed subscriber gets nothing; the upload still runs to
							// completion.
							if (!subscriber.isDisposed()) {
								subscriber.onNext(new UploadFileDTO(true, file));
								subscriber.onComplete();
							}
						} else {
							final int code = response.code();
							// unauthorized or forbidden responses raise a login exception
							if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
								// Routed through onFailure so the disposed check applies to error
								// responses as well.
								onFailure(call, new LoginRequiredException());
							} else {
								// Any other non-success status keeps its HTTP code, for example
								// 500 becomes ServerException(500).
								onFailure(call, new ServerException(code));
							}
						}
					}
					
					@Override
					public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
						// Network and conversion failures and mapped HTTP errors all end here.
						if (!subscriber.isDisposed()) {
							subscriber.onError(throwable);
						}
					}
				});
			}
		});
		
	}
	
	/**
	 * Configure the datasource passing the api client to be used when uploading the file
	 *
	 * @param uploadFileApiRestLocal the client to use for the source
	 * @return the datasource itself
	 */
	@SuppressWarnings("JavaDoc")
	public ApiClientUploadFileDataSource with(UploadFileApiRest uploadFileApiRestLocal) {
		// Replaces the client for later uploads; returns this so it can be chained after
		// construction.
		this.uploadFileApiRest = uploadFileApiRestLocal;
		return this;
	}
	
}
