/*
 * Looks up implementations registered for java.util.ServiceLoader, creating a new loader on each
 * call.
 */
package com.braritro.common.util

import java.util.ArrayList
import java.util.ServiceLoader

object ServiceLoaderHelper {

    /**
     * 返回java的一个service，如果没有则返回null
     */
    fun <T> loadService(clazz: Class<T>?): T? {
        // A null class throws at the !! before any lookup.
        val serviceLoader = getServiceLoader(clazz!!) ?: return null
        val iterator = serviceLoader.iterator()
        // Returns the first provider in the loader's iteration order, or null when none is
        // registered.
        return if (iterator.hasNext()) iterator.next() else null
    }

    fun <T> loadServices(clazz: Class<T>?): List<T>? {
        val serviceLoader = getServiceLoader(clazz!!) ?: return null
        val iterator = serviceLoader.iterator()
        val services: MutableList<T> = ArrayList()
        while (iterator.hasNext()) {
            val service = iterator.next()
            if (null != service) {
                services.add(service)
            }
        }
        return services
    }

    private fun <T> getServiceLoader(clazz: Class<T>): ServiceLoader<T> {
        return ServiceLoader.load(clazz)
    }
}
