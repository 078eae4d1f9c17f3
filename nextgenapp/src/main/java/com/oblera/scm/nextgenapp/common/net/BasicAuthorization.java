/*
 * Authorization source for the core library that reads the current value from the account manager
 * on each call instead of caching it.
 */
package com.oblera.scm.nextgenapp.common.net;

import com.oblera.scm.nextgenapp.M;

import mx.dorlenor.core_library.data.client.Authorization;

public class BasicAuthorization implements Authorization {
    @Override
    public String getAuthorization() {
        return M.getAccountManager().getAuthorization();
    }
}
