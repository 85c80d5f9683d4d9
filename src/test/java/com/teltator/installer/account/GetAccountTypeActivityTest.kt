package com.teltator.installer.account

import android.app.Activity
import android.widget.TextView
import com.teltator.installer.R
import com.teltator.installer.account.ui.activity.GetAccountTypeActivity
import com.teltator.installer.login.enu.AccountTypeEnum
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 49: creating a company account picks its account type. The second row returns the
 * installer type to the creating screen and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class GetAccountTypeActivityTest {

    @Test
    fun secondRowReturnsTheInstallerType() {
        val controller = Robolectric.buildActivity(GetAccountTypeActivity::class.java)
        controller.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        val activity = controller.setup().visible().get()

        assertEquals("Account type", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        AppStart.tapShown(activity.findViewById(R.id.linear_account_type_two))

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(AccountTypeEnum.INSTALLER.type, shadow.resultIntent.getIntExtra("selected_account_type", -1))
    }
}
