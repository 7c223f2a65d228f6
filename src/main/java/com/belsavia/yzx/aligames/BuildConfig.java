package com.belsavia.yzx.aligames;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanlevio.fzyzh.wd.downjoy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dangle";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2.0";
}
