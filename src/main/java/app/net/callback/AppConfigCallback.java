/*
 * Handles the app-config response. It stores the bean in AppConfigHolder, passes the URL-decoded
 * video banner data to WdVideo and saves the banner image. It then records the ad code config in
 * memory and in preferences under "ad_config" and "splash", and only then notifies the listener.
 * On error code 1010 it ends the process instead of reporting to the listener.
 */
package app.net.callback;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.app.event.base.App;
import com.app.event.base.bean.AppConfigBean;
import com.app.event.base.bean.BaseBean;
import com.app.port.WdVideo;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.core.event.base.listener.ResultListener;
import app.core.event.util.ad.config.AdConfigHolder;
import app.core.event.net.callback.ApiCallback;
import app.core.event.helper.AppConfigHolder;
import app.core.event.helper.PrefsStore;

public class AppConfigCallback extends ApiCallback<AppConfigBean> {
    public final ResultListener listener;

    public AppConfigCallback(Context context,ResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseBean<AppConfigBean> baseBean) {
        AppConfigBean appConfigBean = baseBean.getData();
        // Set first, so the holder has the config even if a later step throws.
        AppConfigHolder.appConfig = appConfigBean;
        try {
            //视频广告
            if (!TextUtils.isEmpty(appConfigBean.getVideo_banners())) {
                // Decoded as UTF-8; the catch below covers only this decode, not the banner save.
                WdVideo.setData(URLDecoder.decode(appConfigBean.getVideo_banners(), "UTF-8"));
            }
            //banner广告
            if (!TextUtils.isEmpty(appConfigBean.getBanner_img())) {
                AppConfigHolder.saveBannerImg(appConfigBean.getBanner_img());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //广告
        AdConfigHolder adConfigHolder = AdConfigHolder.getInstance();
        adConfigHolder.adCodeConfig = appConfigBean.getAd_code_config();
        PrefsStore.ensureInstance();
        // A null ad config is stored as an empty string rather than as JSON null.
        String adConfig = adConfigHolder.adCodeConfig == null ? "" : new Gson().toJson(adConfigHolder.adCodeConfig);
        PrefsStore.instance.getPrefs().putString("ad_config", adConfig);
        // Called again before the second read, so every access of PrefsStore.instance here follows
        // an ensureInstance call.
        PrefsStore.ensureInstance();
        String splash = adConfigHolder.toJson(adConfigHolder.getAdCodeConfig().getAd_splash());
        PrefsStore.instance.getPrefs().putString("splash", splash);
        // Runs after both preference writes, so the listener sees the stored config.
        if (listener != null)
            listener.onSuccess(baseBean.getData());
    }

    @Override
    public void onError(BaseBean baseBean) {
        super.onError(baseBean);
        // Code 1010 reports the process end to MobclickAgent and then kills this process, so the
        // listener never hears of this error.
        if (1010 == baseBean.getCode()) {
            MobclickAgent.onKillProcess(App.instance.getContext());
            Process.killProcess(Process.myPid());
        } else {
            if (listener != null)
                listener.onError(baseBean.getCode(), baseBean.getMessage());
        }
    }
}
