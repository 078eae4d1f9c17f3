/*
 * Blocks the calling thread while the Conekta SDK creates a token asynchronously; the answer comes
 * back through a latch and a one-slot array. The constructor sets the SDK's global key and version
 * and collects device data once.
 */
package com.oblera.scm.nextgenapp.payments.data;

import android.app.Activity;

import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.conekta.conektasdk.Card;
import io.conekta.conektasdk.Conekta;
import io.conekta.conektasdk.Token;

/**
 * Turns a card into a Conekta token with the site's public key. Called off the main thread: it
 * waits for Conekta's answer; an answer without a token id is the card refused.
 */
public class ConektaGateway implements CreditCardGateway {

    /**
     * Upper bound on the wait: reaching it raises an exception instead of blocking forever.
     */
    private static final long TIMEOUT_SECONDS = 60;

    private final Activity activity;

    public ConektaGateway(String publicKey, Activity activity) {
        this.activity = activity;
        // These are static SDK settings, so the last gateway built decides the key used for every
        // token.
        Conekta.setPublicKey(publicKey);
        Conekta.setApiVersion("1.0.0");
        Conekta.collectDevice(activity);
    }

    @Override
    public String getToken(CreditCardForm form) throws CreditCardGatewayException {
        final CountDownLatch answered = new CountDownLatch(1);
        // A one-slot array is used because the anonymous listener can only capture effectively
        // final locals; countDown happens before await returns, which makes the listener's write
        // visible to this thread.
        final JSONObject[] answer = new JSONObject[1];
        Token token = new Token(activity);
        token.onCreateTokenListener(new Token.CreateToken() {
            @Override
            public void onCreateTokenReady(JSONObject data) {
                answer[0] = data;
                answered.countDown();
            }
        });
        token.create(new Card(form.holderName, form.number, form.verificationCode, form.expirationMonth, form.expirationYear));
        try {
            // A timeout and an interruption both surface as CreditCardGatewayException, each with
            // its own message.
            if (!answered.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new CreditCardGatewayException("Conekta did not answer");
            }
        } catch (InterruptedException e) {
            throw new CreditCardGatewayException("Interrupted", e);
        }
        // optString gives "" when the id is absent, so an empty id means the card was refused; the
        // message then prefers message_to_purchaser and otherwise falls back to the whole JSON
        // text.
        String id = answer[0].optString("id");
        if (id.isEmpty()) {
            throw new CreditCardGatewayException(answer[0].optString("message_to_purchaser", answer[0].toString()));
        }
        return id;
    }
}
