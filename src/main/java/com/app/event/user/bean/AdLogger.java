/*
 * Empty type used as a Gson target; any JSON object parses into it and keeps no fields.
 */
package com.app.event.user.bean;

public class AdLogger {
}
