/*
 * Process-wide singleton whose public mutable fields hold user and index values for the rest of
 * the app to read; the fields have no synchronization, and they keep their values until something
 * overwrites them.
 */
package app.core.event.feature.manager;

import com.app.event.user.bean.UserInfo;

public class UserConfig {
    private static final UserConfig INSTANCE = new UserConfig();
    public String userId, nickname, avatar, userToken, serviceQq, videoCoinAmount, videoMoneyAmount;
    public boolean noviceBonus, wxBound, showVideoAd;
    public UserInfo.BindWxBean bindWx;
    public int adWaitTime, rewardCountdownTime;

    public static UserConfig getInstance() {
        return INSTANCE;
    }
}
