/*
 * Creates the payment gateways and the carrier provider that the payments use cases work with.
 * Unlike the sibling injection classes, it keeps no map and does not extend the shared Injection
 * base, so each call constructs a new gateway object. Only providePayPalGateway goes through a
 * caching provider, taking its NGA client from ClientInjection.
 */
package com.oblera.scm.nextgenapp.payments.di;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.payments.data.AndroidCarrierProvider;
import com.oblera.scm.nextgenapp.payments.data.AndroidLogGateway;
import com.oblera.scm.nextgenapp.payments.data.CarrierProvider;
import com.oblera.scm.nextgenapp.payments.data.CoinsBalanceGateway;
import com.oblera.scm.nextgenapp.payments.data.ConektaGateway;
import com.oblera.scm.nextgenapp.payments.data.CreditCardGateway;
import com.oblera.scm.nextgenapp.payments.data.LogGateway;
import com.oblera.scm.nextgenapp.payments.data.MessageBusTagGateway;
import com.oblera.scm.nextgenapp.payments.data.PayPalGateway;
import com.oblera.scm.nextgenapp.payments.data.TagGateway;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitCoinsClient;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;

public class GatewayInjection {

    private GatewayInjection() {
    }

    public static TagGateway provideTagGateway(MessageBus messageBus, CategoryTreeDao categoryTreeDao) {
        // The MessageBus and CategoryTreeDao are supplied by the caller rather than looked up
        // here.
        return new MessageBusTagGateway(messageBus, categoryTreeDao);
    }

    public static LogGateway provideLogGateway() {
        return new AndroidLogGateway();
    }

    public static CreditCardGateway provideCreditCardGateway(Activity activity) {
        // The API key is read from the site config on every call. The Activity is passed straight
        // to the gateway, so callers need an Activity and not just any Context.
        return new ConektaGateway(ConfigContainer.getConfig().getConectaApiKey(), activity);
    }


    public static CoinsBalanceGateway provideCoinsBalanceGateway(RetrofitCoinsClient coinsClient) {
        return new CoinsBalanceGateway(coinsClient);
    }

    public static PayPalGateway providePayPalGateway(String accountId, String accessToken, final Context context) {
        // The credentials and context are forwarded to ClientInjection, which decides whether an
        // existing NGA client is reused.
        RetrofitNgaClient client = ClientInjection.provideNgaClient(accountId, accessToken, context);
        return new PayPalGateway(client);
    }

    public static CarrierProvider provideCarrierProvider(TelephonyManager manager) {
        // The TelephonyManager comes from the caller and is wrapped in a new
        // AndroidCarrierProvider each time.
        return new AndroidCarrierProvider(manager);
    }
}
