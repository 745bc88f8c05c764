/*
 * Follows up on a multi-permission request result for Bluetooth and notifications. If Bluetooth
 * connect is granted, and the adapter held by the activity is null or disabled, it launches the
 * enable-Bluetooth request. If notifications are granted but the application context's permission
 * check still fails, it launches the notification launcher. Each permission check only applies on
 * API levels that have that runtime permission.
 */
package app.printing;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jalmetra.jsprintmanager.MainActivity;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements androidx.activity.result.ActivityResultCallback<Map<String, Boolean>> {
    public final MainActivity activity;
    /**
     * Launched with REQUEST_ENABLE when Bluetooth is allowed but the adapter is missing or off.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> enableBluetoothLauncher;
    public final androidx.activity.result.ActivityResultLauncher<Intent> notificationLauncher;

    public PermissionResultHandler(MainActivity activity, androidx.activity.result.ActivityResultLauncher<Intent> enableBluetoothLauncher,
            androidx.activity.result.ActivityResultLauncher<Intent> notificationLauncher) {
        this.activity = activity;
        this.enableBluetoothLauncher = enableBluetoothLauncher;
        this.notificationLauncher = notificationLauncher;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> it) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 31 (S) there is no runtime BLUETOOTH_CONNECT permission, so it counts as
        // granted. From API 31, a missing map entry yields null, which is not TRUE, so it counts
        // as denied.
        boolean bluetoothGranted = sdkInt >= Build.VERSION_CODES.S ? Intrinsics.areEqual(it.get("android.permission.BLUETOOTH_CONNECT"), Boolean.TRUE) : true;
        MainActivity mainActivity = this.activity;
        if (bluetoothGranted) {
            // The adapter comes from navigationState. A null adapter is treated the same as a
            // disabled one and leads to the enable request.
            BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) mainActivity.navigationState.getValue();
            boolean bluetoothEnabled;
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                bluetoothEnabled = true;
            } else {
                bluetoothEnabled = false;
            }
            if (!bluetoothEnabled) {
                this.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
            }
        }
        // Same rule for API 33 (TIRAMISU): older versions count as granted, and a missing or false
        // entry counts as denied.
        boolean notificationsGranted = sdkInt >= Build.VERSION_CODES.TIRAMISU ? Intrinsics.areEqual(it.get("android.permission.POST_NOTIFICATIONS"), Boolean.TRUE) : true;
        if (notificationsGranted) {
            int flags = MainActivity.NO_FLAGS;
            boolean hasPermission = true;
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // Below API 33 this check is skipped.
                if (mainActivity.getApplicationContext().checkPermission("android.permission.POST_NOTIFICATIONS",
                        android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
            if (!hasPermission) {
                this.notificationLauncher.launch(new Intent("android.permission.POST_NOTIFICATIONS"));
            }
        }
    }
}
