/*
 * Holds the start and stop action names and notification id 101, which PresenceService and
 * UpdaterService pass to startForeground.
 */
package com.zalvito.driver.service;

public class Constants {
  public interface ACTION {
   public static String STARTFOREGROUND_ACTION = "com.zalvito.driver.action.startforeground";
   public static String STOPFOREGROUND_ACTION = "com.zalvito.driver.action.stopforeground";
  }

  public interface NOTIFICATION_ID {
   public static int FOREGROUND_SERVICE = 101;
  }
 }
