/*
 * Holds configuration flags created through ConfigFlag.define, each passed false, when the class
 * is first loaded.
 */
package com.google.android.gms.dynamic;

public final class AdShieldFlags {
  public static ConfigFlag<Boolean> adShieldEnabled;

  static {
    ConfigFlag.define("gads:ad_key_enabled", false);
    adShieldEnabled = ConfigFlag.define("gads:adshield:enable_adshield_instrumentation", false);
  }
}
