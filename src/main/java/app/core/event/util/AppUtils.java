/*
 * Shared helpers. One builds a new Retrofit client on every call from the base URL resource, with
 * Gson parsing and RxJava2 call adapters. Others load user and index data in parallel, schedule a
 * delayed reload of that data, and forward analytics events. HttpClient is a thin wrapper that
 * turns the Retrofit instance into ApiService proxies.
 */
package app.core.event.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.event.base.App;
import com.emptys.braggart.leftover.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.event.feature.api.ApiService;
import app.net.callback.IndexInfoCallback;
import app.net.callback.UserInfoCallback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppUtils {
    public static HttpClient getHttpClient() {
        // The base URL is read from App.instance's resources, so the Application must already be
        // created; each call returns a separate Retrofit instance.
        return new HttpClient(new Retrofit.Builder()
                .baseUrl(App.instance.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public static void scheduleRefresh(Activity activity, long delay) {
        // Posted to the main looper, so the reload runs on the UI thread after delay milliseconds,
        // for example 600 ms after a coin animation ends.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadUser(activity), delay);
    }

    public static void loadUser(Activity activity) {
        ApiService api = getHttpClient().createService(ApiService.class);
        // The user and index requests run independently and may finish in either order; each
        // answer goes to its own callback with the activity and no listener.
        api.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(activity, null));
        api.getIndexInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexInfoCallback(activity, null));
    }

    public static void onEvent(String event) {
        // Events are reported against the application object rather than an activity.
        MobclickAgent.onEvent(App.instance, event);
    }

    public static class HttpClient {
        public final Retrofit retrofit;

        public HttpClient(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public <T> T createService(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
