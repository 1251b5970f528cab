package app.permission;

import java.util.List;

/**
 * The answer to a permission request made through permission.PermissionUtils.
 */
public interface PermissionCallback {

    /** The permissions granted; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never is true when one of them was denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
