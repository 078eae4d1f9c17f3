/*
 * Passes its three arguments unchanged to Volley's DefaultRetryPolicy, where each retry adds
 * timeout times multiplier: for example, 5000 ms with multiplier 1 gives 5000, then 10000, then
 * 20000 ms.
 */
package com.oblera.scm.nextgenapp.backend.modules;

import com.android.volley.DefaultRetryPolicy;

/**
 * The retry policy of the app's requests: a timeout per try, how many more tries, and how much
 * the timeout grows from one try to the next.
 */
public class MyRetryPolicy extends DefaultRetryPolicy {

    public MyRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
