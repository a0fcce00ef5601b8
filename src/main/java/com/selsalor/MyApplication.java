/*
 * Builds the app's list of supported locales from two string-array resources, then creates one
 * LocaleChanger at startup and publishes it through the static fields
 * ArgumentChecker.localeChanger and wv.f. The changer combines a provider that loads and saves the
 * chosen locale, a selection config pairing the supported locales with the system's ordered
 * locales, and a preference store that applies a locale. Startup first tries the saved locale and
 * otherwise matches the supported locales against the system locales, saving the result. The
 * current locale is applied at the end of onCreate and again on every configuration change, so
 * onCreate must run before onConfigurationChanged.
 */
package com.selsalor;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.google.android.gms.dynamic.ArgumentChecker;
import com.google.android.gms.dynamic.LocaleChanger;
import com.google.android.gms.dynamic.LocaleException;
import com.google.android.gms.dynamic.LocaleFallbackStrategy;
import com.google.android.gms.dynamic.LocaleMatchResult;
import com.google.android.gms.dynamic.LocaleMatcher;
import com.google.android.gms.dynamic.LocaleMatcherImpl;
import com.google.android.gms.dynamic.LocalePreferenceStore;
import com.google.android.gms.dynamic.LocaleSelectionConfig;
import com.google.android.gms.dynamic.ResourceLocaleProvider;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyApplication extends Application {
    public static final ArrayList<Locale> supportedLocales = new ArrayList<>();

    public void initLocales() {
        String[] values = getResources().getStringArray(R.array.language_values);
        String[] entries = getResources().getStringArray(R.array.language_entries);
        for (int i = 0; i < values.length; i++) {
            // Positions 3, 4, 11 and 12 ignore both arrays and use fixed locales; for example,
            // position 11 becomes pt-BR. Every other position uses values[i] as the language and
            // entries[i] as the country, so entries must have at least as many items as values.
            if (i == 3) {
                supportedLocales.add(Locale.CHINA);
            } else if (i == 4) {
                supportedLocales.add(Locale.TAIWAN);
            } else if (i == 11) {
                supportedLocales.add(new Locale("pt", "BR"));
            } else if (i == 12) {
                supportedLocales.add(new Locale("pt", "PT"));
            } else {
                Locale locale = new Locale(values[i], entries[i]);
                supportedLocales.add(locale);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This depends on onCreate having set the static changer; its current locale is reapplied
        // after each configuration change.
        LocaleChanger localeChanger = ArgumentChecker.localeChanger;
        localeChanger.preferenceStore.applyLocale(localeChanger.currentLocale);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before the selection config is built, because the config reads
        // supportedLocales and the fallback path takes its first item.
        initLocales();
        Context applicationContext = getApplicationContext();
        // A second initialization is rejected rather than replacing the published changer.
        if (ArgumentChecker.localeChanger != null) {
            throw new IllegalStateException("LocaleChanger is already initialized");
        }
        ResourceLocaleProvider localeProvider = new ResourceLocaleProvider(applicationContext);
        List<Locale> systemLocales;
        // From API 24 the system's whole ordered locale list is copied; older versions offer only
        // the single default locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleList.getDefault();
            systemLocales = new ArrayList<>();
            for (int i = 0; i < localeList.size(); i++) {
                systemLocales.add(localeList.get(i));
            }
        } else {
            systemLocales = Collections.singletonList(Locale.getDefault());
        }
        LocaleChanger localeChanger = new LocaleChanger(
                localeProvider,
                new LocaleSelectionConfig(
                        supportedLocales, systemLocales,
                        new LocaleMatcherImpl(),
                        LocaleFallbackStrategy.PreferSupportedLocale),
                new LocalePreferenceStore(applicationContext));
        ArgumentChecker.localeChanger = localeChanger;
        wv.f = localeChanger;
        // A saved locale is used only if resolve accepts it; a LocaleException clears it so the
        // matching path below runs instead.
        Locale locale = localeChanger.localeProvider.load();
        if (locale != null) {
            try {
                localeChanger.currentLocale = localeChanger.selectionConfig.resolve(locale);
            } catch (LocaleException e) {
                locale = null;
            }
        }
        if (locale == null) {
            // No usable saved locale: match the supported locales against the system ones
            LocaleSelectionConfig config = localeChanger.selectionConfig;
            LocaleMatcher matcher = config.matcher;
            LocaleMatchResult result = ((LocaleMatcherImpl) matcher).match(config.supportedLocales, config.systemLocales);
            Locale savedLocale;
            Locale currentLocale;
            // When a match exists, the supported locale is always the one saved. The locale used
            // now depends on the strategy, and the PreferSupportedLocale strategy configured above
            // picks the supported one. With no match, the first supported locale is both saved and
            // used, so the list must not be empty.
            if (result != null) {
                savedLocale = result.supportedLocale;
                currentLocale = config.fallbackStrategy.equals(LocaleFallbackStrategy.PreferSupportedLocale)
                        ? result.supportedLocale : result.systemLocale;
            } else {
                savedLocale = config.supportedLocales.get(0);
                currentLocale = config.supportedLocales.get(0);
            }
            localeChanger.currentLocale = currentLocale;
            localeChanger.localeProvider.save(savedLocale);
        }
        // Both paths end here, so the chosen locale is applied whether it was loaded or newly
        // matched.
        localeChanger.preferenceStore.applyLocale(localeChanger.currentLocale);
    }

}
