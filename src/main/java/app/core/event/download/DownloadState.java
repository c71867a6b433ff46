/*
 * Streams a URL into a file on its own thread for DownloadService. A volatile cancelled flag stops
 * the copy between buffer reads. When the run ends, the task always clears the service's
 * downloadTask, which is what lets the binder accept a new download.
 */
package app.core.event.download;

import com.app.event.download.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadState implements Runnable {
    public final DownloadService service;
    public final String url;
    public final File file;
    public volatile boolean cancelled;

    public DownloadState(DownloadService service, String url, File file) {
        this.service = service;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        // Creates the target folder first; if the folder already exists, mkdirs just returns
        // false.
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (!cancelled && (n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
        } catch (IOException e) {
            // A read or write failure is handled like a cancel, so the partial file is removed
            // below.
            cancelled = true;
        }
        // On cancel or failure the partial file is deleted and the foreground notification is
        // removed; a finished download leaves the notification in place.
        if (cancelled) {
            file.delete();
            service.stopForeground(true);
        }
        // Runs on every exit path, so a later startDownload is never blocked by a finished task.
        service.downloadTask = null;
    }
}
