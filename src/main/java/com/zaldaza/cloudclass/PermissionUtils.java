/*
 * The action, the tip flag and the permissions pass from requestPermission into the fields of a
 * RequestFragment that is added without a view under TAG. The fragment asks the system in onCreate
 * and, on the answer with its own request code, removes itself before it runs the action or shows
 * the tip.
 */
package com.zaldaza.cloudclass;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Runs an action once the given permissions are granted: at once when they already are, else
 * after the system's request dialog (through a view-less fragment that gets the answer). When
 * refused, the action does not run; with showTip the user is told the permission is needed.
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    private static final int REQUEST_CODE = 0x5e;

    public static void requestPermission(Activity activity, Runnable onGranted, boolean showTip, String... permissions) {
        // A null or finishing activity gets neither a request nor the action.
        if (activity == null || activity.isFinishing()) return;
        if (hasPermissions(activity, permissions)) {
            onGranted.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onGranted = onGranted;
        fragment.showTip = showTip;
        fragment.permissions = permissions;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, where commit would throw.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static void request(Activity activity, Runnable onGranted, boolean showTip, String... permissions) {
        requestPermission(activity, onGranted, showTip, permissions);
    }

    /**
     * True only when every permission is granted; an empty list gives true, so the action runs at
     * once.
     */
    public static boolean hasPermissions(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        Runnable onGranted;
        boolean showTip;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only requestPermission sets these fields, so an instance the system rebuilds after a
            // restore has null permissions; it removes itself without asking.
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) return;
            // Starts false for an empty results array, which the system gives when the request is
            // cancelled; any refused permission then makes it false.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The activity is read before the removal and used only for the toast.
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                onGranted.run();
            } else if (showTip && activity != null) {
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
