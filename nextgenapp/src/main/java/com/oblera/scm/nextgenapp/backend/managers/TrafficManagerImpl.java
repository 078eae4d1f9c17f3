/*
 * Runs the app's network traffic over two Volley request queues, each with its own disk cache
 * under the app cache directory. The 1 MB queue takes ordinary JSON calls. The 5 MB queue takes
 * endpoints that ConfigManager marks for ETag caching, plus prefetches and icon images. doRequest
 * turns an APIRequest into a tagged NetworkRequest with headers, a JSON or multipart body and a
 * retry policy, then routes it to one queue. updateCache compares prefetch ETags with those stored
 * in the prefetch cache and refetches stale entries. setApiUrl tears both queues down and rebuilds
 * them, and cancellation filters requests by tag across both queues.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageLoader;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.oblera.scm.nextgenapp.backend.NetworkRequest;
import com.oblera.scm.nextgenapp.backend.PrefetchRequest;
import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.backend.modules.MyRetryPolicy;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.DiskBasedCacheCustom;
import com.oblera.scm.nextgenapp.backend.network.HybridHttpStack;
import com.oblera.scm.nextgenapp.backend.network.ProgressInputStream;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Prefetch;
import com.oblera.scm.nextgenapp.utils.BitmapLruCache;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.mimecraft.Multipart;
import com.squareup.mimecraft.Part;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

public class TrafficManagerImpl implements TrafficManager {

	private static final String TAG = "TrafficManagerImpl";

	/**
	 * Directory names created under context.getCacheDir() for the two queue caches.
	 */
	private static final String JSON_CACHE_FILE = "jsonCache";
	private static final String JSON_PREFETCHES_CACHE_FILE = "jsonPrefetchesCache";

	/** Last sent network request **/
	private Request              mLastRequest;
	/**
	 * Receives requests that are not ETag cached and every raw Request passed to
	 * doRequest(Request).
	 */
	private RequestQueue         mJsonRequestQueue;
	/**
	 * Its cache must be a DiskBasedCacheCustom because getETag casts it; createRequestQueue always
	 * builds one.
	 */
	private RequestQueue         mPrefetchesQueue;
	private SSLSocketFactory     mSSLSocketFactory;
	private Context              mContext;
	private ImageLoader          mIconImageLoader;
	/**
	 * Sent as the Authorization header on endpoints requiring authentication; it stays null until
	 * setAuthorization is called.
	 */
	private String               mAuthorization;
	private String               mApiUrl;

	/**
	 * The config must be available here, because initialize reads it again for the SSL factory
	 * before the bus registration.
	 */
	public TrafficManagerImpl(Context context, MessageBus bus) {
		mContext = context;
		mApiUrl = ConfigContainer.getConfig().getApiUrl();
		initialize();
		bus.register(this);
	}

	/**
	 * stop cancels all requests and empties both caches before initialize replaces the queues. No
	 * cached response from the previous URL survives.
	 */
	public void setApiUrl(String apiUrl) {
		stop();
		mApiUrl = apiUrl;
		initialize();
	}

	/**
	 * The socket factory must be assigned first because createRequestQueue calls
	 * createNetworkStack, which reads it. Sizes are 1024*1024 = 1,048,576 bytes and 5*1024*1024 =
	 * 5,242,880 bytes. Icons use the prefetch queue and so share its disk cache.
	 */
	private void initialize() {
		mSSLSocketFactory = ConfigContainer.getConfig().createSSLSocketFactory(mContext);
		mJsonRequestQueue = createRequestQueue(mContext, JSON_CACHE_FILE, 1024 * 1024);
		mPrefetchesQueue = createRequestQueue(mContext, JSON_PREFETCHES_CACHE_FILE, 5 * 1024 * 1024);
		mIconImageLoader = createImageLoader(mPrefetchesQueue);
	}

	/**
	 * Cancels everything in both queues, then halts their dispatchers and clears their disk
	 * caches.
	 */
	private void stop() {
		cancelRequests(null);
		if (mJsonRequestQueue != null) {
			mJsonRequestQueue.stop();
			mJsonRequestQueue.getCache().clear();
		}
		if (mPrefetchesQueue != null) {
			mPrefetchesQueue.stop();
			mPrefetchesQueue.getCache().clear();
		}
	}

	/**
	 * Adds an in-memory BitmapLruCache, keyed by the strings ImageLoader passes in, on top of the
	 * queue's disk cache.
	 */
	private ImageLoader createImageLoader(RequestQueue requestQueue) {
		return new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
			private final BitmapLruCache mCache = new BitmapLruCache();

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				mCache.put(url, bitmap);
			}

			@Override
			public Bitmap getBitmap(String url) {
				return mCache.get(url);
			}
		});
	}

	/**
	 * The same SSL factory goes to both the OkHttp client and HybridHttpStack, and OkHttp
	 * connections also use strict hostname verification.
	 */
	private HttpStack createNetworkStack(Context context) {
		OkHttpClient okHttpClient = new OkHttpClient();
		okHttpClient.setSslSocketFactory(mSSLSocketFactory);
		okHttpClient.setHostnameVerifier(new StrictHostnameVerifier());

		return new HybridHttpStack(mSSLSocketFactory, okHttpClient);
	}

	@Override
	public void invalidateConfigCache() {
		// The key is built like doRequest's URL with null parameters, so it matches the cached
		// entry of a parameterless config call.
		Cache cache = mPrefetchesQueue.getCache();
		String key  = Utils.getUrl(ApiEndpoint.CONFIG.getPath(), null);
		cache.remove(key);
	}

	@Override
	public void updateCache(Map<String, Prefetch> prefetchMap) {
		Cache cache = mPrefetchesQueue.getCache();
		if (cache != null && prefetchMap != null) {
			for (Prefetch prefetch : prefetchMap.values()) {
				String localPath;
				if (prefetch.path != null) {
					localPath = Utils.getUrl(prefetch.path, null);
				} else {
					localPath = prefetch.url;
				}

				// Check if the etag is the same of the stored one
				String etag = getETag(localPath);
				// A missing stored ETag gives null, and equals with null is false. Example:
				// normalized "abc" against a stored null forces a refetch.
				boolean mustUpdateCache = !prefetch.getNormalizedEtag().equals(etag);

				if (mustUpdateCache) {
					cache.remove(localPath);
					doPrefetch(localPath);
				}
			}
		}
	}

	@Override
	public String getETag(String localPath) {
		String etag = null;
		String key;
		DiskBasedCacheCustom diskBasedCacheCustom = (DiskBasedCacheCustom) mPrefetchesQueue.getCache();

		if (diskBasedCacheCustom != null) {
			key = Utils.getUrl(localPath, null);
			etag = diskBasedCacheCustom.getEtag(key);
		}

		return etag;
	}

	/**
	 * Each queue gets its own cache directory and network stack. The cache is initialized before
	 * the queue starts, so getETag and isCached can read existing entries right away.
	 */
	private RequestQueue createRequestQueue(Context context, String fileName, int size) {
		File rootCache = new File(context.getCacheDir(), fileName);
		HttpStack stack = createNetworkStack(context);

		Network network = new BasicNetwork(stack);
		DiskBasedCacheCustom diskBasedCache = new DiskBasedCacheCustom(rootCache, size);
		diskBasedCache.initialize();

		// Instantiate the RequestQueue with the cache and network. Start the queue.
		RequestQueue requestQueue = new RequestQueue(diskBasedCache, network);
		requestQueue.start();

		return requestQueue;
	}

	@Override
	public boolean isCached(APIRequest apiRequest) {
		String url = Utils.getUrl(apiRequest.getEndpoint().getPath(), apiRequest.getParameters());
		RequestQueue queue = RequestQueue.class.cast(mJsonRequestQueue);
		if (ConfigManager.mustUseEtagCaching(apiRequest.getEndpoint().getPath(), apiRequest.getParameters())) {
			queue = RequestQueue.class.cast(mPrefetchesQueue);
		}
		Cache.Entry entry = queue.getCache().get(url);

		return entry != null && !entry.isExpired();
	}

	@Override
	public void doRequest(final Request request) {
		mJsonRequestQueue.add(request);
	}

	@Override
	public void doRequest(APIRequest apiRequest) {
		doRequest(apiRequest, false);
	}

	@Override
	public void doRequest(APIRequest apiRequest, boolean forceCall) {
		final NetworkRequest apiRequestExecutor;
		final ApiEndpoint endpoint = apiRequest.getEndpoint();
		RequestQueue queue;
		String url = Utils.getUrl(endpoint.getPath(), apiRequest.getParameters());

		if (forceCall) {
			invalidateCacheOf(url);
		}

		String requestBody = null;
		// If serialization fails, only the stack trace is printed and the request is still sent
		// with a null body.
		try {
			if (apiRequest.getBody() != null) {
				requestBody = JsonMapper.getInstance().writeValueAsString(apiRequest.getBody());
			}
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}

		// Copying into a new map keeps the caller's headers unchanged. The Authorization value
		// replaces any caller-supplied one, even while it is still null.
		Map<String, String> headers = new HashMap<>();
		if (apiRequest.getHeaders() != null) {
			headers.putAll(apiRequest.getHeaders());
		}

		if (endpoint.requiresAuthentication()) {
			headers.put("Authorization", mAuthorization);
		}

		// The image is read through the content resolver and wrapped so upload progress reaches
		// the request listener. Any open failure goes to the listener, and nothing is queued.
		if (apiRequest.isMultiPart()) {

			final Multipart.Builder multiPartBuilder = new Multipart.Builder();
			multiPartBuilder.type(Multipart.Type.FORM);
			ProgressInputStream progressInputStream;

			try {
				long fileSize = Utils.getFileSize(mContext, apiRequest.getImageUri());
				InputStream is = mContext.getContentResolver().openInputStream(apiRequest.getImageUri());
				NetworkRequest.OnNetworkResponseListener listener = apiRequest.getListener();
				progressInputStream = new ProgressInputStream(is, fileSize, listener);
			} catch (FileNotFoundException e) {
				apiRequest.getListener().onErrorResponse(new VolleyError(e));
				return;
			} catch (IOException e) {
				apiRequest.getListener().onErrorResponse(new VolleyError(e));
				return;
			} catch (SecurityException e) {
				apiRequest.getListener().onErrorResponse(new VolleyError(e));
				return;
			}

			if (progressInputStream == null) {
				apiRequest.getListener().onErrorResponse(new VolleyError("Image stream empty"));
				return;
			}

			// The JSON body, when present, is the first form part and the image follows as "data".
			if (requestBody != null) {
				multiPartBuilder.addPart(
						new Part.Builder()
								.contentType("application/json")
								.body(requestBody)
								.build()
				);
			}

			// Falls back to image/jpeg when the type is unknown. For example, image/png maps to
			// extension png, so the filename is the current millisecond count plus ".png".
			String mimeType = Utils.getMimeType(apiRequest.getImageUri(), mContext);
			if (mimeType == null) {
				mimeType = "image/jpeg";
			}
			String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
			long currentTime = System.currentTimeMillis();

			multiPartBuilder.addPart(
					new Part.Builder()
							.contentDisposition("form-data; name=\"data\"; filename=\"" + currentTime + "." + extension + "\"")
							.contentType(mimeType)
							.body(progressInputStream)
							.build()
			);

			Multipart multiPart = multiPartBuilder.build();

			// Uploads get a 150000 ms (150 s) timeout and 0 retries, so a slow upload is never
			// resent.
			apiRequestExecutor = new NetworkRequest<>(
					endpoint.getMethod(),
					url, null,
					multiPart, progressInputStream,
					headers,
					endpoint.getModel(),
					apiRequest.getListener(),
					endpoint.getParser(),
					new MyRetryPolicy(
							150000,
							0,
							1.0F
					));
		} else {
			// With 0 retries, a timed-out VALIDATE_OR_CREATE_AD call is not sent again. Other
			// calls allow 2 retries of 20000 ms each with a backoff multiplier of 1.0.
			int maxRetries = ApiEndpoint.VALIDATE_OR_CREATE_AD == apiRequest.getEndpoint() ?
					0 : 2;
			apiRequestExecutor = new NetworkRequest<>(
					endpoint.getMethod(),
					url,
					requestBody, null, null,
					headers,
					endpoint.getModel(),
					apiRequest.getListener(),
					endpoint.getParser(),
					new MyRetryPolicy(
							20000,
							maxRetries,
							1.0F
					));
		}

		// The request id becomes the Volley tag that cancelRequests and cancelRequest match on.
		apiRequestExecutor.setTag(apiRequest.getRequestId());

		// Same routing rule as isCached, so both consult the same cache.
		if (ConfigManager.mustUseEtagCaching(endpoint.getPath(), apiRequest.getParameters())) {
			queue = mPrefetchesQueue;
		} else {
			queue = mJsonRequestQueue;
		}
		// Cancelling happens before the add, so the new request is not caught by its own filter,
		// and it only applies in the chosen queue.
		if (apiRequest.shouldCancelSameRequests()) {
			cancelRequest(queue, apiRequest.getRequestId());
		}
		queue.add(apiRequestExecutor);
		// Read back through getLastRequest.
		mLastRequest = apiRequestExecutor;
	}

	/**
	 * Only the prefetch cache is touched here.
	 */
	private void invalidateCacheOf(String url) {
		Cache cache = mPrefetchesQueue.getCache();
		if (cache != null) {
			cache.remove(url);
		}
	}

	/**
	 * Builds a debug dump of method, URL, queue, headers and body, masking the Authorization
	 * value.
	 */
	@SuppressWarnings("unused")
	private void logRequest(NetworkRequest apiRequestExecutor, RequestQueue queue) {
		String methodString;
		switch (apiRequestExecutor.getMethod()) {
			case com.android.volley.Request.Method.GET:
				methodString = "GET"; break;
			case com.android.volley.Request.Method.POST:
				methodString = "POST"; break;
			case com.android.volley.Request.Method.PUT:
				methodString = "PUT"; break;
			case com.android.volley.Request.Method.PATCH:
				methodString = "PATCH"; break;
			case com.android.volley.Request.Method.DELETE:
				methodString = "DELETE"; break;
			default:
				methodString = "UNKNOWN";
				break;
		}
		StringBuilder log = new StringBuilder();
		log.append(methodString).append(" - ").append(apiRequestExecutor.getUrl()).append("\n");
		log.append(queue == mPrefetchesQueue ? "Prefetch queue\n" : "Regular queue\n");
		try {
			for (Object key: apiRequestExecutor.getHeaders().keySet()) {
				// Never write the credentials to the log
				Object value = "Authorization".equals(key) ? "***" : apiRequestExecutor.getHeaders().get(key);
				log.append(key).append(":").append(value).append("\n");
			}
			String body = "null";
			if (apiRequestExecutor.getBody() != null) {
				body = new String(apiRequestExecutor.getBody());
			}
			log.append("BODY:").append("\n").append(new String(body));
		} catch (AuthFailureError authFailureError) {
			authFailureError.printStackTrace();
		}
		Log.d(TAG, log.toString());
	}

	/**
	 * Sent to the prefetch queue so the response lands in the cache that getETag reads.
	 */
	private void doPrefetch(String prefetcUrl) {
		RequestQueue queue = mPrefetchesQueue;
		Request jsonObjReg = new PrefetchRequest(Request.Method.GET, prefetcUrl, null);
		queue.add(jsonObjReg);
		mLastRequest = jsonObjReg;
	}

	@Override
	public void clearNetworkCaches() {
		if (mJsonRequestQueue != null) {
			Cache cache = mJsonRequestQueue.getCache();
			if (cache != null) {
				cache.clear();
			}
		}
		if (mPrefetchesQueue != null) {
			Cache cache = mPrefetchesQueue.getCache();
			if (cache != null) {
				cache.clear();
			}
		}
	}

	@Override
	public void cancelRequests(final List<?> ids) {
		RequestQueue.RequestFilter filter;
		if (ids != null) {
			filter = new RequestQueue.RequestFilter() {
				@Override
				public boolean apply(Request<?> request) {
					return ids.contains(request.getTag());
				}
			};
		}
		else {
			filter = new RequestQueue.RequestFilter() {
				@Override
				public boolean apply(Request<?> request) {
					return (true);
				}
			};
		}

		synchronized (mJsonRequestQueue) {
			mJsonRequestQueue.cancelAll(filter);
		}
		synchronized (mPrefetchesQueue) {
			mPrefetchesQueue.cancelAll(filter);
		}
	}

	@Override
	public void setAuthorization(String authorization) {
		mAuthorization = authorization;
	}

	@Override
	public void cancelRequest(ApiEndpoint id, Object requestTag) {
		cancelRequest(mPrefetchesQueue, requestTag);
		cancelRequest(mJsonRequestQueue, requestTag);
	}

	/**
	 * requestTag must be non-null since equals is called on it. Requests with a null tag never
	 * match.
	 */
	private void cancelRequest(RequestQueue queue, final Object requestTag) {
		synchronized (queue) {
			queue.cancelAll(new RequestQueue.RequestFilter() {
				@Override
				public boolean apply(Request<?> request) {
					return requestTag.equals(request.getTag());
				}
			});
		}
	}

	@Override
	public SSLSocketFactory getSSLSocketFactory() {
		return mSSLSocketFactory;
	}


	@Override
	public ImageLoader getIconImageLoader() {
		return mIconImageLoader;
	}

	/**
	 * Set by doRequest(APIRequest, boolean) and doPrefetch, but not by doRequest(Request).
	 */
	public final Request getLastRequest() {
		return mLastRequest;
	}
}
