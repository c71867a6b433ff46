/*
 * Gson-bound index answer with video coin and money amounts, the ad wait and reward countdown
 * times, and show_video_ad as a string. Missing numeric keys parse as 0 and missing strings as
 * null.
 */
package com.app.event.user.bean;

public class IndexInfo {
    private String video_coin_amount, video_money_amount, show_video_ad;
    private int ad_wait_time, reward_countdown_time;

    public String getVideo_coin_amount() {
        return video_coin_amount;
    }

    public String getVideo_money_amount() {
        return video_money_amount;
    }

    public int getAd_wait_time() {
        return ad_wait_time;
    }

    public int getReward_countdown_time() {
        return reward_countdown_time;
    }

    public String getShow_video_ad() {
        return show_video_ad;
    }
}
