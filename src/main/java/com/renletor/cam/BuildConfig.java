package com.renletor.cam;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renletor.cam";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gremore";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "G4.1";
}
