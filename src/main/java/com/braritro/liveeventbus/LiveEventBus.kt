package com.braritro.liveeventbus

import com.jeremyliao.liveeventbus.core.Config
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's event bus: hands on to com.jeremyliao.liveeventbus.LiveEventBus.
 */
object LiveEventBus {
    fun <T> get(key: String, type: Class<T>): Observable<T> =
        com.jeremyliao.liveeventbus.LiveEventBus.get(key, type)

    fun config(): Config = com.jeremyliao.liveeventbus.LiveEventBus.config()
}
