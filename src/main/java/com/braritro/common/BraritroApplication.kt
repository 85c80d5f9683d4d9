package com.braritro.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.braritro.baselib.BaseLib

/**
 * Base Application of the program: keeps the application context and the build flags (China
 * build, debug, develop, library) that the modules read from anywhere; opens the base libraries
 * (the key-value store) before anything reads a setting.
 */
open class BraritroApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        context = this
    }

    override fun onCreate() {
        super.onCreate()
        BaseLib.init(this)
    }

    companion object {
        private var appContext: Context? = null
        private var chinaApk = false
        private var debug = false
        private var inDevelop = false
        private var library = false

        @JvmStatic
        @get:JvmName("context")
        var context: Context
            get() = appContext!!
            set(value) {
                appContext = value
            }

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        @get:JvmName("chinaApk")
        val isChinaApk: Boolean
            get() = chinaApk

        @JvmStatic
        fun isChinaApk(): Boolean = chinaApk

        @JvmStatic
        fun setIsChinaApk(isChina: Boolean) {
            chinaApk = isChina
        }

        @JvmStatic
        @get:JvmName("debug")
        val isDebug: Boolean
            get() = debug

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun setInDebug(inDebug: Boolean) {
            debug = inDebug
        }

        @JvmStatic
        fun setIsInDevelop(isInDevelop: Boolean) {
            inDevelop = isInDevelop
        }

        @JvmStatic
        fun isLibrary(isLibrary: Boolean) {
            library = isLibrary
        }

        /** True in the process named after the package, the one that runs the UI. */
        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val pid = Process.myPid()
            val process = manager.runningAppProcesses?.firstOrNull { it.pid == pid }
            return process?.processName == context.packageName
        }
    }
}
