/*
 * Empty result type for the bind call; tests only check that an instance arrives.
 */
package com.app.event.user.bean;

public class WxBindBean {
}
