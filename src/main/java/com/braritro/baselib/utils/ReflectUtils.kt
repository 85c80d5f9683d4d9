/*
 * Provides two reflection helpers; each turns any exception into a printed stack trace and a null
 * result.
 */
package com.braritro.baselib.utils

import android.app.Application
import android.content.Context

object ReflectUtils {
    fun createInstanceByClassNameLocalIn(
        className: String, argInt: Int, argClass: Class<Int>?
    ): Any? {
        return try {
            val clazz = Class.forName(className)
            // Looks up a declared constructor taking argClass and calls it with argInt.
            val constructor = clazz.getDeclaredConstructor(argClass)
            constructor.newInstance(argInt)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getAppContext(): Context? {
        return try {
            val activityThreadClazz = Class.forName("android.app.ActivityThread")
            val currentApplicationMethod = activityThreadClazz.getMethod("currentApplication")
            // A null current application fails the !! check, which is caught and returns null.
            val app = currentApplicationMethod.invoke(null) as Application?
            app!!.applicationContext
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
