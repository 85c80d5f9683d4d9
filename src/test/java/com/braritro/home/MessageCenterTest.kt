package com.braritro.home

import androidx.recyclerview.widget.RecyclerView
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
import stubs.server.StandInServer

/**
 * Job 29 (message centre): the home tab's message icon opens the list of the cloud's plant
 * messages; an unread one opens its detail, which the cloud then holds as read.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun anUnreadMessageIsOpenedAndThenRead() {
        val main = CLStart.main(server)
        val home = main.supportFragmentManager.fragments.filterIsInstance<CLHomeFragment>().first()
        home.viewBinding.ivMessage.performClick()
        val list = AppStart.open(AppStart.nextScreen(main), CLMessageListActivity::class.java)
        val page = { list.supportFragmentManager.fragments.filterIsInstance<CLHomeMessageFragment>().first { it.isResumed } }
        AppStart.waitFor(30_000) { "Plant North was added" in AppStart.texts(page().requireView()) }
        println("CLMessageListActivity shows: ${AppStart.texts(list.window.decorView)}")
        assertTrue("Plant South was shared" in AppStart.texts(page().requireView()))

        (page().viewBinding.rv as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppStart.open(AppStart.nextScreen(list), CLMessageDetailActivity::class.java)
        val message = server.table("commercialMessages")[0].asJsonObject
        AppStart.waitFor(30_000) { message.get("status").asInt == 1 }
        println("CLMessageDetailActivity shows: ${AppStart.texts(detail.window.decorView)}")
        assertTrue("Plant North was added to your account." in AppStart.texts(detail.window.decorView))
        assertEquals(1, message.get("status").asInt)
    }
}
