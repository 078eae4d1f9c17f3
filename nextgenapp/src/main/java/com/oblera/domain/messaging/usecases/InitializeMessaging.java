package com.oblera.domain.messaging.usecases;

/**
 * Starts messaging for the signed-in user: registers the device for push and connects to real time.
 */
public interface InitializeMessaging {

    void login();
}
