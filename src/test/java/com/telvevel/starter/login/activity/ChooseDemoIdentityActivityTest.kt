package com.telvevel.starter.login.activity

import android.view.View
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4: "More" lists the server's demo accounts; choosing one logs in to its app. */
@RunWith(RobolectricTestRunner::class)
class ChooseDemoIdentityActivityTest : AccountJobTest() {
    @Test
    fun aDemoAccountLogsIn() {
        val more = Robolectric.buildActivity(MoreMasterActivity::class.java).setup().get()
        waitFor("demo entry") { more.viewBinding.tvDemo.visibility == View.VISIBLE }
        more.viewBinding.tvDemo.performClick()
        val demos = nextScreen(more)
        assertEquals(ChooseDemoIdentityActivity::class.java.name, demos.component?.className)

        val choose = Robolectric.buildActivity(ChooseDemoIdentityActivity::class.java, demos).setup().get()
        assertEquals(View.VISIBLE, choose.viewBinding.householdLayout.visibility)
        assertEquals(View.VISIBLE, choose.viewBinding.powerLayout.visibility)
        choose.viewBinding.powerLayout.performClick()
        choose.viewBinding.confirmText.performClick()
        // the commercial demo is logged in (its main screen belongs to the commercial part)
        waitFor("commercial app") { AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP }
    }
}
