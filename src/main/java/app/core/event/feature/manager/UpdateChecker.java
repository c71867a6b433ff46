/*
 * Singleton that checks for storage write permission and asks for it when it is missing.
 */
package app.core.event.feature.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public boolean needsPermission(Activity activity) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Returns false when the permission is already granted. Otherwise it starts the system
        // request with request code 1 and returns true; the user's answer arrives later through
        // the activity's permission result callback.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            return false;
        activity.requestPermissions(new String[]{permission}, 1);
        return true;
    }
}
