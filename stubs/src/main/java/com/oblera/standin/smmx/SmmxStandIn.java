// Stand-in for smmx's servers (a plain stand-in: the real ones can't be had here). Every service the
// app calls sits under one gateway address, smmx.api.url (default http://localhost:8088/); this
// answers them from one in-memory store seeded from seed.json beside it. See ../shared/STANDINS.md.
package com.oblera.standin.smmx;

import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Router;
import com.oblera.standin.knocker.KnockerStandIn;
import com.oblera.standin.messaging.AdReplies;
import com.oblera.standin.messaging.Messaging;
import com.oblera.standin.messaging.MessagingUsers;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

public final class SmmxStandIn {
    /** The app's default gateway port (NetworkModule's DEFAULT_BASE_URL). */
    public static final int PORT = 8088;

    private SmmxStandIn() {
    }

    /** Starts the stand-in at [port] on a store fresh from the seed; answers the running server. */
    public static MockWebServer start(int port) throws IOException {
        JsonStore store = JsonStore.seed(SmmxStandIn.class, "seed.json");
        Router router = new Router();
        Sessions.mount(router, store);
        Accounts.mount(router, store);
        Addresses.mount(router, store);
        Payments.mount(router, store);
        Delivery.mount(router, store);
        Trust.mount(router, store);
        Listings.mount(router, store);
        AdPage.mount(router, store);
        Posting.mount(router, store);
        MyAds.mount(router, store);
        Saved.mount(router, store);
        AdReplies.mountSmmx(router, store, Messaging.mount(router, store, MessagingUsers.smmx(store), "", "smmx"));
        KnockerStandIn.mount(router, store);
        return router.start(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("smmx stand-in at http://localhost:" + port + "/");
    }
}
