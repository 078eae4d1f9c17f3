package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * refresh myAds section
 */
public class RefreshMyAdsMessage implements Message {
}
