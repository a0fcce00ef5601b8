package com.google.android.gms.dynamic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx AppCompatActivity under its shrunk name, with the two members callers use by that name.
 */
public class i0 extends AppCompatActivity {
    /** The activity's back-press dispatcher; a() runs the normal back action. */
    public final a f = new a();

    public class a {
        /** OnBackPressedDispatcher.onBackPressed(). */
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
