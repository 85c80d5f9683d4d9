package com.teltator.installer.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.account.ui.activity.OwnerManagerActivity
import com.teltator.installer.account.ui.activity.OwnerSearchActivity
import com.teltator.installer.data.network.resp.UserPageItemResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 49: the owner manager lists the installer's owners from the stand-in cloud; its search
 * screen finds an owner by part of the name.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerSearchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        InstallerStart.storeLogin()
    }

    @After
    fun tearDown() = server.shutdown()

    /** The owners the list holds, once [count] are in and its first row is drawn. */
    private fun names(list: RecyclerView, count: Int): List<String> {
        fun read() = (list.adapter as BindingAdapter).models.orEmpty().map { (it as UserPageItemResp).loginName }
        InstallerStart.waitFor { read().size >= count && list.childCount > 0 }
        println("first row shows: " + list.getChildAt(0)?.findViewById<TextView>(R.id.text_name_verifytype)?.text)
        return read()
    }

    @Test
    fun searchFindsTheOwnerByName() {
        val manager = Robolectric.buildActivity(OwnerManagerActivity::class.java).setup().get()
        val all = names(manager.findViewById(R.id.rv_end_user_list), 2)
        println("OwnerManagerActivity shows: $all")
        assertEquals(listOf("maria.lopez", "tom.baker"), all)

        manager.findViewById<View>(R.id.search_device_cards).performClick()
        val next = shadowOf(manager).nextStartedActivity
        val search = Robolectric.buildActivity(OwnerSearchActivity::class.java, next).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("MARIA")
        search.findViewById<View>(R.id.tv_search).performClick()
        val found = names(search.findViewById(R.id.rv_residential_cards), 1)
        println("OwnerSearchActivity shows: $found")
        assertEquals(listOf("maria.lopez"), found)
    }
}
