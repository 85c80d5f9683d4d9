/*
 * Sets up the process at start: attachBaseContext hands the base context to the installer, then
 * onCreate sets the library flag, runs Hilt's setup, forces light mode app-wide and in the theme
 * manager, registers with the installer, starts the BLE SDK and turns on network security.
 */
package com.telvevel.starter

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.teltator.ble.PowerBleSdk
import com.teltator.installer.SLApplication
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.ThemeModeManager
import com.braritro.nethttplib.utils.NetConfigUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BraritroMasterApplication : Hilt_BraritroMasterApplication() {

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The installer is attached only when a non-null base context is given.
        base?.run {
            SLApplication.attachToBaseContext(this)
        }
    }

    override fun onCreate() {
        // Set before super.onCreate, where Hilt's generated base class does its injection, so the
        // flag is already in place.
        BraritroApplication.isLibrary(true)
        super.onCreate()
        //  强制白天模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //  安装程序
        SLApplication.setInstallApplication(this)
        //  强制白天模式
        ThemeModeManager.getInstance().setDarkTheme(false)
        //  BLE SDK 初始化
        PowerBleSdk.init(this)
        NetConfigUtils.setSecurityOpen(true)
    }
}
