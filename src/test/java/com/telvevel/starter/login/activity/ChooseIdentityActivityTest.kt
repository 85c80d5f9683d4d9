package com.telvevel.starter.login.activity

import android.view.View
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.solaxpower.CLMainActivity
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3: an account with several business types logs in, is asked which app (its own types' cards; Confirm waits for one), and goes on to it. */
@RunWith(RobolectricTestRunner::class)
class ChooseIdentityActivityTest : AccountJobTest() {
    @Test
    fun severalBusinessTypesChooseTheApp() {
        val login = loginScreen()
        logIn(login, "multi.user", "Sun2026pw")
        val choose = AppStart.open(nextScreen(login), ChooseIdentityActivity::class.java)
        // an installer with commercial plants (types [2, 4]) is offered its own two cards only
        val b = choose.viewBinding
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.householdLayout, b.installLayout, b.powerLayout).map { it.visibility })
        // Confirm waits for a card
        AppStart.tapShown(b.confirmText)
        assertNull(shadowOf(choose).nextStartedActivity)
        AppStart.tapShown(b.powerLayout)
        AppStart.tapShown(b.confirmText)
        assertEquals(CLMainActivity::class.java.name, nextScreen(choose).component?.className)
        assertEquals(MasterBusinessType.TYPE_POWER_APP, AppTypeManager.getAppBusinessTye())
    }
}
