package com.braritro.commonbusinesslib

import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.mine.ui.activity.ChangePasswordActivity
import com.braritro.nethttplib.utils.NetConfigUtils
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
 * Job 39 (change the password): the screen is started directly, as the Application does not run
 * yet, with the state a login leaves (token saved, the cloud knowing the session).
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        server.table("accountUsers")[0].asJsonObject.apply {
            addProperty("token", "token-1")
            addProperty("passwordMd5", MD5Utils.md5("OldPass1"))
        }
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun changeFrom(old: String): ChangePasswordActivity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.viewBinding.etOriginalPassword.setText(old)
        activity.viewBinding.etNewPassword.setText("NewPass2")
        activity.viewBinding.etConfirmPasswordEmail.setText("NewPass2")
        activity.viewBinding.tvSave.performClick()
        for (i in 0 until 50) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
        }
        return activity
    }

    @Test
    fun newPasswordIsSavedAndTheScreenCloses() {
        val activity = changeFrom("OldPass1")
        assertTrue(activity.isFinishing)
        assertEquals(MD5Utils.md5("NewPass2"), server.table("accountUsers")[0].asJsonObject.get("passwordMd5").asString)
    }

    @Test
    fun wrongOldPasswordKeepsTheScreenAndThePassword() {
        val activity = changeFrom("Wrong111")
        assertTrue(!activity.isFinishing)
        assertEquals(MD5Utils.md5("OldPass1"), server.table("accountUsers")[0].asJsonObject.get("passwordMd5").asString)
    }
}
