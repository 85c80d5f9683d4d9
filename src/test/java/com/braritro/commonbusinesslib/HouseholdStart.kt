package com.braritro.commonbusinesslib

import android.view.View
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.telvevel.starter.AppStart
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * The household start the business jobs go on from: a stored household login of the stand-in's
 * first user, the launcher, the main screen and its "me" tab.
 */
object HouseholdStart {
    const val TOKEN = "tok-u-1001-1"

    fun login(server: StandInServer) {
        server.table("accountUsers")[0].asJsonObject.addProperty("token", TOKEN)
        AppStart.storeLogin(TOKEN, SpBusinessType.BUSINESS_TYPE_END_USER)
    }

    /** The launcher, the main screen, then a tap on its "me" tab. */
    fun mineTab(): HSMineFragment {
        val main = AppStart.fromLauncher(HSMainActivity::class.java)
        tap(main.findViewById(com.braritro.solaxhomestorage.R.id.tab_me))
        var mine: HSMineFragment? = null
        AppStart.waitFor(30_000) {
            mine = main.supportFragmentManager.fragments.filterIsInstance<HSMineFragment>().firstOrNull { it.isVisible }
            mine != null
        }
        return mine!!
    }

    /** "Me", the plant list, its add button: the new plant's form. */
    fun plantForm(): PlantAddMasterActivity {
        val mine = mineTab()
        tap(mine.viewBinding.plantManagerLayout)
        val list = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), HSPlantListActivity::class.java)
        tap(list.viewBinding.titleBarBinding.btnAdd)
        return AppStart.open(AppStart.nextScreen(list, 30_000), PlantAddMasterActivity::class.java)
    }

    /**
     * A tap a second after the one before: the screens drop a second tap within a second
     * (ClickUtils), whose last tap's time outlives a test while the test clock starts anew.
     */
    fun tap(view: View) {
        ClickUtils::class.java.getDeclaredField("lastValidClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        view.performClick()
    }
}
