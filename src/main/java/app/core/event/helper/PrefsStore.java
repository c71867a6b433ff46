/*
 * Lazily created holder that writes strings to the private "app" preferences file through
 * App.instance, so App.onCreate must have run before any write.
 */
package app.core.event.helper;

import android.content.Context;

import com.app.event.base.App;

public class PrefsStore {
    public static PrefsStore instance;

    public static void ensureInstance() {
        if (instance == null)
            instance = new PrefsStore();
    }

    public PrefsStore getPrefs() {
        return this;
    }

    public void putString(String key, String value) {
        // apply commits to disk in the background, but the new value is visible to readers of the
        // same preferences at once.
        App.instance.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
