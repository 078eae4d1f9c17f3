/*
 * Holds the five values of one subscription request, fixed at construction and read through
 * getters when the converter writes the JSON body. A null subChannel or application makes the
 * converter leave out that key.
 */
package com.oblera.knocker.android.api.subscribe;

class SubscriptionPayload {

    private final String userId;
    private final String channel;
    private final String subChannel;
    private final String identifier;
    private final String application;

    /**
     * The argument order is userId, channel, subChannel, identifier, application; the subscribe
     * flow passes the push token as the identifier.
     */
    SubscriptionPayload(String userId, String channel, String subChannel,
                        String identifier, String application) {
        this.userId = userId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.identifier = identifier;
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    public String getChannel() {
        return channel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getUserId() {
        return userId;
    }
}
