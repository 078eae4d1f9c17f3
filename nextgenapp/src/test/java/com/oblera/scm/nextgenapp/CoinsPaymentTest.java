package com.oblera.scm.nextgenapp;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oblera.scm.nextgenapp.config.SiteConfig;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/** Buying a coin pack: the pack the coins screen hands on, and the ways it can be paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class)
public class CoinsPaymentTest {

    private static MockWebServer server;

    @BeforeClass
    public static void serve() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/public/packages")) {
                    return new MockResponse().setBody("{\"packages\":[{\"id\":\"pack-100\",\"package_id\":\"a\",\"name\":\"100 monedas\",\"price\":100,"
                            + "\"points\":100,\"payment_methods\":[\"pay_method_oxxo\",\"pay_method_credit\"]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(SiteConfig.API_URL_SETTING, server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws IOException {
        System.clearProperty(SiteConfig.API_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void aCoinPackIsPaidAtOxxoOrByCard() throws InterruptedException {
        // as MyCoinsActivity.onCoinPackageClick starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class)
                .putExtra("PRODUCT_ID", "pack-100_a").putExtra("CHANNEL_ID", 1);
        PaymentMethodsActivity payment = Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
        ListView methods = (ListView) ((ViewGroup) payment.findViewById(R.id.fragment_container)).getChildAt(0);
        for (int i = 0; i < 500 && (methods.getAdapter() == null || methods.getAdapter().getCount() == 0); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(2, methods.getAdapter().getCount());
        assertEquals(payment.getString(R.string.payment_method_oxxo_title), methods.getAdapter().getItem(0));
        assertEquals(payment.getString(R.string.payment_method_credit_card_title), methods.getAdapter().getItem(1));
    }
}
