/*
 * Reports whether any of the given runtime permissions is denied to the app, stopping at the first
 * denied one; an empty list gives false.
 */
package august1996.top.corelib.ui.permission;

import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

    public static boolean lacksPermissions(Application context, String... permissions) {
        boolean lack = false;
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                lack = true;
                break;
            }
        }
        return lack;
    }

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Application context, String permission) {
        // Only a denied result counts as lacking; any other check result is treated as granted.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
