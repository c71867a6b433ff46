/*
 * Copies the user info response into the UserConfig singleton: ID, profile, novice flag, token,
 * WeChat binding and service contact. It then forwards the data to an optional listener.
 */
package app.net.callback;

import android.content.Context;
import android.text.TextUtils;

import com.app.event.base.bean.BaseBean;
import com.app.event.user.bean.UserInfo;
import com.app.port.WdVideo;

import app.core.event.base.listener.ResultListener;
import app.core.event.net.callback.ApiCallback;
import app.core.event.feature.manager.UserConfig;

public class UserInfoCallback extends ApiCallback<UserInfo> {
    public final ResultListener listener;

    public UserInfoCallback(Context context,ResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<UserInfo> baseBean) {
        UserConfig userConfig = UserConfig.getInstance();
        UserInfo data = baseBean.getData();
        userConfig.userId = data.getUserid();
        userConfig.nickname = data.getNickname();
        userConfig.avatar = data.getAvatar();
        // True only for the exact string "1".
        userConfig.noviceBonus = "1".equals(data.getNovice_bonus());
        // An empty or null token keeps the previously stored userToken.
        if (!TextUtils.isEmpty(data.getUsertoken())) {
            userConfig.userToken = data.getUsertoken();
        }
        // Receives the raw token even when it is empty, unlike the userToken update above.
        WdVideo.setData(data.getUsertoken());
        userConfig.bindWx = data.getBind_wx();
        userConfig.serviceQq = data.getService_qq();
        UserInfo.BindWxBean bindWx = userConfig.bindWx;
        // When the response has no binding object, wxBound keeps its old value; otherwise it is
        // true only if wx_bind is exactly "1".
        if (bindWx != null) {
            userConfig.wxBound = "1".equals(bindWx.getWx_bind());
        }
        if (listener != null)
            listener.onSuccess(baseBean.getData());
    }

    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        if (listener != null)
            listener.onError(baseBean.getCode(), baseBean.getMessage());
    }
}
