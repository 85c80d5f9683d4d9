package com.teltator.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.ThreadPoolManager
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.fragment.HSDeviceFragment
import com.telvevel.starter.AppStart
import com.teltator.link.R
import com.teltator.ui.ui.AddRegistrationNumActivity
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.DevicePairingActivity
import com.teltator.ui.ui.DeviceTypeSelectActivity
import com.teltator.ui.ui.InputRegistrationNumActivity
import com.teltator.ui.ui.PairDeviceAPGuideActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StandInServer
import java.time.Duration

/**
 * The pairing jobs' start: a household login at the app's start, the device tab's "+", its "add
 * device" row (the user's device guide is off, so the device types open), and a dongle type,
 * which leads to the registration number.
 */
object PairStart {
    fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    fun registrationFromStart(server: StandInServer): AddRegistrationNumActivity {
        val next = addDeviceFromStart(server)
        assertEquals(DeviceTypeSelectActivity::class.java.name, next.component?.className)
        return registrationFromTypes(next)
    }

    /** The screen the device tab's "add device" opens, after the main screen's start. */
    fun addDeviceFromStart(server: StandInServer): Intent {
        start(server)
        return addDevice()
    }

    /** The main screen's start and its device tab. */
    fun start(server: StandInServer) {
        // a new process holds no user guide from an earlier test's start
        HSLocalUserManager.removeV5User()
        server.table("accountUsers")[0].asJsonObject.addProperty("token", "tok-u-1001-1")
        AppStart.storeLogin("tok-u-1001-1", SpBusinessType.BUSINESS_TYPE_END_USER)
        // and the common user the login stores, with the data centre tag of the user's account
        CommonUserManager.refreshCommonUser("u-1001", 5, mutableListOf(1), "BLUE", "eu")
        main = AppStart.fromLauncher(HSMainActivity::class.java)
        AppStart.tapShown(main.findViewById(com.braritro.solaxhomestorage.R.id.tab_device))
        AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<HSDeviceFragment>().firstOrNull()?.view != null }
        // The user's guide settings (the device guide is off) come with the main screen's start
        AppStart.waitFor(30_000) { HSLocalUserManager.getUserGuide() != null }
    }

    /** The main screen of the last start. */
    lateinit var main: HSMainActivity

    /** The device tab's "+" and its "add device" row: the screen it opens. */
    fun addDevice(): Intent {
        val devices = main.supportFragmentManager.fragments.filterIsInstance<HSDeviceFragment>().first()
        println("Device tab texts: " + AppStart.texts(devices.requireView()))
        AppStart.tapShown(devices.viewBinding.layoutToolsBar.ivAdd)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppStart.tapShown(pop.findViewById<RecyclerView>(com.braritro.solaxhomestorage.R.id.rv_add_device).findViewHolderForAdapterPosition(0)!!.itemView)
        return AppStart.nextScreen(main)
    }

    /** The device types [next] opens, and their first dongle type, which opens the registration. */
    fun registrationFromTypes(next: Intent): AddRegistrationNumActivity {
        val typesScreen = Robolectric.buildActivity(DeviceTypeSelectActivity::class.java, next).setup().visible()
        val types = typesScreen.get()
        println("DeviceTypeSelect texts: " + AppStart.texts(types.window.decorView))
        AppStart.tapShown(types.findViewById<RecyclerView>(R.id.rv_dangle).findViewHolderForAdapterPosition(0)!!.itemView)
        val registration = AppStart.nextScreen(types)
        // The next screen covers the type list, which stops its nearby-device scan on pause
        typesScreen.pause()
        return AppStart.open(registration, AddRegistrationNumActivity::class.java)
    }

    /** The next screen [from] starts, letting the app's clock run on (its dialogs wait a moment). */
    fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        AppStart.waitFor(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next ?: throw AssertionError("${from.javaClass.simpleName} started no screen; it shows ${AppStart.texts(from.window.decorView)}")
    }

    /** The dialog of [activity] tagged [tag], once it shows. */
    fun dialog(activity: FragmentActivity, tag: String): android.app.Dialog {
        AppStart.waitFor(30_000) { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog
            ?: throw AssertionError("no $tag dialog; the screen shows ${AppStart.texts(activity.window.decorView)}")
    }

    /** From the app's start, the registration number [sn] typed, checked and confirmed: the screen the verify dialog's "next" opens. */
    fun registeredFromStart(server: StandInServer, sn: String): Intent {
        val registration = registrationFromStart(server)
        AppStart.tapShown(registration.findViewById(R.id.btn_registration_next))
        val input = AppStart.open(AppStart.nextScreen(registration), InputRegistrationNumActivity::class.java)
        input.findViewById<EditText>(R.id.et_enter_your_registration_number).setText(sn)
        AppStart.tapShown(input.findViewById(R.id.btn_confirm))
        val verified = dialog(input, "deviceVerifyResult")
        println("Verify dialog texts: " + AppStart.texts(verified.window!!.decorView))
        AppStart.tapShown(verified.findViewById(R.id.tv_next))
        return nextScreen(input)
    }

    /** The configuration page [configuration] opens, set by [configure], its "next" (and in AP mode the hotspot guide's): the pairing page it starts. */
    fun toPairing(configuration: Intent, configure: (ConfigurationActivity) -> Unit): Intent {
        val config = AppStart.open(configuration, ConfigurationActivity::class.java)
        println("Configuration texts: " + AppStart.texts(config.window.decorView))
        configure(config)
        AppStart.tapShown(config.findViewById(R.id.btn_net_configure_next))
        val next = AppStart.nextScreen(config)
        if (next.component?.className != PairDeviceAPGuideActivity::class.java.name) return next
        // in AP mode a guide asks the user to join the dongle's hotspot first
        val guide = AppStart.open(next, PairDeviceAPGuideActivity::class.java)
        AppStart.tapShown(guide.findViewById(R.id.tv_finish))
        return AppStart.nextScreen(guide)
    }

    /**
     * The configuration page [configuration] opens, set by [configure], its "next" (and in AP mode
     * the hotspot guide's): the pairing page's tips once it has ended (the app's clock runs on only
     * while no request to a dongle in AP mode is on its way, so its time-outs never overtake a slow
     * answer). [connecting] reads the pairing page as it opens, while the dongle connects.
     */
    fun paired(configuration: Intent, connecting: ((DevicePairingActivity) -> Unit)? = null, configure: (ConfigurationActivity) -> Unit): TextView {
        val next = toPairing(configuration, configure)
        // its loading dots run for ever, which runs the clock on as it opens till the pairing ends:
        // while [connecting] reads it, the clock runs a frame at a time (laid out, the dongle not yet reached)
        if (connecting != null) ShadowChoreographer.setPaused(true)
        val pairing = AppStart.open(next, DevicePairingActivity::class.java)
        if (connecting != null) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            connecting(pairing)
            ShadowChoreographer.setPaused(false)
        }
        val tips = pairing.findViewById<TextView>(R.id.tv_pairing_tips)
        val ended = listOf(R.string.string_pair_successfully_connected_to_telvevel, R.string.string_pair_the_mobile_phone_access_device_is_abnormal).map { pairing.getString(it) }
        val requests = ThreadPoolManager.Holder.INSTANCE.executor
        AppStart.waitFor(30_000) {
            if (requests.activeCount == 0 && requests.queue.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            tips.text in ended
        }
        println("DevicePairing texts: " + AppStart.texts(pairing.window.decorView))
        return tips
    }
}
