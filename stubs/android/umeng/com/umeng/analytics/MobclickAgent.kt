// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): a plain analytics
// service that keeps the events, page visits and signed-in account in memory and logs them.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {

    enum class PageMode { AUTO, MANUAL }

    class Event(val id: String, val params: Map<String, String>)

    val events = mutableListOf<Event>()
    val openPages = mutableListOf<String>()
    val visitedPages = mutableListOf<String>()
    var account: String? = null
        private set
    var pageMode = PageMode.AUTO
        private set
    var catchUncaughtExceptions = true
        private set

    @JvmStatic
    fun onEvent(context: Context, eventId: String, params: Map<String, String>) {
        events.add(Event(eventId, LinkedHashMap(params)))
        Log.i("MobclickAgent", "event $eventId $params")
    }

    @JvmStatic
    fun onPageStart(pageName: String) {
        openPages.add(pageName)
    }

    @JvmStatic
    fun onPageEnd(pageName: String) {
        if (openPages.remove(pageName)) visitedPages.add(pageName)
    }

    @JvmStatic
    fun setCatchUncaughtExceptions(enabled: Boolean) {
        catchUncaughtExceptions = enabled
    }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }

    @JvmStatic
    fun onProfileSignIn(name: String) {
        account = name
    }

    @JvmStatic
    fun onProfileSignOff() {
        account = null
    }
}
