package com.telvevel.starter.login.activity

import android.view.View
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.solaxpower.CLMainActivity
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: the login screen's "More" lists the server's demo accounts; the commercial demo logs in to its main screen. */
@RunWith(RobolectricTestRunner::class)
class ChooseDemoIdentityActivityTest : AccountJobTest() {
    @Test
    fun aDemoAccountLogsIn() {
        val login = loginScreen()
        tap(login.viewBinding.tvMore)
        val more = AppStart.open(nextScreen(login), MoreMasterActivity::class.java)
        // the entry shows once the server's demo list is in
        waitFor("demo entry") { more.viewBinding.tvDemo.visibility == View.VISIBLE }
        tap(more.viewBinding.tvDemo)

        val choose = AppStart.open(nextScreen(more), ChooseDemoIdentityActivity::class.java)
        assertEquals(View.VISIBLE, choose.viewBinding.householdLayout.visibility)
        assertEquals(View.VISIBLE, choose.viewBinding.powerLayout.visibility)
        tap(choose.viewBinding.powerLayout)
        tap(choose.viewBinding.confirmText)
        assertEquals(CLMainActivity::class.java.name, nextScreen(choose).component?.className)
        assertEquals(MasterBusinessType.TYPE_POWER_APP, AppTypeManager.getAppBusinessTye())
    }
}
