package com.braritro.home

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.StandInServer

/**
 * Job 29 (message centre): the home tab's message icon opens the list of the cloud's plant
 * messages, 10 a page, the next page once the list is swiped to its end; an unread one opens its
 * detail, which the cloud then holds as read; the type chooser shows the alarm messages. At the
 * list's end its last message shows above the footer, and a drag back down over the list scrolls
 * it back, keeping both pages.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @get:Rule
    val server = StandInServer()

    /**
     * Each step depends on the screens left open by the previous one, so the order of the steps
     * matters.
     */
    @Test
    fun anUnreadMessageIsOpenedAndThenReadAndTheAlarmMessagesAreShown() {
        // Status 0 marks this alarm message unread; the 16 rows added next have status 1.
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
        // A lambda rather than a value, so every call finds whichever message fragment is resumed
        // at that moment.
        val page = { list.supportFragmentManager.fragments.filterIsInstance<CLHomeMessageFragment>().first { it.isResumed } }
        AppStart.waitFor(30_000) { "Plant North was added" in AppStart.texts(page().requireView()) }
        println("CLMessageListActivity shows: ${AppStart.texts(list.window.decorView)}")
        assertTrue("Plant South was shared" in AppStart.texts(page().requireView()))
        val rows = page().viewBinding.rv as RecyclerView
        // The first page ends at report 8, so report 9 must only arrive with the second page.
        assertTrue(CLStart.rows(rows).let { "Weekly yield report 8" in it && "Weekly yield report 9" !in it })
        AppStart.swipeToEnd(rows)
        AppStart.waitFor(30_000) { "Weekly yield report 16" in CLStart.rows(rows) }
        println("the second page shown: ${CLStart.rows(rows)}")
        assertTrue(CLStart.rows(rows).let { "Plant North was added" in it && "Weekly yield report 16" in it })
        assertEquals("2", server.received.last { it.path.endsWith("/messageCenter/message/list") }.param("pageNo"))
        AppStart.swipeToEnd(rows)
        // The second swipe goes to the true end; onScreen only counts rows that are visible, so
        // report 16 must be drawn above the footer.
        println("the list's end shows: ${AppStart.onScreen(rows)}")
        assertTrue("Weekly yield report 16" in AppStart.onScreen(rows))

        // a thumb's drag down over the list, from near its top to near its bottom (as swipeToEnd, the other way)
        val asked = server.received.count { it.path.endsWith("/messageCenter/message/list") }
        // The assertion also fails if the list has no visible area at all.
        val shown = Rect().also { assertTrue(rows.getGlobalVisibleRect(it)) }
        val at = SystemClock.uptimeMillis()
        // Twelve events make one gesture, because all of them share the down time "at". Step 0
        // presses at top+1, steps 1 to 10 move evenly toward bottom-1, and step 11 lifts where
        // step 10 ended. For a 1000 px list, step 5 lands at top + 1 + 998·5/10, which is top+500.
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val touch = MotionEvent.obtain(at, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.top + 1 + (shown.height() - 2) * minOf(step, 10) / 10f, 0)
            rows.rootView.dispatchTouchEvent(touch)
            touch.recycle()
            // About one frame of main-looper time after each event, so the list reacts to each
            // move before the next one.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        // Gives any fling or refresh the drag set off three seconds to settle.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // True once the list can scroll down again, meaning it is no longer at its end.
        assertTrue("the list scrolled back", rows.canScrollVertically(1))
        // a refresh would ask the cloud for the first page again
        AppStart.waitFor(5_000) { server.received.count { it.path.endsWith("/messageCenter/message/list") } > asked }
        // The five-second wait above gives a refresh time to arrive; an unchanged count shows none
        // was requested.
        assertEquals(asked, server.received.count { it.path.endsWith("/messageCenter/message/list") })
        val listed = CLStart.rows(rows)
        println("after a drag down the list: $listed")
        // 18 is the 16 added reports plus the two plant messages, so both pages survived the drag.
        assertEquals(18, listed.count { it == "Plant North was added" || it == "Plant South was shared" || it.startsWith("Weekly yield report ") })

        AppStart.tapShown(CLStart.row(rows, "Plant North was added"))
        val detail = AppStart.open(AppStart.nextScreen(list), CLMessageDetailActivity::class.java)
        // The second element of getLocationOnScreen is the view's y on screen.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the message", top(detail.viewBinding.includeTitle.root) < top(detail.viewBinding.content))
        val message = server.table("commercialMessages")[0].asJsonObject
        AppStart.waitFor(30_000) { message.get("status").asInt == 1 }
        println("CLMessageDetailActivity shows: ${AppStart.texts(detail.window.decorView)}")
        assertTrue("Plant North was added to your account." in AppStart.texts(detail.window.decorView))
        assertEquals(1, message.get("status").asInt)
        // Returns to the list for the type chooser.
        detail.finish()

        // the type chooser shows the alarm messages
        AppStart.tapShown(list.viewBinding.typeSelect)
        // The chooser shows a popup window, which the shadow application records as its latest
        // one.
        AppStart.tapShown(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_alarm_msg))
        AppStart.waitFor(30_000) { "Cabinet door open" in AppStart.texts(page().requireView()) }
        println("the alarm messages: ${AppStart.texts(list.window.decorView)}")
        // The alarm filter keeps the two alarm messages and drops the plant message.
        assertTrue(AppStart.texts(page().requireView()).let { "Cabinet door open" in it && "Inverter fault" in it && "Plant North was added" !in it })
        assertEquals(list.getString(com.braritro.commonui.R.string.string_home_alarm_message), list.viewBinding.typeSelect.text.toString())
    }
}
