package com.m360.android.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Tells whether the app holds a runtime permission, and asks the user for permissions. */
class PermissionChecker(private val activity: Activity) {
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for [permissions]; [onResult] tells whether all are granted, or else whether a denial is permanent. */
    fun request(permissions: Array<String>, onResult: (granted: Boolean, permanently: Boolean) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (activity as ComponentActivity).activityResultRegistry
            .register("permissions", ActivityResultContracts.RequestMultiplePermissions()) { results ->
                launcher.unregister()
                val denied = permissions.filter { results[it] != true } // none granted when the request is cancelled
                onResult(denied.isEmpty(), denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        launcher.launch(permissions)
    }
}
