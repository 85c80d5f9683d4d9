/*
 * Wraps runtime permission checks and requests. Checks compare ContextCompat.checkSelfPermission
 * with PERMISSION_GRANTED. The refusal helpers use shouldShowRequestPermissionRationale. The
 * request helpers pass a fixed list to ActivityCompat.requestPermissions, and the outcome arrives
 * in the activity's result callback with the given requestCode. Image access uses
 * READ_MEDIA_IMAGES from TIRAMISU and READ_EXTERNAL_STORAGE below.
 */
package com.braritro.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.content.ContextCompat

/**
 * Description: 授权管理
 */
object PowerPermissionUtils {
    /**
     * 检测是否获取到指定权限
     *
     * @param permissions Manifest.permission.WRITE_EXTERNAL_STORAGE
     * @return false: 当前权限没有被允许，或者没有在Manifest中配置
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // An empty permission list counts as granted; otherwise a single denied permission makes
        // the result false.
        if (permissions.isEmpty()) return true

        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED

        }
    }

    // 是否拥有访问相册权限
    fun isGalleryPermissionOk(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 权限申请被拒绝了，点击了‘不再提示’
     *
     * @param activity  上下文
     * @return true 权限申请被拒绝了，点击了‘不再提示’
     */
    fun isRefuseForAskLocation(activity: Activity): Boolean {
        // True only when neither location permission would show a rationale. The platform also
        // shows no rationale before the first request, so a true result is meaningful only after a
        // denial.
        return (!shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                && !shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
    }

    /**
     * 权限申请被拒绝了，点击了‘不再提示’
     *
     * @param activity  上下文
     * @return true 权限申请被拒绝了，点击了‘不再提示’
     */
    fun isRefuseForAsk(activity: Activity, permission: String): Boolean {
        return !shouldShowRequestPermissionRationale(activity, permission)
    }

    fun requestAllPermission(activity: Activity, requestCode: Int) {
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA,
        )
        // Six permissions are always requested, plus the image permission chosen by SDK level,
        // seven in all.
        permissions.add(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    /**
     * 权限申请弹窗 只弹出定位相关
     *
     * @param requestCode 请求码
     */
    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        // Asks for coarse and fine location together in a single request.
        ActivityCompat.requestPermissions(
            activity, mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ).toTypedArray(), requestCode
        )
    }
}
