package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;

/**
 * Checks and requests runtime permissions: {@code with(activity).permission(...).request(callback)}.
 */
public class PermissionUtils {

    /**
     * True only if every permission is granted; an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Request with(FragmentActivity activity) {
        return new Request(activity);
    }

    public static class Request {
        private final FragmentActivity activity;
        /**
         * Empty by default, so request() without permission(...) answers onGranted at once with an
         * empty list.
         */
        private String[] permissions = new String[0];

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Replaces any earlier list rather than adding to it.
         */
        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Asks the system for the permissions not yet granted; the answer goes to the callback. */
        public void request(PermissionCallback callback) {
            // Everything is already granted, so the answer comes at once and no fragment is added.
            if (hasPermissions(activity, permissions)) {
                List<String> granted = new ArrayList<>();
                for (String permission : permissions) {
                    granted.add(permission);
                }
                callback.onGranted(granted, true);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            // commitAllowingStateLoss lets this run even after the activity saved its state; the
            // fragment's onCreate then makes the request.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        }
    }

    /** A fragment without a view that makes the request and receives its result. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the request's owner is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed at 1; the result comes back to this fragment.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // grantResults matches permissions by index. An interrupted request gives empty
            // arrays, which means no denials, so it is reported as onGranted with an empty list.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // Denied without the system offering to ask again: denied for good.
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            // The fragment removes itself before the callback runs, so it is gone whatever the
            // callback does.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            // A mixed answer is reported as a denial alone, so the caller goes on only once.
            callback.onDenied(denied, never);
        }
    }
}
