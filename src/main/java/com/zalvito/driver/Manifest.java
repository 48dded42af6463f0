/*
 * Keeps the app's custom permission name as a string constant for code.
 */
package com.zalvito.driver;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zalvito.driver.permission.C2D_MESSAGE";
  }
}
