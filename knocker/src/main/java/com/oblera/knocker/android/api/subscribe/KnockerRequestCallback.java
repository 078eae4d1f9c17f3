/*
 * Callback for subscribe and unsubscribe requests. A server answer with any status code arrives
 * through onResponse as a KnockerResponse, which carries the code and the response headers as name
 * and value pairs; anything that kept the request from getting an answer arrives through
 * onFailure.
 */
package com.oblera.knocker.android.api.subscribe;

import java.util.List;

/**
 * The outcome of a subscribe or unsubscribe request: any HTTP answer, or the failure that kept it
 * from one.
 */
public interface KnockerRequestCallback {

    void onResponse(KnockerResponse response);

    void onFailure(Throwable throwable);

    class KnockerResponse {
        private final int code;
        private final List<ResponseHeader> headers;

        public KnockerResponse(int code, List<ResponseHeader> headers) {
            this.code = code;
            this.headers = headers;
        }

        public int getCode() {
            return code;
        }

        public List<ResponseHeader> getHeaders() {
            return headers;
        }

        /**
         * True only for 2xx codes: 201 passes, while 304 and 400 do not.
         */
        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }

    class ResponseHeader {
        private final String name;
        private final String value;

        public ResponseHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
