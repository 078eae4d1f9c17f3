// Part of the messaging stand-in (not the real messaging server): who its users are. The host's own
// sessions say which user a request is signed in as, under the id the apps put in the messaging
// paths (api/hal/{userId}/…), and what a user's profile shows to a partner.
package com.oblera.standin.messaging;

import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.smmx.Sessions;

public interface MessagingUsers {
    /** The messaging id of the request's signed-in user, or null. */
    String signedIn(Request request);

    /** The user's account ("name", "email", …), or null for an id nobody has. */
    JsonObject user(String userId);

    /** smmx's accounts: the messaging id is the account's uuid. */
    static MessagingUsers smmx(JsonStore store) {
        return new MessagingUsers() {
            @Override
            public String signedIn(Request request) {
                JsonObject account = Sessions.signedIn(store, request);
                return account == null ? null : account.get("uuid").getAsString();
            }

            @Override
            public JsonObject user(String userId) {
                return store.find("accounts", "uuid", userId);
            }
        };
    }

    /** nextgenapp's accounts: the messaging id is the account's uuid. */
    static MessagingUsers nextgenapp(JsonStore store) {
        return new MessagingUsers() {
            @Override
            public String signedIn(Request request) {
                JsonObject account = com.oblera.standin.nextgenapp.Sessions.account(store, request);
                return account == null ? null : account.get("uuid").getAsString();
            }

            @Override
            public JsonObject user(String userId) {
                return store.find("accounts", "uuid", userId);
            }
        };
    }
}
