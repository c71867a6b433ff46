/*
 * Gson-bound app config whose field names match the JSON keys. A key missing from the answer
 * leaves its field null; for example an empty data object gives a null ad_code_config.
 */
package com.app.event.base.bean;

public class AppConfigBean {
    private String video_banners, banner_img, upgrade;
    private AdCodeConfig ad_code_config;

    public String getVideo_banners() {
        return video_banners;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public AdCodeConfig getAd_code_config() {
        return ad_code_config;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public static class AdCodeConfig {
        /**
         * Declared as Object, so Gson accepts any JSON shape here and keeps it as maps, lists or
         * primitives.
         */
        private Object ad_splash;

        public Object getAd_splash() {
            return ad_splash;
        }
    }
}
