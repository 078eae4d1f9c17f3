// Stand-in for nextgenapp's servers (a plain stand-in: the real ones can't be had here). Every server
// the app calls (API, SMMX API, shops, points, messaging center, redirection) sits under one address,
// nextgenapp.api.url (default http://localhost:8089); this answers them from one in-memory store
// seeded from seed.json beside it (route groups: Start, Ads, Accounts with Sessions, OwnAds, Money,
// Shops). See ../shared/STANDINS.md.
package com.oblera.standin.nextgenapp;

import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Router;
import com.oblera.standin.knocker.KnockerStandIn;
import com.oblera.standin.messaging.Messaging;
import com.oblera.standin.messaging.MessagingUsers;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

public final class NextgenappStandIn {
    /** The app's default server port (SiteConfig's default address). */
    public static final int PORT = 8089;
    /** The API's path and version (SiteConfig's API_VERSION_1_1). */
    static final String API = "v1.1/";

    private NextgenappStandIn() {
    }

    /** Starts the stand-in at [port] on a store fresh from the seed; answers the running server. */
    public static MockWebServer start(int port) throws IOException {
        JsonStore store = JsonStore.seed(NextgenappStandIn.class, "seed.json");
        Router router = new Router();
        Start.mount(router, store);
        Ads.mount(router, store);
        Accounts.mount(router, store);
        OwnAds.mount(router, store);
        Money.mount(router, store);
        Shops.mount(router, store);
        Messaging.mount(router, store, MessagingUsers.nextgenapp(store), "messaging/", "nga");
        KnockerStandIn.mount(router, store);
        return router.start(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("nextgenapp stand-in at http://localhost:" + port);
    }
}
