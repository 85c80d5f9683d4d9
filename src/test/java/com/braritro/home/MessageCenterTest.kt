package com.braritro.home

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.braritro.home.ui.activity.CLMessageDetailActivity
import com.braritro.home.ui.activity.CLMessageListActivity
import com.braritro.home.ui.fragment.CLHomeFragment
import com.braritro.home.ui.fragment.CLHomeMessageFragment
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 29 (message centre): the home tab's message icon opens the list of the cloud's plant
 * messages, 10 a page, the next page once the list is swiped to its end; an unread one opens its
 * detail, which the cloud then holds as read; the type chooser shows the alarm messages.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun anUnreadMessageIsOpenedAndThenReadAndTheAlarmMessagesAreShown() {
        server.table("commercialMessages").add(JsonObject().apply {
            addProperty("userId", "u-1002"); addProperty("messageId", "m-9"); addProperty("type", 2); addProperty("status", 0)
            addProperty("platformMessageTypeName", "Alarm"); addProperty("title", "Cabinet door open"); addProperty("time", "2026-12-04 07:30:00")
        })
        (1..16).forEach { i ->
            server.table("commercialMessages").add(JsonObject().apply {
                addProperty("userId", "u-1002"); addProperty("messageId", "m-r$i"); addProperty("type", 1); addProperty("status", 1)
                addProperty("platformMessageTypeName", "Plant"); addProperty("title", "Weekly yield report $i"); addProperty("time", "2026-11-${10 + i} 06:00:00")
            })
        }
        val main = CLStart.main(server)
        val home = main.supportFragmentManager.fragments.filterIsInstance<CLHomeFragment>().first()
        AppStart.tapShown(home.viewBinding.ivMessage)
        val list = AppStart.open(AppStart.nextScreen(main), CLMessageListActivity::class.java)
        val page = { list.supportFragmentManager.fragments.filterIsInstance<CLHomeMessageFragment>().first { it.isResumed } }
        AppStart.waitFor(30_000) { "Plant North was added" in AppStart.texts(page().requireView()) }
        println("CLMessageListActivity shows: ${AppStart.texts(list.window.decorView)}")
        assertTrue("Plant South was shared" in AppStart.texts(page().requireView()))
        val rows = page().viewBinding.rv as RecyclerView
        assertTrue(CLStart.rows(rows).let { "Weekly yield report 8" in it && "Weekly yield report 9" !in it })
        AppStart.swipeToEnd(rows)
        AppStart.waitFor(30_000) { "Weekly yield report 16" in CLStart.rows(rows) }
        println("the second page shown: ${CLStart.rows(rows)}")
        assertTrue(CLStart.rows(rows).let { "Plant North was added" in it && "Weekly yield report 16" in it })
        assertEquals("2", server.received.last { it.path.endsWith("/messageCenter/message/list") }.param("pageNo"))

        AppStart.tapShown(CLStart.row(rows, "Plant North was added"))
        val detail = AppStart.open(AppStart.nextScreen(list), CLMessageDetailActivity::class.java)
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the message", top(detail.viewBinding.includeTitle.root) < top(detail.viewBinding.content))
        val message = server.table("commercialMessages")[0].asJsonObject
        AppStart.waitFor(30_000) { message.get("status").asInt == 1 }
        println("CLMessageDetailActivity shows: ${AppStart.texts(detail.window.decorView)}")
        assertTrue("Plant North was added to your account." in AppStart.texts(detail.window.decorView))
        assertEquals(1, message.get("status").asInt)
        detail.finish()

        // the type chooser shows the alarm messages
        AppStart.tapShown(list.viewBinding.typeSelect)
        AppStart.tapShown(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_alarm_msg))
        AppStart.waitFor(30_000) { "Cabinet door open" in AppStart.texts(page().requireView()) }
        println("the alarm messages: ${AppStart.texts(list.window.decorView)}")
        assertTrue(AppStart.texts(page().requireView()).let { "Cabinet door open" in it && "Inverter fault" in it && "Plant North was added" !in it })
        assertEquals(list.getString(com.braritro.commonui.R.string.string_home_alarm_message), list.viewBinding.typeSelect.text.toString())
    }
}
