/*
 * Holds six int string identifiers as static constants; the private constructor keeps the class
 * from being instantiated, so they are only read statically.
 */
package com.braritro.googlePushLib;

public final class R$string {
  public static final int gcm_defaultSenderId = 2132017365;

  public static final int google_api_key = 2132017366;

  public static final int google_app_id = 2132017367;

  public static final int google_crash_reporting_api_key = 2132017368;

  public static final int google_storage_bucket = 2132017369;

  public static final int project_id = 2132017526;

  private R$string() {
  }
}
