package com.telvevel.starter.login.activity

import android.view.View
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 3: an account with several business types logs in, is asked which app, and goes on to it. */
@RunWith(RobolectricTestRunner::class)
class ChooseIdentityActivityTest : AccountJobTest() {
    @Test
    fun severalBusinessTypesChooseTheApp() {
        val login = Robolectric.buildActivity(MasterLoginActivity::class.java).setup().get()
        login.viewBinding.ivUserAgreementSelect.isSelected = true
        login.viewBinding.etAccount.setText("multi.user")
        login.viewBinding.etPassword.setText("Sun2026pw")
        login.viewBinding.etPassword.requestFocus()
        login.viewBinding.tvLogin.performClick()
        val ask = nextScreen(login)
        assertEquals(ChooseIdentityActivity::class.java.name, ask.component?.className)

        val choose = Robolectric.buildActivity(ChooseIdentityActivity::class.java, ask).setup().get()
        assertEquals(View.VISIBLE, choose.viewBinding.householdLayout.visibility)
        assertEquals(View.VISIBLE, choose.viewBinding.powerLayout.visibility)
        choose.viewBinding.powerLayout.performClick()
        choose.viewBinding.confirmText.performClick()
        // the commercial app is chosen (its main screen belongs to the commercial part)
        waitFor("commercial app") { AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP }
    }
}
