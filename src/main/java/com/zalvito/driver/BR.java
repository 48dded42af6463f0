/*
 * Holds the one binding field id, _all, whose value 0 means every property.
 */
package com.zalvito.driver;

public class BR {
  public static final int _all = 0;
}
