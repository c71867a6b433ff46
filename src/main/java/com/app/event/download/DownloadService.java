/*
 * Bound service that downloads one file at a time into the public Downloads folder while it runs
 * in the foreground. The binder starts a DownloadState on a new thread and keeps it in
 * downloadTask. The task clears that field when it finishes, and only then will the binder accept
 * another URL.
 */
package com.app.event.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.emptys.braggart.leftover.R;

import java.io.File;

import app.common.base.util.FileUtils;
import app.core.event.download.DownloadState;

public class DownloadService extends Service {
    public DownloadState downloadTask;
    public String downloadUrl;

    public static NotificationManager getNotificationManager(Service service) {
        return (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder(this);
    }

    public static class DownloadBinder extends Binder {
        public final DownloadService service;

        public DownloadBinder(DownloadService service) {
            this.service = service;
        }

        public void startDownload(String url) {
            // A call made while a download is running is ignored, even when it is for a different
            // URL.
            if (service.downloadTask != null)
                return;
            service.downloadUrl = url;
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            // The name is the URL's last segment including its slash; File resolves it under the
            // folder, so a URL ending in /app.apk becomes Downloads/app.apk.
            File file = new File(FileUtils.concat(path, url.substring(url.lastIndexOf("/"))));
            // Creating a channel that already exists with the same id changes nothing, so this can
            // run for every download.
            getNotificationManager(service).createNotificationChannel(
                    new NotificationChannel("download", "download", NotificationManager.IMPORTANCE_LOW));
            // The channel id download must match the channel created above; the service goes into
            // the foreground before the copy thread starts.
            service.startForeground(1, new Notification.Builder(service, "download")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(service.getString(R.string.downloading))
                    .build());
            // downloadTask is set before the thread starts, so a second click during the download
            // hits the guard above.
            service.downloadTask = new DownloadState(service, url, file);
            new Thread(service.downloadTask).start();
        }
    }
}
