/*
 * Caches one set of XMPP credentials as Gson JSON under a single SharedPreferences key.
 * getXmppCredentials emits the stored DTO only while the clock reads below its waitUntil, deletes
 * it once that point is reached, and in every case ends by completing. populate writes a DTO
 * unless it reports itself as cached, and clear removes the key. The key does not include the user
 * id, so the credentials stored last are returned for any userId.
 */
package com.oblera.domain.messaging.rtm.source;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class InternalXmppCredentialsDataSource implements XmppCredentialsDataSource {

    private static final String MC_CREDENTIALS_PREFERENCE = "MC_CREDENTIALS_PREFERENCE";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    /**
     * Clock used for the expiry check; the one-argument constructor supplies a SystemTimeProvider.
     */
    private final TimeProvider timeProvider;

    public InternalXmppCredentialsDataSource(SharedPreferences sharedPreferences) {
        this(sharedPreferences, new SystemTimeProvider());
    }

    public InternalXmppCredentialsDataSource(SharedPreferences sharedPreferences, TimeProvider timeProvider) {
        this.sharedPreferences = sharedPreferences;
        gson = new Gson();
        this.timeProvider = timeProvider;
    }

    @Override
    public Observable<XmppCredentialsDTO> getXmppCredentials(String userId) {
        return Observable.create(new ObservableOnSubscribe<XmppCredentialsDTO>() {

            @Override
            public void subscribe(ObservableEmitter<XmppCredentialsDTO> subscriber) {
                try {
                    // A missing key yields the empty default. Only a value for which isEmpty is
                    // false gets parsed; otherwise the stream completes with no item.
                    String credentialsJson = sharedPreferences.getString(MC_CREDENTIALS_PREFERENCE, "");
                    if (!StringUtils.isEmpty(credentialsJson)) {
                        if (!subscriber.isDisposed()) {
                            // If the stored JSON is the literal null, Gson returns null and the
                            // getWaitUntil call throws NullPointerException, which the catch below
                            // turns into a plain completion.
                            XmppCredentialsDTO credentialsDTO = gson.fromJson(credentialsJson, XmppCredentialsDTO.class);
                            // The check is strictly less than. With time 1000 and waitUntil 2000
                            // the DTO is emitted; at time 2000 it counts as expired, is removed
                            // from preferences, and nothing is emitted.
                            if (timeProvider.getTime() < credentialsDTO.getWaitUntil()) {
                                if (!subscriber.isDisposed()) {
                                    subscriber.onNext(credentialsDTO);
                                }
                            } else {
                                clear();
                            }
                        }
                    }
                    if (!subscriber.isDisposed()) {
                        subscriber.onComplete();
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    // We grab the possible syntax exceptions from Gson deserializer or null values in the credentialsJson, call onComplete
                    if (!subscriber.isDisposed()) {
                        subscriber.onComplete();
                    }
                }
            }
        });
    }


    @Override
    public void populate(XmppCredentialsDTO credentialsDTO) {
        // DTOs whose isCached() returns true are skipped. Any other DTO replaces the single stored
        // entry, and apply() writes it asynchronously.
        if (!credentialsDTO.isCached()) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MC_CREDENTIALS_PREFERENCE, gson.toJson(credentialsDTO));
            editor.apply();
        }
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(MC_CREDENTIALS_PREFERENCE);
        editor.apply();
    }
}
