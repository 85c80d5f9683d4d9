package com.braritro.home

import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.home.net.res.MessageItem
import com.braritro.home.ui.activity.CLMessageListActivity
import com.braritro.home.ui.fragment.CLHomeMessageFragment
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 29 (message centre): the list screen shows the cloud's plant messages, all of them on the
 * first tab and only the unread ones on the second. Started directly with a login's state, as the
 * Application does not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
        }
    }

    private fun titles(page: CLHomeMessageFragment?) =
        runCatching { page!!.mAdapter.listData.map { (it as MessageItem).title } }.getOrDefault(emptyList())

    @Test
    fun plantMessagesAreListedAndTheUnreadTabFiltersThem() {
        val screen = Robolectric.buildActivity(CLMessageListActivity::class.java).setup().visible().get()
        val pages = { screen.supportFragmentManager.fragments.filterIsInstance<CLHomeMessageFragment>() }
        idleUntil { titles(pages().firstOrNull()).isNotEmpty() }
        assertEquals(listOf("Plant North was added", "Plant South was shared"), titles(pages().first()))

        screen.viewBinding.tabTitle.getTabAt(1)!!.select()
        idleUntil { pages().size > 1 && titles(pages()[1]).isNotEmpty() }
        assertEquals(listOf("Plant North was added"), titles(pages()[1]))
    }
}
