package com.teltator.installer.warning

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.di.DispatchersModule
import com.teltator.installer.warning.presenter.WarningPresenter
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragment
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragmentInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * Job 48: the installer's commercial alarm list. Opened with an installer's token saved, the
 * pending tab loads the pending alarms the cloud holds for that installer (through the refresh
 * layout's autoRefresh) and shows them as cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstallerTestGraph.App::class)
class CommercialWarningFragmentTest {
    private lateinit var server: StandInServer

    private class Component : FragmentComponent, GeneratedComponent, CommercialWarningFragmentInjector {
        override fun injectCommercialWarningFragment(fragment: CommercialWarningFragment) {
            fragment.presenter = WarningPresenter(
                DispatchersModule.providesIODispatcher(), DispatchersModule.providesDefaultDispatcher(),
                InstallerTestGraph.repository()
            )
        }
    }

    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        SLApplication.attachToBaseContext(app)
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        InstallerTestGraph.mallUrl = server.url
        runBlocking { InstallerTestGraph.repository().saveSLLoginToken("ins-token-1") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(millis: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pendingTabShowsTheInstallersPendingAlarms() {
        val activity = Robolectric.buildActivity(Host::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        val fragment = CommercialWarningFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_warning_pending)
        waitFor(10_000) { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        assertEquals(1, list.adapter!!.itemCount)
        val card = list.getChildAt(0)
        val name = card.findViewById<TextView>(R.id.text_error_message).text.toString()
        println("Pending alarm card: $name / " + card.findViewById<TextView>(R.id.tv_plant_value).text)
        assertEquals("PCS insulation fault", name)
        assertEquals("1", server.received.first { it.path.endsWith("/alarm/listAlarmInfo") }.param("alarmState"))
    }
}
