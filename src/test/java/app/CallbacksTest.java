/*
 * Exercises the callback classes directly, mostly by calling onNext and onError by hand instead of
 * through the network. It covers error routing and the special code 1010, config parsing when
 * ad_code_config is missing, the rule for tube list uploads, the bind call's loading dialog, and
 * callbacks that drop their answers.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.app.event.base.App;
import com.app.event.base.bean.*;
import com.app.event.user.bean.*;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import app.net.callback.*;

public class CallbacksTest extends AppTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh activity.
     */
    final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void errorsReachTheListenerButCode1010EndsTheApp() {
        // A transport error must both show its message as a toast and reach the listener with code
        // -1.
        new VersionCallback(activity, this).onError(new IOException("unreachable"));
        assertEquals("unreachable", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, code.intValue());
        // A non-200 answer reaches the listener with the server's own code, here 500.
        new AppConfigCallback(activity, this).onNext(new BaseBean(500, "busy"));
        assertEquals(500, code.intValue());
        // Cleared so the final assertNull proves that code 1010 never reaches the listener.
        code = null;
        new AppConfigCallback(activity, this).onNext(new BaseBean(1010, "closed"));
        // Code 1010 must be reported to MobclickAgent and kill this process instead of calling the
        // listener.
        assertTrue(MobclickAgent.killProcessReported && ShadowProcess.wasKilled(Process.myPid()));
        assertNull(code);
    }

    @Test
    public void appConfigWithoutAdCodeConfigLoads() {
        // Gson reads the single-quoted JSON leniently; data {} leaves every config field null.
        BaseBean<AppConfigBean> answer = new Gson().fromJson("{'code':200,'data':{}}",
                new TypeToken<BaseBean<AppConfigBean>>() {}.getType());
        new AppConfigCallback(activity, this).onNext(answer);
        assertEquals(answer.getData(), result);
        // Even with no ad config, the callback must write the key ad_config as an empty string
        // rather than skip it.
        assertEquals("", App.instance.getSharedPreferences("app", Context.MODE_PRIVATE).getString("ad_config", null));
    }

    @Test
    public void tubeListUploadsOnlyANonEmptyList() throws Exception {
        // Null and empty lists must send nothing. Only the two-item list is posted, as form type
        // v2 with its JSON array URL-encoded.
        new TubeListCallback().onSuccess(null);
        new TubeListCallback().onSuccess(Collections.emptyList());
        new TubeListCallback().onSuccess(Arrays.asList("a", "b"));
        assertEquals("type=v2&data=%5B%22a%22%2C%22b%22%5D", take("/data/upload"));
        // Exactly one request shows that the first two calls sent none.
        assertEquals(1, backend.getRequestCount());
    }

    @Test
    public void wxBindShowsItsTextAndForwardsTheResult() throws Exception {
        WxBindCallback callback = new WxBindCallback(activity, "Binding", this);
        // The loading dialog is already visible right after subscribe, because RxJava calls
        // onSubscribe on the subscribing thread before the io work starts.
        api().bindWx("c1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        assertTrue(callback.loading.isShowing());
        // Once the bean arrives, the dialog must have been closed by onComplete.
        await(() -> result instanceof WxBindBean);
        assertFalse(callback.loading.isShowing());
        assertEquals("code=c1", take("/user/bind_wx"));
    }

    @Test
    public void unusedAnswersAreDropped() throws Exception {
        // These two callbacks must not show a toast on error.
        new JsonIgnoreCallback(activity).onError(new IOException("x"));
        new SilentJsonCallback(activity).onError(new IOException("x"));
        assertNull(ShadowToast.getLatestToast());
        // The ad log goes out through enqueue with a VoidCallback; take only confirms that the
        // request reached the backend.
        api().adLog("{}").enqueue(new VoidCallback());
        take("/ad/log");
        // AdLoggerType must supply a Gson type that parses into AdLogger.
        assertTrue(new Gson().fromJson("{}", new AdLoggerType().getType()) instanceof AdLogger);
    }
}
