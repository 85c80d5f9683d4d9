package com.braritro.common.umeng

import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 54 (usage analytics): after the SDK set-up, an event reaches the analytics stand-in with
 * the caller's params plus the common ones (logged-in user, app flavour, time, version, country).
 */
@RunWith(RobolectricTestRunner::class)
class UmengEventManagerTest {

    @Test
    fun anEventCarriesTheCallersAndTheCommonParams() {
        val app = RuntimeEnvironment.getApplication()
        BaseLib.init(app)
        PowerUmConfig.preInit(app, "key")
        PowerUmConfig.submitPolicyGrantResult(app, true)
        PowerUmConfig.umInit(app, "key")
        CLUserManager.refreshUser(UserDetailBean(userId = "user-7"))
        BraritroApplication.setIsChinaApk(false)

        val params = mutableMapOf("mapType" to "google")
        UmengEventManager.trackEvent(app, UmengEventKey.POWER_HOME_VIEW, params)

        val event = MobclickAgent.events.last()
        println("job 54 event: ${event.id} ${event.params}")
        assertEquals(UmengEventKey.POWER_HOME_VIEW, event.id)
        assertEquals("google", event.params["mapType"])
        assertEquals("user-7", event.params[UmengCommonParamsKey.USER_ID])
        assertEquals("false", event.params[UmengCommonParamsKey.IS_CHINA])
        assertEquals(setOf("mapType", "userId", "time", "isChina", "appVersion", "countryName"), event.params.keys)
        // The caller's map is filled in place.
        assertEquals(event.params, params)
    }
}
