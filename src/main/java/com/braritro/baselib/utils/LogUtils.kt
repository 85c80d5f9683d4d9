/*
 * Logging facade that forwards tagged messages either to a class loaded by name through reflection
 * or to android.util.Log. The init block loads that class only when isDebug is set. Each public
 * method returns at once while isDebug is false, so nothing is logged at all.
 */
package com.braritro.baselib.utils

import android.util.Log
import java.lang.reflect.Method

/**
 * 日志截取类
 *
 */
object LogUtils {

    /**
     * Because this is a false compile-time constant, the init block never loads the class and
     * every public method returns at its first check.
     */
    private const val isDebug = false
    /**
     * Stays null when the class is not found, which sends every call straight to android.util.Log.
     */
    private var mLogClazz: Class<*>? = null


    init {
        if (isDebug) {
            try {
                i("LogUtils", "class load init")
                mLogClazz = Class.forName("com.braritro.log.BraritroXlog")
            } catch (e: ClassNotFoundException) {
                i("LogUtils", "class load error${e.message}")
            }
        }
    }

    /**
     * Looks up a declared method with two String parameters and invokes it with a null receiver,
     * so the target must be static. A null msg is sent as "".
     */
    private fun reflect(method: String, tag: String, msg: String?) {
        val m: Method =
            mLogClazz!!.getDeclaredMethod(
                method,
                String::class.java,
                String::class.java
            )
        // Lookup and invoke failures propagate to the caller, which catches them and falls back to
        // android.util.Log.
        m.invoke(null, tag, msg ?: "")
    }

    fun e(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        if (mLogClazz == null) {
            // A null message is logged as "" because android.util.Log needs a non-null message.
            Log.e(tag, msg ?: "")
        } else {
            try {
                reflect("i", tag, msg)
            } catch (e: Exception) {
                Log.e(tag, msg ?: "")
            }
        }
    }

    fun d(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        if (mLogClazz == null) {
            Log.d(tag, msg ?: "")
        } else {
            try {
                reflect("i", tag, msg)
            } catch (e: Exception) {
                Log.d(tag, msg ?: "")
            }
        }
    }

    fun i(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        if (mLogClazz == null) {
            Log.i(tag, msg ?: "")
        } else {
            try {
                reflect("i", tag, msg)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(tag, msg ?: "")
            }
        }
    }

    fun v(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        if (mLogClazz == null) {
            Log.v(tag, msg ?: "")
        } else {
            try {
                reflect("i", tag, msg)
            } catch (e: Exception) {
                Log.v(tag, msg ?: "")
            }
        }
    }
}
