// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the one check
// this app makes, on the platform's own permission state.
package com.hjq.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
