/*
 * Exercises the upgrade dialog under Robolectric by building NewVersionActivity from a VersionBean
 * parsed from JSON and clicking its button. Each test then checks the permission request, the
 * bound DownloadService's foreground notification and task, and the apk in the public Downloads
 * folder. The @Before step routes binding to the single service instance each test creates. Tests
 * poll with await until the service clears downloadTask.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.*;
import android.os.Environment;

import com.app.event.base.App;
import com.app.event.base.bean.AppConfigBean;
import com.app.event.download.DownloadService;
import com.app.event.spaces.bean.VersionBean;
import com.app.event.spaces.ui.NewVersionActivity;
import com.emptys.braggart.leftover.R;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.robolectric.Robolectric;

import app.core.event.download.DownloadState;
import app.core.event.helper.AppConfigHolder;

public class NewVersionTest extends AppTest {
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Where the download is expected to land; tests assert its content after the download and its
     * absence after closing.
     */
    final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "leftover-2.apk");
    final DownloadService service = Robolectric.setupService(DownloadService.class);
    NewVersionActivity activity;

    @Before
    public void bindDownloadService() {
        // Binding from App.instance otherwise would not reach the service object the assertions
        // inspect; onBind(null) supplies its binder.
        shadowOf(App.instance).setComponentNameAndServiceForBindService(
                new ComponentName(App.instance, DownloadService.class), service.onBind(null));
        // The button is expected to show this upgrade text once a download starts.
        AppConfigHolder.appConfig = new Gson().fromJson("{'upgrade':'Getting it'}", AppConfigBean.class);
    }

    void openAndClick(String downUrl, String packageName) {
        // Values are spliced into single-quoted JSON, which Gson's lenient parsing accepts; a
        // quote inside either argument would break the parse.
        VersionBean version = new Gson().fromJson("{'down_url':'" + downUrl + "','to_package_name':'"
                + packageName + "'}", VersionBean.class);
        activity = Robolectric.buildActivity(NewVersionActivity.class,
                new Intent(App.instance, NewVersionActivity.class).putExtra("version", version)).setup().get();
        activity.btnView.performClick();
    }

    @Test
    public void downloadsAfterThePermissionAndCloseDeletesTheFile() throws Exception {
        openAndClick(backend.url("/files/leftover-2.apk").toString(), "none");
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(2, activity.btnView.getTag());
        shadowOf(App.instance).grantPermissions(STORAGE);
        activity.btnView.performClick();
        assertEquals("Getting it", activity.btnView.getText());
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        // The file body is served with a 500 ms delay, so the download finishes asynchronously.
        await(() -> service.downloadTask == null);
        assertEquals("new version\n", Files.readString(file.toPath()));
        activity.findViewById(R.id.dialog_close).performClick();
        assertFalse(file.exists());
        assertTrue(activity.isFinishing() && shadowOf(service).isForegroundStopped());
    }

    @Test
    public void closeCancelsARunningDownload() throws Exception {
        shadowOf(App.instance).grantPermissions(STORAGE);
        openAndClick(backend.url("/files/leftover-2.apk").toString(), "none");
        // Captured before closing because the service sets downloadTask to null once the task
        // ends.
        DownloadState task = service.downloadTask;
        activity.findViewById(R.id.dialog_close).performClick();
        assertTrue(task.cancelled && activity.isFinishing());
        await(() -> service.downloadTask == null);
        assertFalse(file.exists());
    }

    @Test
    public void installedPackageOpensAndNoUrlDoesNothing() {
        // When the target package is installed (here the app's own), the click starts that package
        // instead of downloading.
        openAndClick("http://x/a.apk", App.instance.getPackageName());
        assertEquals(App.instance.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // An empty URL for the installed package must leave the new activity untouched and start
        // no download.
        openAndClick("", App.instance.getPackageName());
        assertFalse(activity.userClicked || activity.isFinishing() || shadowOf(activity).getNextStartedActivity() != null);
        assertNull(service.downloadUrl);
    }
}
