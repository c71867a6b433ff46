/*
 * Copies the index info response into the shared UserConfig singleton and then forwards the data
 * to an optional listener. Errors go through the base handler first and then to the listener.
 */
package app.net.callback;

import android.content.Context;

import com.app.event.base.bean.BaseBean;
import com.app.event.user.bean.IndexInfo;

import app.core.event.base.listener.ResultListener;
import app.core.event.net.callback.ApiCallback;
import app.core.event.feature.manager.UserConfig;

public class IndexInfoCallback extends ApiCallback<IndexInfo> {
    public final ResultListener listener;

    public IndexInfoCallback(Context context, ResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<IndexInfo> baseBean) {
        UserConfig userConfig = UserConfig.getInstance();
        IndexInfo data = baseBean.getData();
        userConfig.videoCoinAmount = data.getVideo_coin_amount();
        userConfig.videoMoneyAmount = data.getVideo_money_amount();
        userConfig.adWaitTime = data.getAd_wait_time();
        userConfig.rewardCountdownTime = data.getReward_countdown_time();
        // Only the exact string "1" enables video ads; null, empty or any other value turns them
        // off.
        userConfig.showVideoAd = "1".equals(data.getShow_video_ad());
        if (listener != null)
            listener.onSuccess(baseBean.getData());
    }

    @Override
    public void onError(BaseBean baseBean) {
        // Base handling runs before the listener sees the code and message.
        super.onError(baseBean);
        if (listener != null)
            listener.onError(baseBean.getCode(), baseBean.getMessage());
    }
}
