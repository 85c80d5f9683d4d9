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

/** Job 3: an account with several business types logs in, is asked which app, and goes on to it. */
@RunWith(RobolectricTestRunner::class)
class ChooseIdentityActivityTest : AccountJobTest() {
    @Test
    fun severalBusinessTypesChooseTheApp() {
        val login = loginScreen()
        logIn(login, "multi.user", "Sun2026pw")
        val choose = AppStart.open(nextScreen(login), ChooseIdentityActivity::class.java)
        assertEquals(View.VISIBLE, choose.viewBinding.householdLayout.visibility)
        assertEquals(View.VISIBLE, choose.viewBinding.powerLayout.visibility)
        choose.viewBinding.powerLayout.performClick()
        choose.viewBinding.confirmText.performClick()
        assertEquals(CLMainActivity::class.java.name, nextScreen(choose).component?.className)
        assertEquals(MasterBusinessType.TYPE_POWER_APP, AppTypeManager.getAppBusinessTye())
    }
}
