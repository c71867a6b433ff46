/*
 * Main screen. It wires the coin buttons and the overlay close button, then starts the app config,
 * user, index and version requests in parallel, with answers delivered on the main thread. The
 * activity itself is the ResultListener for the version check: a version with a download URL opens
 * NewVersionActivity, and errors change nothing.
 */
package com.app.event.spaces.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.app.event.spaces.bean.VersionBean;
import com.emptys.braggart.leftover.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.event.base.listener.ResultListener;
import app.core.event.feature.api.ApiService;
import app.core.event.util.AppUtils;
import app.net.callback.AppConfigCallback;
import app.net.callback.VersionCallback;
import app.ui.listener.MainCoinOneClickListener;
import app.ui.listener.MainCoinTwoClickListener;
import app.ui.listener.RemoveViewClickListener;

public class MainActivity extends Activity implements ResultListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.coin_one).setOnClickListener(new MainCoinOneClickListener(this));
        findViewById(R.id.coin_two).setOnClickListener(new MainCoinTwoClickListener(this));
        findViewById(R.id.overlay_close).setOnClickListener(new RemoveViewClickListener(this,
                (FrameLayout) findViewById(R.id.root), findViewById(R.id.overlay)));
        // One ApiService proxy serves the config and version calls; loadUser builds its own
        // client.
        ApiService api = AppUtils.getHttpClient().createService(ApiService.class);
        api.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppConfigCallback(this, null));
        AppUtils.loadUser(this);
        api.checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCallback(this, this));
    }

    @Override
    public void onSuccess(Object result) {
        VersionBean versionBean = (VersionBean) result;
        // A null bean or an empty download URL means no update; otherwise the bean is passed
        // serialized under the key version.
        if (versionBean != null && !TextUtils.isEmpty(versionBean.getDown_url()))
            startActivity(new Intent(this, NewVersionActivity.class).putExtra("version", versionBean));
    }

    /**
     * Failures of the version check leave the screen unchanged.
     */
    @Override
    public void onError(int code, String msg) {

    }

    public Context getContext() {
        return this;
    }

    /**
     * Takes a View so it can serve as a click handler; MainScreenTest reaches the tube screen by
     * clicking btn_tube.
     */
    public void openTube(View v) {
        startActivity(new Intent(this, TubeDetailPageActivity.class));
    }
}
