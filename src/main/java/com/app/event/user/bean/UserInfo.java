/*
 * Gson-bound user answer. Flags such as novice_bonus and bind_wx.wx_bind arrive as strings and
 * need converting for UserConfig's booleans. Absent keys, including the whole bind_wx object,
 * leave fields null.
 */
package com.app.event.user.bean;

public class UserInfo {
    private String userid, nickname, avatar, novice_bonus, usertoken, service_qq;
    private BindWxBean bind_wx;

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNovice_bonus() {
        return novice_bonus;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public BindWxBean getBind_wx() {
        return bind_wx;
    }

    public String getService_qq() {
        return service_qq;
    }

    public static class BindWxBean {
        private String wx_bind;

        public String getWx_bind() {
            return wx_bind;
        }
    }
}
