package com.zalvera.crazyhelicopter;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
