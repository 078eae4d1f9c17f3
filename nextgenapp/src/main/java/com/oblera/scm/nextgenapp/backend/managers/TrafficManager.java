package com.oblera.scm.nextgenapp.backend.managers;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.models.submodels.Prefetch;

import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Handles the queue of tasks to make the network requests
 */
public interface TrafficManager {

	/**
	 * Adds a raw request to the regular JSON queue, with no caching choice or auth header added.
	 */
	void doRequest(Request apiRequest);

	/**
	 * Same as doRequest(apiRequest, false).
	 */
	void doRequest(APIRequest apiRequest);

	/**
	 * Cancel all the requests that have its id contained in the list
	 * This will cancel the requests from the 2 queues
	 *
	 * @param ids the List of ID to be cancelled  If null is sent, then ALL requests will be cancelled
	 */
	void cancelRequests(List<?> ids);

	/**
	 * Cancel all the requests that have the given tag
	 * This will cancel the requests from the 2 queues
	 *
	 * @param requestTag the tag of the requests to be cancelled
	 */
	void cancelRequest(ApiEndpoint id, Object requestTag);

	/**
	 * True only if a non-expired entry exists for the request's URL, in the queue the request
	 * would use.
	 */
	boolean isCached(APIRequest apiRequest);

	SSLSocketFactory getSSLSocketFactory();

	/**
	 * Re-fetches each entry whose ETag differs from the one stored locally.
	 */
	void updateCache(Map<String, Prefetch> prefetchMap);

	void clearNetworkCaches();

	void invalidateConfigCache();

	ImageLoader getIconImageLoader();

	/**
	 * Returns null when nothing is cached for the path.
	 */
	String getETag(String localUrl);

	void setAuthorization(String authorization);

	/**
	 * forceCall drops the cached entry for the URL before sending.
	 */
	void doRequest(APIRequest request, boolean forceCall);
}
