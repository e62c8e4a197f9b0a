/*
 * Callback for a permission request, reporting grant or denial.
 */
package unnamed;

public interface PermissionCallback {

    void onGranted();
    void onDenied();
}
