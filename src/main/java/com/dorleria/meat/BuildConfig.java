package com.dorleria.meat;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
