package com.braritro.solaxhomestorage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.constants.IntentConstant
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.solaxhomestorage.ui.activity.mine.share.HSShareMemberListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 17, a shared plant's members: the member list of a plant (started as the plant list starts
 * it, with the plant's id and name) shows the members the cloud keeps for that plant.
 */
@RunWith(RobolectricTestRunner::class)
class HSShareMemberListActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun membersOfThePlantAreListed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HSShareMemberListActivity::class.java)
            .putExtra(IntentConstant.STATION_ID_TAG, "1001")
            .putExtra(IntentConstant.STATION_NAME_TAG, "Home on the hill")
        val activity = Robolectric.buildActivity(HSShareMemberListActivity::class.java, intent).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        val list = activity.viewBinding.memberList
        repeat(100) {
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Home on the hill", activity.viewBinding.plantNameText.text.toString())
        val adapter = list.adapter!!
        assertTrue(adapter.itemCount > 0)
        val texts = (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            textsOf(row.itemView)
        }
        println("member rows: $texts")
        assertTrue(texts.toString(), texts.any { it.contains("Anna") })
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
