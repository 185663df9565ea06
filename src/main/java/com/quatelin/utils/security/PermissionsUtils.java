package com.quatelin.utils.security;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Permissions utils.
 */
public class PermissionsUtils {
    /**
     * The Request code ask location permissions.
     */
    public static final int REQUEST_CODE_ASK_LOCATION_PERMISSIONS = 1;

    /**
     * All permissions string [ ].
     */
    static final String[] ALL_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE

    };

    /**
     * The constant LOCATION_PERMISSIONS.
     */
    public final static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Request all permissions.
     *
     * @param activity the activity
     * @return int          return -1 if any permission included in requested permissions is denied, 0 Otherwise
     */
    public static int requestAllPermissions(Activity activity) {
        // Uses request code 0, so the result reaches onRequestPermissionsResult with code 0, not
        // REQUEST_CODE_ASK_LOCATION_PERMISSIONS.
        return requestPermissions(ALL_PERMISSIONS, activity, 0);
    }

    /**
     * Request permissions.
     *
     * @param permissions the permissions
     * @param activity    the activity
     * @param requestCode the request code
     * @return the int
     */
    public static int requestPermissions(String[] permissions, Activity activity, int requestCode) {
        // Below API 23 permissions are granted at install time, so nothing is asked and 0 is
        // returned.
        if (Build.VERSION.SDK_INT < 23) return 0;
        List<String> permissionsNotGranted = new ArrayList<>();
        for (String permission : permissions) {
            // Only denied permissions are collected, so the dialog never asks again for one
            // already granted.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED)
                permissionsNotGranted.add(permission);
        }
        // One request covers every missing permission. The user's answer comes later in the
        // activity's onRequestPermissionsResult, so this branch means "asked", not "refused".
        if (permissionsNotGranted.size() > 0) {
            ActivityCompat.requestPermissions(activity, permissionsNotGranted.toArray(new String[permissionsNotGranted.size()]), requestCode);
            // PERMISSION_DENIED is -1, which matches the documented return. 0 means everything was
            // already granted.
            return PackageManager.PERMISSION_DENIED;
        }
        return 0;
    }

    /**
     * Check and request storage permissions.
     *
     * @param activity the activity
     * @return boolean          true if permission write external storage is granted, False otherwise
     */
    public static boolean checkAndRequestStoragePermissions(Activity activity) {
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> missingPermissions = new ArrayList<>();
        if (hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!missingPermissions.isEmpty()) {
            String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_LOCATION_PERMISSIONS);
            // false means a request was just started. The grant result arrives later through the
            // activity callback.
            return false;
        }
        return true;
    }

    /**
     * Check and request location permissions.
     *
     * @param activity the activity
     * @return boolean          true if access fine and coarse permissions are granted
     */
    public static boolean checkAndRequestLocationPermissions(Activity activity){
        int hasFinePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCoarsePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // The request lists fine before coarse and holds only the ones not yet granted.
        List<String> missingPermissions = new ArrayList<>();
        if (hasFinePermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (hasCoarsePermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!missingPermissions.isEmpty()) {
            String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_LOCATION_PERMISSIONS);
            // false means at least one location permission was asked for. Check again after the
            // callback.
            return false;
        }
        return true;
    }

    /**
     * Check and request audio permissions list.
     *
     * @param activity the activity
     * @return List<String> return list of missing permissions
     */
    public static List<String> checkAndRequestAudioPermissions(Activity activity){
        int hasAudioPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Nothing is requested here. An empty list means both are granted, otherwise the list is
        // in the order audio, then storage.
        List<String> missingPermissions = new ArrayList<>();
        if (hasAudioPermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return missingPermissions;
    }

    /**
     * Has internet permission boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean hasInternetPermission(Context context){
        // INTERNET is a normal permission granted at install, so this reflects whether the
        // manifest declares it.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has fine location permission boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean hasFineLocationPermission(Context context){
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has coarse location permission boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean hasCoarseLocationPermission(Context context){
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has location permission boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean hasLocationPermission(Context context){
        // Both must be granted. A user who allows only approximate location gets false.
        return hasFineLocationPermission(context) && hasCoarseLocationPermission(context);
    }

    /**
     * Gets request code ask location permissions.
     *
     * @return the request code ask location permissions
     */
    public static int getRequestCodeAskLocationPermissions() {
        return REQUEST_CODE_ASK_LOCATION_PERMISSIONS;
    }
}
