/*
 * Adapter with empty bodies for every callback, so a subclass overrides only the ones it needs;
 * any callback it leaves alone is silently ignored.
 */
package com.oblera.scm.nextgenapp.backend.network;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.backend.NetworkRequest;

public abstract class OnNetworkResponseListener<T> implements NetworkRequest.OnNetworkResponseListener<T> {
  @Override
  public void onResponse(T response) {

  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }

  @Override
  public void onProgress(float progress) {

  }
}
