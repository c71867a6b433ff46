/*
 * Base for Robolectric tests. Each test gets a MockWebServer backend started at the app's base URL
 * before it and shut down after it. The test itself serves as the ResultListener, keeping the last
 * result or error code. await and take let tests wait for main-thread answers and for requests to
 * a given path.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.event.base.App;
import com.emptys.braggart.leftover.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.event.base.listener.ResultListener;
import app.core.event.feature.api.ApiService;
import app.core.event.util.AppUtils;
import backend.Backend;
import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest implements ResultListener {
    MockWebServer backend;
    Object result;
    Integer code;

    @Before
    public void startBackend() throws Exception {
        // Started before each test at the same base URL that AppUtils reads, so every client the
        // app builds reaches this server.
        backend = Backend.start(App.instance.getString(R.string.base_url));
    }

    @After
    public void stopBackend() throws Exception {
        backend.shutdown();
    }

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onError(int code, String msg) {
        this.code = code;
    }

    static ApiService api() {
        return AppUtils.getHttpClient().createService(ApiService.class);
    }

    // Runs the main looper, where answers arrive, until done holds.
    static void await(BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 50 ms, about five seconds in all; the final assert fails the test if
        // done never became true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    String take(String path) throws Exception {
        RecordedRequest request;
        // Skips recorded requests for other paths, such as the start-up calls, until one matches;
        // each wait lasts at most five seconds.
        do request = backend.takeRequest(5, TimeUnit.SECONDS);
        while (!path.equals(request.getPath()));
        return request.getBody().readUtf8();
    }
}
