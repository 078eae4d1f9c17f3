// Stand-in for the AppNexus mobile SDK (an ad service, not on the registries here): why a request gave no ad.
package com.appnexus.opensdk;

public enum ResultCode {
    SUCCESS, INVALID_REQUEST, UNABLE_TO_FILL, NETWORK_ERROR, INTERNAL_ERROR
}
