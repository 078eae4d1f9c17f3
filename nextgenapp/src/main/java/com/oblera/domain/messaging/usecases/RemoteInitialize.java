/*
 * Registers this device's push token with the backend and opens the real-time messaging
 * connection. login() passes logging consumers to the package-visible login(onNext, onError). That
 * overload drops earlier subscriptions, subscribes to the chain from createRegistrationObservable,
 * then calls connectToRtm.connect() without waiting for a result. The chain fetches the token,
 * passes it through registerWithRegistrationId to registerToken, and reduces the backend reply to
 * its isRegistered flag. Subscriptions live in the injected CompositeDisposable, so whoever owns
 * it can cancel pending retries.
 */
package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.rx.utils.RetryWithDelay;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.utils.SingleRetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RemoteInitialize implements InitializeMessaging {

    /**
     * 30 * 1000 = 30000 ms, i.e. 30 seconds, passed as the delay to both retry handlers together
     * with MAX_ATTEMPTS.
     */
    private static final int DELAY_IN_MILLISECONDS = 30 * 1000;
    private static final int MAX_ATTEMPTS = 30;
    private static final String DEVICE_TYPE = "ANDROID";
    private static final String TAG = RemoteInitialize.class.getName();

    private final RegisterDeviceAgent registerDeviceAgent;
    private final CompositeDisposable compositeDisposable;
    @Nullable
    private final DeviceTokenProvider deviceTokenProvider;
    private final ExecutionContext executionContext;
    private final ConnectToRtm connectToRtm;

    public RemoteInitialize(RegisterDeviceAgent registerDeviceAgent,
                            CompositeDisposable compositeDisposable,
                            @Nullable DeviceTokenProvider deviceTokenProvider,
                            ConnectToRtm connectToRtm,
                            ExecutionContext executionContext) {
        this.registerDeviceAgent = registerDeviceAgent;
        this.compositeDisposable = compositeDisposable;
        this.executionContext = executionContext;
        this.deviceTokenProvider = deviceTokenProvider;
        this.connectToRtm = connectToRtm;
    }

    @Override
    public void login() {
        // The default consumers only log, and the success message is written for whatever Boolean
        // arrives, true or false.
        login(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                Log.i(TAG, "Device has been registered");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e(TAG, "Error registering the device", throwable);
            }
        });
    }

    void login(Consumer<Boolean> onNext, Consumer<Throwable> onError) {
        // clear() disposes every subscription currently held. A login repeated while an earlier
        // registration is still retrying therefore cancels the old chain instead of running two.
        // Unlike dispose(), it leaves the container usable for the add below.
        compositeDisposable.clear();
        Disposable subscription = createRegistrationObservable().subscribe(onNext, onError);
        compositeDisposable.add(subscription);
        // Called right after subscribing, so the RTM connection starts alongside registration and
        // does not depend on its outcome.
        connectToRtm.connect();
    }

    @NonNull
    private Observable<Boolean> createRegistrationObservable() {
        // The inner retry repeats only the token fetch. The outer retry resubscribes the whole
        // chain, so a failed registration fetches the token again too. Work runs on the subscribe
        // scheduler and results reach onNext/onError on the observe scheduler. With a null
        // provider the error observable has no scheduler hops, so onError runs synchronously
        // inside subscribe on the caller's thread.
        return deviceTokenProvider != null ? deviceTokenProvider.provideDeviceToken()
                .retryWhen(new SingleRetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executionContext.getSubscribeScheduler()))
                .toObservable()
                .flatMap(registerWithRegistrationId())
                .retryWhen(new RetryWithDelay(MAX_ATTEMPTS, DELAY_IN_MILLISECONDS, executionContext.getSubscribeScheduler()))
                .subscribeOn(executionContext.getSubscribeScheduler())
                .observeOn(executionContext.getObserveScheduler()) : Observable.<Boolean>error(new IllegalStateException("deviceTokenProvider is null"));
    }

    @NonNull
    private Function<String, Observable<Boolean>> registerWithRegistrationId() {
        return new Function<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(String registrationId) {
                return registerToken(registrationId);
            }
        };
    }

    private Observable<Boolean> registerToken(String token) {
        // Every reply maps to its isRegistered flag, so a refused registration still arrives as
        // onNext(false) rather than as an error.
        return registerDeviceAgent.registerDevice(token, DEVICE_TYPE)
                .map(new Function<RegisterDeviceDTO, Boolean>() {
                    @Override
                    public Boolean apply(RegisterDeviceDTO registerDeviceDTO) {
                        return registerDeviceDTO.isRegistered();
                    }
                });
    }

}
