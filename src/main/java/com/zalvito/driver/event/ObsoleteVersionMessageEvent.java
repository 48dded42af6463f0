package com.zalvito.driver.event;

/**
 * Posted on the EventBus when the server reports that this app version is out of date.
 */
public class ObsoleteVersionMessageEvent {
}
