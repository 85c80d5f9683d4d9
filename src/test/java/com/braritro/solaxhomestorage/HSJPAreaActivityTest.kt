/*
 * Runs the Japanese-area picker under Robolectric against a local StandInServer. setUp points the
 * app's shared context, library setup and network configuration at this test's application, then
 * starts the server, before the test builds any screen. tearDown shuts the server, so each test
 * gets its own. The test opens the picker with a current area and waits for the list to fill. It
 * checks that the current area is shown, then taps another row and reads the result the activity
 * set.
 */
package com.braritro.solaxhomestorage

import com.braritro.solaxpower.CLStart
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.constants.IntentConstant
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSJPAreaActivity
import com.telvevel.starter.AppStart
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
 * The plant form's Japanese-area picker (route /solaxhomestorage/mine/HSJPAreaActivity): it lists
 * the cloud's areas, shows the current one, and a tapped area goes back with its name and code.
 */
@RunWith(RobolectricTestRunner::class)
class HSJPAreaActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The global context and BaseLib are set from the same application before the server
        // starts, so app code that runs when the activity is built sees this test's setup.
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun tappedAreaGoesBackWithItsNameAndCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HSJPAreaActivity::class.java)
            .putExtra(IntentConstant.JP_AREA_NAME, "Tokyo")
        val activity = Robolectric.buildActivity(HSJPAreaActivity::class.java, intent).also {
            // The theme is set on the activity before setup() creates it, so its layout inflates
            // with the Braritro theme.
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        val list = activity.viewBinding.regionList
        // This polls up to 100 rounds, idling the main looper and sleeping 50 ms each time, so it
        // waits about 5 s for the areas to arrive. return@repeat only ends the current round, so
        // once rows appear the remaining rounds do nothing.
        repeat(100) {
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One more idle runs anything posted during the last round before the counts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter?.itemCount)
        assertEquals("Tokyo", activity.viewBinding.addressText.text.toString())

        AppStart.tapShown(CLStart.row(list, "Osaka"))

        // The shadow keeps what the picker passed to setResult: RESULT_OK, the tapped name under
        // MINE_EDIT_ADDRESS_TYPE and its code under REGION_ACTIVITY_CODE.
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("Osaka", shadow.resultIntent.getStringExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE))
        assertEquals("JP-27", shadow.resultIntent.getStringExtra(IntentConstant.REGION_ACTIVITY_CODE))
    }
}
