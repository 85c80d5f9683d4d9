package com.braritro.common.umeng

import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.telvevel.starter.AppStart
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 54 (usage analytics), from a household login at the app's start: the home page's view
 * event reaches the analytics stand-in with the page's param plus the common ones (user, app
 * flavour, time, version, country).
 */
@RunWith(RobolectricTestRunner::class)
class UmengEventManagerTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @Test
    fun theHomeViewEventCarriesThePagesAndTheCommonParams() {
        AppStart.fromLauncher(HSMainActivity::class.java)
        AppStart.waitFor(30_000) { MobclickAgent.events.any { it.id == UmengEventKey.HOUSEHOLD_HOME_VIEW_SELECT } }
        val event = MobclickAgent.events.last { it.id == UmengEventKey.HOUSEHOLD_HOME_VIEW_SELECT }
        println("job 54 events: ${MobclickAgent.events.map { "${it.id} ${it.params}" }}")
        assertEquals(setOf("position", "userId", "time", "isChina", "appVersion", "countryName"), event.params.keys)
        assertEquals("false", event.params[UmengCommonParamsKey.IS_CHINA])
    }
}
