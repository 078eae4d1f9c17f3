/*
 * Tears down messaging for a user: it closes the local session, asks the backend to unregister
 * this device's push token, and disconnects the real-time connection. logout runs those steps in
 * that order, but the last two are only started, not awaited, so unregistration and RTM disconnect
 * proceed concurrently. The unregister chain mirrors registration: a token fetch with its own
 * retry, one backend call per token, and an outer retry around the whole chain. Both subscriptions
 * are added to the injected CompositeDisposable, which is not cleared here.
 */
package com.oblera.domain.messaging.usecases;

import android.util.Log;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.rx.utils.RetryWithDelay;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.utils.SingleRetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RemoteLogout implements Logout {

    /**
     * 30 * 1000 = 30000 ms, i.e. 30 seconds between attempts, passed with MAX_ATTEMPTS to both
     * retry handlers.
     */
    final static int DELAY_IN_MILLISECONDS = 30 * 1000;
    final static int MAX_ATTEMPTS = 30;
    final static String DEVICE_TYPE = "ANDROID";
    private final static String TAG = RemoteLogout.class.getSimpleName();

    private final RegisterDeviceAgent registerDeviceAgent;
    private final CompositeDisposable compositeDisposable;
    private final DeviceTokenProvider deviceTokenProvider;
    private final ExecutionContext executionContext;
    private final ConnectToRtm connectToRtm;
    private final MessagingObjectLocator messagingObjectLocator;

    public RemoteLogout(RegisterDeviceAgent registerDeviceAgent,
                        DeviceTokenProvider deviceTokenProvider,
                        CompositeDisposable compositeDisposable,
                        ConnectToRtm connectToRtm,
                        ExecutionContext executionContext,
                        MessagingObjectLocator messagingObjectLocator) {
        this.registerDeviceAgent = registerDeviceAgent;
        this.deviceTokenProvider = deviceTokenProvider;
        this.compositeDisposable = compositeDisposable;
        this.connectToRtm = connectToRtm;
        this.executionContext = executionContext;
        this.messagingObjectLocator = messagingObjectLocator;
    }

    @Override
    public void logout(String userId) {
        // A null callback is allowed; unregisterDevice checks for null before each use.
        logout(userId, null);
    }

    @Override
    public void logout(String userId, UnregisterDeviceCallback unregisterDeviceCallback) {
        // Closed before the network steps start, so the session is already gone while
        // unregistration may still be retrying.
        messagingObjectLocator.closeSession();
        unregisterDevice(userId, unregisterDeviceCallback);
        xmppLogout();
    }

    private void unregisterDevice(String userId, final UnregisterDeviceCallback unregisterDeviceCallback) {
        // The callback gets true once per emitted value, whatever the isUnregistered flag says. It
        // gets false only when the chain ends in error after the retry handler stops retrying.
        Disposable logout = createUnregisterObservable(userId).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (unregisterDeviceCallback != null) {
                    unregisterDeviceCallback.onUnregisterFinish(true);
                }

                Log.i(TAG, "Device has been unregistered");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (unregisterDeviceCallback != null) {
                    unregisterDeviceCallback.onUnregisterFinish(false);
                }

                Log.e(TAG, "unregisterDevice (...) Throwable", throwable);
            }
        });
        compositeDisposable.add(logout);
    }

    private void xmppLogout() {
        // No subscribeOn is applied, so subscription happens on the calling thread; only the
        // result callbacks move to the observe scheduler.
        Disposable xmppLogged = connectToRtm.disconnect()
                .observeOn(executionContext.getObserveScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        Log.i(TAG, "RTM Logged out");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "RTM ERROR legging out", throwable);
                    }
                });
        compositeDisposable.add(xmppLogged);
    }

    private Observable<Boolean> createUnregisterObservable(final String userId) {
        // The outer retryWhen resubscribes from the token fetch, so each failed unregister call
        // reads the token again before the next try. Work runs on the subscribe scheduler and
        // results arrive on the observe scheduler.
        return deviceTokenProvider.provideDeviceToken()
                .retryWhen(new SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executionContext.getSubscribeScheduler()))
                .toObservable()
                .flatMap(new Function<String, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(String s) {
                        // userId is captured from the enclosing method, which is why that
                        // parameter is final.
                        return unregisterToken(userId, s);
                    }
                })
                .retryWhen(new RetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executionContext.getSubscribeScheduler()))
                .subscribeOn(executionContext.getSubscribeScheduler())
                .observeOn(executionContext.getObserveScheduler());
    }

    private Observable<Boolean> unregisterToken(String userId, String token) {
        // Sends userId, token and the fixed "ANDROID" type; each reply is reduced to its
        // isUnregistered flag, so a refusal still arrives as a value, not an error.
        return registerDeviceAgent.unregisterDevice(userId, token, DEVICE_TYPE)
                .map(new Function<UnregisterDeviceDTO, Boolean>() {
                    @Override
                    public Boolean apply(UnregisterDeviceDTO unregisterDeviceDTO) {
                        return unregisterDeviceDTO.isUnregistered();
                    }
                });
    }
}
