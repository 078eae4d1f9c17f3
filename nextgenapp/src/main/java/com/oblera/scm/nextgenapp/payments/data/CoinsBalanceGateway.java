/*
 * Fetches the coin balance from the coins client on every call, without caching it.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.CoinsServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitCoinsClient;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsBalanceEntity;

import java.io.IOException;

/** The account's coin balance (0 when the server sends none). */
public class CoinsBalanceGateway {

    private final RetrofitCoinsClient coinsClient;

    public CoinsBalanceGateway(RetrofitCoinsClient coinsClient) {
        this.coinsClient = coinsClient;
    }

    public Integer getBalance() throws IOException, CoinsServiceError {
        CoinsBalanceEntity entity = coinsClient.getCoinsBalance();
        // A null entity and a null balance both map to 0, so the result is never null; errors from
        // the client propagate to the caller.
        return entity != null && entity.balance != null ? entity.balance : 0;
    }
}
