/*
 * Static holder for the last app config, plus two helpers: one stores a banner image URL in
 * preferences and one launches another installed app by package name.
 */
package app.core.event.helper;

import android.content.Context;
import android.content.Intent;

import com.app.event.base.bean.AppConfigBean;

public class AppConfigHolder {
    public static AppConfigBean appConfig;

    public static AppConfigBean getConfig() {
        return appConfig;
    }

    public static void saveBannerImg(String bannerImg) {
        // ensureInstance must run first, because PrefsStore.instance stays null until then.
        PrefsStore.ensureInstance();
        PrefsStore.instance.getPrefs().putString("banner_img", bannerImg);
    }

    public static void launchApp(Context context, String pkg, boolean newTask) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        // A null launch intent means the package is not installed or has no launcher entry, so the
        // method does nothing.
        if (intent == null)
            return;
        // The new-task flag is needed when the context is not an Activity, for example the
        // application context.
        if (newTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
