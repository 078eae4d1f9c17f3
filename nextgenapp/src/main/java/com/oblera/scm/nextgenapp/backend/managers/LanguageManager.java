/*
 * Applies the app's display language from the stored preference and switches it on request. The
 * chosen Locale is written into the Resources configuration, the date format and the config's
 * application language, which isCurrentLanguage compares against. A switch saves the preference,
 * applies the locale and queues a disk cache clear. When the bus delivers DiskCacheClearedMessage,
 * the manager unregisters and relaunches the app's launch activity in a fresh task.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.DiskCacheClearedMessage;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.utils.jobs.ClearDiskCacheJob;
import com.squareup.otto.Subscribe;

import java.util.Locale;

public class LanguageManager {

    private Context context;

    public LanguageManager(Context context) {
        // The application context is kept so the manager does not hold an activity and can still
        // start the relaunch intent.
        this.context = context.getApplicationContext();

        PreferencesManager pm = new PreferencesManager(context);
        setupLocale(pm.getPrefLanguage());
    }

    public static boolean multilingual() {
        return ConfigContainer.getConfig().getSupportedLanguages().length > 1;
    }

    public boolean changeApplicationLanguage(Locale locale) {
        PreferencesManager preferencesManager = new PreferencesManager(context);
        // The preference is saved even when the language is unchanged; in that case false is
        // returned and nothing else happens.
        preferencesManager.setPrefLanguage(locale);
        if (! isCurrentLanguage(locale)) {
            setLocale(locale);
            // Registering only here means this instance receives DiskCacheClearedMessage just for
            // a switch it started, and onCacheCleared unregisters it again.
            M.getMessageBus().register(this);
            M.getJobManager().getJobManager().addJobInBackground(new ClearDiskCacheJob());
            return true;
        }
        return false;
    }

    private void restartActivity() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("EXTRA_SWITCH_LANGUAGE", true);
        // CLEAR_TASK discards the existing activities, so every screen is recreated under the new
        // locale.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Subscribe
    public void onCacheCleared(DiskCacheClearedMessage message) {
        M.getMessageBus().unregister(this);
        restartActivity();
    }

    private boolean isCurrentLanguage(Locale newLocale) {
        return newLocale.getLanguage().equals(ConfigContainer.getConfig().getApplicationLanguage());
    }

    public void setupLocale(Locale desiredLanguage) {
        String[] supportedLanguages = ConfigContainer.getConfig().getSupportedLanguages();
        // The supported list must have at least one entry, because the first is the fallback. With
        // {"en","de"}, a desired "de" selects de and a desired "fr" falls back to en.
        Locale selectedLocale = parseLocale(supportedLanguages[0]);

        for (String languageString : supportedLanguages) {
            // Each whole entry is compared with only the language code of the desired Locale.
            if(languageString.equals(desiredLanguage.getLanguage())) {
                selectedLocale = parseLocale(languageString);
                break;
            }
        }

        setLocale(selectedLocale);
    }

    private void setLocale(Locale newLocale) {
        ConfigContainer.getConfig().updateDateFormat(newLocale);

        Configuration configuration = new Configuration();
        configuration.locale = newLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        ConfigContainer.getConfig().setApplicationLanguage(configuration.locale.getLanguage());
    }


    public static Locale parseLocale(String localeString) {
        // For example, "pt_BR" gives Locale("pt", "BR") and "en" gives Locale("en", ""); any parts
        // after the second are ignored.
        String[] tokens = localeString.split("_");

        String language = (tokens.length > 0) ? tokens[0] : "";
        String country = (tokens.length > 1) ?  tokens[1] : "";

        return new Locale(language, country);
    }
}
