package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

public class cr implements gr<Drawable> {
  public final int a;
  public final boolean b;
  public dr c;

  public cr(int size, boolean flag) {
    this.a = size;
    this.b = flag;
  }

  /**
   * Returns the shared factory for memory cache loads, otherwise a lazily created one.
   */
  @Override
  public fr<Drawable> a(bj dataSource, boolean isFirstResource) {
    // isFirstResource is ignored. Once created, the dr is reused for every later non-memory-cache
    // load.
    return dataSource == bj.MEMORY_CACHE ? er.a :
        c == null ? (c = new dr(a, b)) : c;
  }
}
