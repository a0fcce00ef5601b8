/*
 * Interface of seven accessors; b, f and a are deprecated, but implementers must still provide
 * them.
 */
package com.google.android.gms.dynamic;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface cu {

  boolean c();
  Location d();

  Set<String> e();

  @Deprecated
  Date b();

  @Deprecated
  int f();

  int g();

  @Deprecated
  boolean a();
}
