package app.core.event.feature.manager;

import com.app.event.user.bean.UserInfo;

public class UserConfig {
    private static final UserConfig INSTANCE = new UserConfig();
    public String userId;
    public String nickname;
    public String avatar;
    public boolean noviceBonus;
    public String userToken;
    public UserInfo.BindWxBean bindWx;
    public String serviceQq;
    public boolean wxBound;
    public String videoCoinAmount;
    public String videoMoneyAmount;
    public int adWaitTime;
    public int rewardCountdownTime;
    public boolean showVideoAd;

    public static UserConfig getInstance() {
        return INSTANCE;
    }
}
