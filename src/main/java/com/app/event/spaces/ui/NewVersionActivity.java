/*
 * Update prompt. It reads the VersionBean from its intent and binds DownloadService so the shared
 * click listener can start a download through the binder. On each resume, once the user has
 * clicked and the target package is installed, it switches the button to open. The button's tag
 * carries its state for that listener: 2 at start and 3 once the package is installed.
 */
package com.app.event.spaces.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;
import android.widget.Toast;

import com.app.event.download.DownloadService;
import com.app.event.spaces.bean.VersionBean;
import com.emptys.braggart.leftover.R;

import app.ui.listener.VersionUpdateClickListener;

public class NewVersionActivity extends Activity implements ServiceConnection {
    public VersionBean versionBean;
    public boolean isInstalled;
    public TextView btnView;
    public DownloadService.DownloadBinder downloadBinder;
    public boolean userClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version);
        // This is null when the extra is missing; onResume checks for that case.
        versionBean = (VersionBean) getIntent().getSerializableExtra("version");
        VersionUpdateClickListener listener = new VersionUpdateClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(listener);
        btnView = findViewById(R.id.tv_btn);
        btnView.setOnClickListener(listener);
        btnView.setTag(2);
        // BIND_AUTO_CREATE creates the service if needed. downloadBinder stays null until
        // onServiceConnected runs, so a very early click can find it null.
        bindService(new Intent(this, DownloadService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, because the user may come back from installing. A null bean or
        // null package name counts as not installed.
        isInstalled = versionBean != null && versionBean.getTo_package_name() != null
                && getPackageManager().getLaunchIntentForPackage(versionBean.getTo_package_name()) != null;
        // Requiring userClicked means an app that was installed before any click keeps tag 2.
        if (userClicked && isInstalled) {
            btnView.setTag(3);
            btnView.setText(R.string.open);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast holds because DownloadService.onBind returns a DownloadBinder within the same
        // process.
        downloadBinder = (DownloadService.DownloadBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared when the connection drops, so users of the binder must check for null.
        downloadBinder = null;
    }

    public void onDownloadStarted() {
        Toast.makeText(this, R.string.downloading, Toast.LENGTH_SHORT).show();
    }
}
