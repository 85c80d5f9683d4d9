package com.braritro.plant

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.ByTypeSnLoopReq
import com.braritro.plant.net.req.QueryUpgradePopupReq
import com.braritro.plant.ui.activity.maintenance.upgrade.DeviceUpgradeRemarkActivity
import com.braritro.plant.ui.dialog.DeviceUpgradeDialogPlus
import kotlinx.coroutines.runBlocking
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
 * Job 34 (firmware upgrade, commercial side): the upgrade dialog a device screen opens, with the
 * versions and states it fetched from the stand-in; confirming sends the upgrade, and the remark
 * link opens the remark screen. The device screens themselves are not built yet, so the test
 * fetches as they do and hosts the dialog in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceUpgradeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BaseLib.init(RuntimeEnvironment.getApplication())
        // As the app's Application does when it starts.
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun confirmingSendsTheUpgradeAndTheRemarkOpens() {
        val repository = CLRepositoryPlantClient()
        val popup = runBlocking { repository.queryUpgradePopup(QueryUpgradePopupReq(100, "REG1001A", "EMS1001A")) }.result
        val states = runBlocking { repository.byTypeSnLoop(ByTypeSnLoopReq(100, "REG1001A", "EMS1001A", false)) }.result
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        val activity = controller.setup().get()

        val dialog = DeviceUpgradeDialogPlus()
        dialog.initData(100, null, "EMS1001A", "REG1001A", true, states, popup)
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rl_upgrade_content)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1600)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ARM", row.findViewById<TextView>(R.id.tv_arm_title).text.toString())

        view.findViewById<TextView>(R.id.btn_upgrade_confirm).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.table("clCommands").none { it.asJsonObject.get("kind").asString == "upgrade" } &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sent = server.table("clCommands").map { it.asJsonObject }.single { it.get("kind").asString == "upgrade" }
        assertEquals("EMS1001A", sent.get("sn").asString)

        row.findViewById<TextView>(R.id.tv_fix_content).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceUpgradeRemarkActivity::class.java.name, started.component!!.className)
        val remark = Robolectric.buildActivity(DeviceUpgradeRemarkActivity::class.java, started).setup().get()
        assertTrue(remark.findViewById<TextView>(R.id.tv_new_version).text.endsWith(":V1.05"))
        assertEquals("Fixes the meter reading.", remark.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
