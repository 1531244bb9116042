// Stand-in for XXPermissions' permission names (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

public final class Permission {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
