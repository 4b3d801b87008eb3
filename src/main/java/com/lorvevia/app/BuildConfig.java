package com.lorvevia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorvevia.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 67;

  public static final String VERSION_NAME = "6.7";
}
