/*
 * Abstract subclass of we that declares twelve abstract accessors. None of them takes an argument,
 * and each returns a different type. A concrete subclass must implement all of them.
 */
package com.selsalor.edgescreenreborn.database;

import com.google.android.gms.dynamic.cu0;
import com.google.android.gms.dynamic.eu0;
import com.google.android.gms.dynamic.gu0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ku0;
import com.google.android.gms.dynamic.mu0;
import com.google.android.gms.dynamic.ou0;
import com.google.android.gms.dynamic.qu0;
import com.google.android.gms.dynamic.su0;
import com.google.android.gms.dynamic.uu0;
import com.google.android.gms.dynamic.we;
import com.google.android.gms.dynamic.wu0;
import com.google.android.gms.dynamic.yu0;

/**
 * This class cannot be instantiated itself, so callers reach these accessors through a concrete
 * subclass.
 */
public abstract class AppDatabase extends we {
    public abstract ku0 n();

    public abstract eu0 o();

    public abstract mu0 p();

    public abstract cu0 q();

    public abstract gu0 r();

    public abstract ou0 s();

    public abstract qu0 t();

    public abstract su0 u();

    public abstract iu0 v();

    public abstract uu0 w();

    public abstract wu0 x();

    public abstract yu0 y();

}
