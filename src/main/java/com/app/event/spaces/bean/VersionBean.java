/*
 * Version answer holding the download URL and a package name; it is Serializable so it can travel
 * as an Intent extra to NewVersionActivity.
 */
package com.app.event.spaces.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String down_url, to_package_name;

    public String getDown_url() {
        return down_url;
    }

    public String getTo_package_name() {
        return to_package_name;
    }
}
