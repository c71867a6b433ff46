/*
 * Handles clicks on the new-version screen's button and close control. The button's Integer tag
 * picks the action: 1 downloads through the activity's binder, 2 checks permission, switches the
 * tag to 1 and downloads, and 3 launches the target package. Close cancels a running download
 * task; if there is none, it deletes the downloaded file and stops the service's foreground
 * notification. Paths that return early keep the activity open; all others finish it.
 */
package app.ui.listener;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.app.event.download.DownloadService;
import com.app.event.spaces.bean.VersionBean;
import com.app.event.spaces.ui.NewVersionActivity;
import com.emptys.braggart.leftover.R;

import java.io.File;

import app.common.base.util.FileUtils;
import app.core.event.download.DownloadState;
import app.core.event.util.AppUtils;
import app.core.event.feature.manager.UpdateChecker;
import app.core.event.helper.AppConfigHolder;

public final class VersionUpdateClickListener implements View.OnClickListener  {
    public final NewVersionActivity activity;

    public VersionUpdateClickListener(NewVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Clicks on any view other than the close control or tv_btn do nothing.
        if (id != R.id.dialog_close) {
            if (id != R.id.tv_btn) {
                return;
            }
            AppUtils.onEvent("version_page_click");
            VersionBean versionBean = activity.versionBean;
            // Without version data or a download URL the click is ignored, even when the target
            // app is installed.
            if (versionBean == null || TextUtils.isEmpty(versionBean.getDown_url())) {
                return;
            }
            // already installed: open the target app instead of downloading
            if (activity.isInstalled && !TextUtils.isEmpty(activity.versionBean.getTo_package_name())) {
                AppConfigHolder.launchApp(activity, activity.versionBean.getTo_package_name(), true);
                return;
            }
            // An untagged button does nothing and leaves the activity open.
            if (activity.btnView.getTag() == null) {
                return;
            }
            // The tag must be an Integer; values other than 1, 2 or 3 return without finishing.
            Integer tag = (Integer) activity.btnView.getTag();
            DownloadService.DownloadBinder binder;
            if (1 == tag) {
                binder = activity.downloadBinder;
                // With no binder connected, control falls through to finish() and no download
                // starts.
                if (binder != null) {
                    binder.startDownload(activity.versionBean.getDown_url());
                    activity.onDownloadStarted();
                    return;
                }
            } else {
                if (2 != tag) {
                    if (3 != tag) {
                        return;
                    }
                    // userClicked is set before the package check, so it stays true even if
                    // nothing is launched.
                    activity.userClicked = true;
                    if (activity.versionBean == null || TextUtils.isEmpty(activity.versionBean.getTo_package_name())) {
                        return;
                    }
                    AppConfigHolder.launchApp(activity, activity.versionBean.getTo_package_name(), true);
                    return;
                }
                activity.userClicked = true;
                // If permission is still needed the tag stays 2, so the next click retries this
                // path.
                if (UpdateChecker.getInstance().needsPermission(activity) || activity.versionBean == null) {
                    return;
                }
                // Switching to tag 1 makes the next click take the plain download path.
                activity.btnView.setTag(1);
                activity.btnView.setText(AppConfigHolder.getConfig().getUpgrade());
                binder = activity.downloadBinder;
                if (binder != null) {
                    binder.startDownload(activity.versionBean.getDown_url());
                    activity.onDownloadStarted();
                    return;
                }
            }
        } else {
            // closing cancels a running download or removes the downloaded file
            DownloadService.DownloadBinder binder = activity.downloadBinder;
            // Without a binder nothing is cancelled, but the cancel event is still logged and the
            // activity finishes.
            if (binder != null) {
                DownloadService service = binder.service;
                DownloadState downloadTask = service.downloadTask;
                if (downloadTask != null) {
                    // The running task is only flagged here; no file is deleted on this path.
                    downloadTask.cancelled = true;
                } else {
                    String url = service.downloadUrl;
                    if (url != null) {
                        // The leading slash is kept: a URL ending in /app.apk gives "/app.apk",
                        // which is joined to the public Downloads path.
                        String fileName = url.substring(url.lastIndexOf("/"));
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getPath();
                        File file = new File(FileUtils.concat(path, fileName));
                        if (file.exists()) {
                            file.delete();
                        }
                        // Notification 1 is cancelled and the foreground state dropped only when a
                        // download URL was recorded.
                        DownloadService.getNotificationManager(service).cancel(1);
                        service.stopForeground(true);
                    }
                }
            }
            AppUtils.onEvent("version_page_cancel");
        }
        activity.finish();
    }
}
