// Stand-in for the Conekta card SDK (a payment service: not rebuilt here). No card is ever
// tokenized: create answers Conekta's error object, so no payment goes through.
package io.conekta.conektasdk;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class Token {
    private CreateToken listener;

    public Token(Activity activity) {
    }

    public void onCreateTokenListener(CreateToken listener) {
        this.listener = listener;
    }

    public void create(Card card) {
        JSONObject error = new JSONObject();
        try {
            error.put("object", "error");
            error.put("message_to_purchaser", "The card could not be processed");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The listener is answered at once on the caller's thread, while Conekta answers after a
        // network request.
        if (listener != null) {
            listener.onCreateTokenReady(error);
        }
    }

    public interface CreateToken {
        void onCreateTokenReady(JSONObject data);
    }
}
