/*
 * Application that stores itself in a static field during onCreate, so helpers without a Context
 * can reach resources and preferences once the app has started.
 */
package com.app.event.base;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return this;
    }
}
