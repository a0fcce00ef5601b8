package com.selsalor;

import com.google.android.gms.dynamic.ArgumentChecker;

/**
 * MyApplication for tests: Robolectric makes a new application for every test in one process,
 * while the locale changer may be set up only once a process, so each test starts without it.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        ArgumentChecker.localeChanger = null;
        super.onCreate();
    }
}
