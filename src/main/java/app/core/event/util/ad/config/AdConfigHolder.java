/*
 * Singleton that holds the ad code config and hands out an empty AdCodeConfig instead of null, so
 * callers can read fields without checking for null.
 */
package app.core.event.util.ad.config;

import com.app.event.base.bean.AppConfigBean.AdCodeConfig;
import com.google.gson.Gson;

public class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();
    public AdCodeConfig adCodeConfig;

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }

    public AdCodeConfig getAdCodeConfig() {
        return adCodeConfig == null ? new AdCodeConfig() : adCodeConfig;
    }

    public String toJson(Object config) {
        // A null config becomes the empty string rather than the JSON text null; any other object
        // goes through Gson.
        return config == null ? "" : new Gson().toJson(config);
    }
}
