package com.teltator.installer.main.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 50: the "Me" device-setting template's demand mode page. It shows its title and save
 * action in the top bar and lists the demand modes; the save action closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstallerTestGraph.App::class)
class WorkModeItemDemandModeActivityTest {

    @Test
    fun showsTheDemandModesAndSaveClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        val controller = Robolectric.buildActivity(WorkModeItemDemandModeActivity::class.java)
        controller.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        val activity = controller.setup().get()

        assertEquals("Demand Mode", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_demand_mode_list)
        assertTrue((list.adapter?.itemCount ?: 0) > 0)

        activity.findViewById<TextView>(R.id.toolbar_subtitle).performClick()
        assertTrue(activity.isFinishing)
    }
}
