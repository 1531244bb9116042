/*
 * Asks for runtime permissions through the AndroidX activity-result registry and runs a callback
 * once they are held; XXPermissions is used only to check what has been granted. The context
 * passed to request must be a ComponentActivity.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.XXPermissions;

import java.util.Map;

public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    /**
     * Runs the callback at once when every permission is held; else tells the reason, asks for
     * them and runs it once all are granted.
     */
    public static void request(Context context, String reason, String tip, Callback callback, String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            callback.onGranted();
            return;
        }
        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
        ComponentActivity activity = (ComponentActivity) context;
        // A one-slot array lets the result lambda reach the launcher, which is assigned only after
        // the lambda exists.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The nanoTime suffix gives each request its own registry key.
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering on the first result drops the one-time launcher.
                    launcher[0].unregister();
                    // Checks all the permissions again instead of reading the result map, so a
                    // partial grant counts as a denial.
                    if (XXPermissions.isGranted(context, permissions)) {
                        callback.onGranted();
                    } else if (!TextUtils.isEmpty(tip)) {
                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                    }
                });
        launcher[0].launch(permissions);
    }
}
